/*
 * A primed-TNT effect that, on server explosion, creates one LeKoopaGolem at the explosive's
 * position. On a ServerLevel it first calls m_6518_ with the difficulty data that m_6436_ returns
 * for the entity's block position and the MOB_SUMMONED spawn type. It then adds the golem to the
 * world.
 */
package lorvador.tnteffects;

import lorvador.entity.LeKoopaGolem;
import lorvador.registry.LeKoopaBlockRegistry;
import lorvador.registry.LeKoopaEntityRegistry;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Block;

public class LeKoopaGolemTNTEffect extends PrimedTNTEffect {

    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        LeKoopaGolem golem = LeKoopaEntityRegistry.LEKOOPA_GOLEM.get().m_20615_(entity.getLevel());
        golem.m_146884_(entity.getPos());
        // On a level that is not a ServerLevel, the m_6518_ step is skipped, but the golem is
        // still added below.
        if(entity.getLevel() instanceof ServerLevel sLevel){
            golem.m_6518_(sLevel, sLevel.m_6436_(((Entity)entity).m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
        }
        entity.getLevel().m_7967_(golem);
    }

    @Override
    public Block getBlock() {
        return LeKoopaBlockRegistry.LEKOOPA_GOLEM_TNT.get();
    }

}
