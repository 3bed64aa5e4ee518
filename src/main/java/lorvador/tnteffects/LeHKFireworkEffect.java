/*
 * A rocket-like TNT effect. On each fuse tick it replaces the entity's vertical speed with 0.8 and
 * keeps its horizontal motion, and it plays the SCHREI sound while the fuse still equals its
 * 40-tick default. On explosion it scatters 301 FallingLeHKBlock entities with random velocities
 * and plays the LACHEN sound.
 */
package lorvador.tnteffects;

import lorvador.entity.FallingLeHKBlock;
import lorvador.registry.LeKoopaBlockRegistry;
import lorvador.registry.LeKoopaSoundRegistry;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;

public class LeHKFireworkEffect extends PrimedTNTEffect {

    @Override
    public void explosionTick(IExplosiveEntity entity) {
        Entity ent = (Entity) entity;
        // Only the Y component is replaced, so the entity climbs at a constant speed while its X
        // and Z motion carry over.
        ent.m_20334_(ent.m_20184_().f_82479_,0.8f,ent.m_20184_().f_82481_);
        // The sound fires while the fuse still holds its starting value.
        if(entity.getTNTFuse() == getDefaultFuse(entity)){
            entity.getLevel().m_6263_(
                    null,
                    entity.x(),
                    entity.y(),
                    entity.z(),
                    LeKoopaSoundRegistry.SCHREI.get(),
                    SoundSource.MASTER,
                    4f,
                    1f
            );
        }
    }

    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        // The bound is inclusive, so count runs from 0 to 300 and 301 blocks spawn.
        for(int count = 0; count <= 300; count++){
            FallingLeHKBlock lehk = new FallingLeHKBlock(entity.getLevel(), entity.x(),  entity.y(), entity.z());
            lehk.m_146884_(entity.getPos());
            // Each component is the difference of two uniform values in [0,1), which gives a range
            // of (-1,1) that peaks near zero; scaled by 1.5, it becomes (-1.5,1.5). For example,
            // 0.9 - 0.2 = 0.7 gives 1.05.
            lehk.m_20334_((Math.random() - Math.random()) * 1.5,(Math.random() - Math.random()) * 1.5,(Math.random() - Math.random()) * 1.5);
            entity.getLevel().m_7967_(lehk);
        }
        entity.getLevel().m_6263_(
                null,
                entity.x(),
                entity.y(),
                entity.z(),
                LeKoopaSoundRegistry.LACHEN.get(),
                SoundSource.MASTER,
                4f,
                1f
        );
    }

    @Override
    public void spawnParticles(IExplosiveEntity entity) {
        // Added on every call, half a block above the entity, with zero velocity.
        entity.getLevel().m_7106_(ParticleTypes.f_123744_, entity.x(),  entity.y()+0.5, entity.z(), 0, 0, 0);
    }

    @Override
    public Block getBlock(){
        return LeKoopaBlockRegistry.LEHK_FIREWORK.get();
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity entity){
        return 40;
    }
}
