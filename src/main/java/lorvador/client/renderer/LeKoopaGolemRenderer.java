/*
 * Draws LeKoopaGolem entities with a LeKoopaGolemModel baked from that model's LAYER_LOCATION,
 * choosing between two textures from the entity's public suckTime counter.
 */
package lorvador.client.renderer;

import lorvador.client.model.LeKoopaGolemModel;
import lorvador.entity.LeKoopaGolem;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class LeKoopaGolemRenderer extends MobRenderer<LeKoopaGolem, LeKoopaGolemModel<LeKoopaGolem>>
{
    private static final ResourceLocation NORMAL_SKIN = new ResourceLocation("lorvador:textures/lekoopa_golem.png");
    private static final ResourceLocation SUCKING_SKIN = new ResourceLocation("lorvador:textures/lekoopa_golem_sucking.png");

    public LeKoopaGolemRenderer(EntityRendererProvider.Context context)
    {
        super(context, new LeKoopaGolemModel<>(context.m_174023_(LeKoopaGolemModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(LeKoopaGolem pEntity)
    {
        // Only a suckTime from 1 to 400 inclusive picks SUCKING_SKIN: 0 gives NORMAL_SKIN, 250
        // gives SUCKING_SKIN, and 401 or any negative value falls back to NORMAL_SKIN.
        if (pEntity.suckTime > 0 && pEntity.suckTime <= 400)
        {
            return SUCKING_SKIN;
        }
        return NORMAL_SKIN;
    }
}
