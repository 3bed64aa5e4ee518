/*
 * Draws LeKoopa entities the same way as the evil variant, with a HumanoidModel plus a
 * HumanoidArmorLayer holding two separate models. It picks the texture from an integer the entity
 * keeps in its persistent data under the key "sucktime".
 */
package lorvador.client.renderer;

import lorvador.entity.LeKoopa;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class LeKoopaRenderer extends HumanoidMobRenderer<LeKoopa, HumanoidModel<LeKoopa>>
{
    private static final ResourceLocation NORMAL_SKIN = new ResourceLocation("lorvador:textures/lekoopa.png");
    private static final ResourceLocation SUCKING_SKIN = new ResourceLocation("lorvador:textures/lekoopa_sucking.png");

    public LeKoopaRenderer(EntityRendererProvider.Context context)
    {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5F);
        this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
    }

    @Override
    public ResourceLocation m_5478_(LeKoopa pEntity)
    {
        // The value is looked up by key on every call rather than held in a field, and any
        // positive value picks SUCKING_SKIN. With no upper bound, unlike LeKoopaGolemRenderer,
        // 5000 still shows it, while 0 or below shows NORMAL_SKIN.
        if (pEntity.getPersistentData().m_128451_("sucktime") > 0)
        {
            return SUCKING_SKIN;
        }
        return NORMAL_SKIN;
    }
}
