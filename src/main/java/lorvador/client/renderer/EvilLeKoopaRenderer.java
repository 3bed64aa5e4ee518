/*
 * Draws EvilLeKoopa entities with a HumanoidModel baked from ModelLayers.f_171162_, adds a
 * HumanoidArmorLayer fed by two further HumanoidModels, passes 0.5F as the shadow size, and always
 * hands back one fixed texture.
 */
package lorvador.client.renderer;

import lorvador.entity.EvilLeKoopa;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class EvilLeKoopaRenderer extends HumanoidMobRenderer<EvilLeKoopa, HumanoidModel<EvilLeKoopa>>
{
    private static final ResourceLocation SKIN = new ResourceLocation("lorvador:textures/evil_lekoopa.png");

    public EvilLeKoopaRenderer(EntityRendererProvider.Context context)
    {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5F);
        // The armor layer gets its own two models, built from f_171164_ and f_171165_, so it never
        // shares model instances with the body model passed to super.
        this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
    }

    @Override
    public ResourceLocation m_5478_(EvilLeKoopa pEntity)
    {
        // Every EvilLeKoopa gets SKIN, whatever its state; unlike the LeKoopa renderer there is no
        // alternate texture.
        return SKIN;
    }
}
