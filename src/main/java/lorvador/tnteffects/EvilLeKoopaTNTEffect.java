/*
 * A primed-TNT effect whose server-side explosion spawns exactly three EvilLeKoopa mobs at the
 * explosive's position. Only getBlock is overridden, so getItem keeps the PrimedTNTEffect default.
 */
package lorvador.tnteffects;

import lorvador.entity.EvilLeKoopa;
import lorvador.registry.LeKoopaBlockRegistry;
import lorvador.registry.LeKoopaEntityRegistry;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.level.block.Block;

public class EvilLeKoopaTNTEffect extends PrimedTNTEffect {

    public EvilLeKoopaTNTEffect() {
        super();
    }

    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        // The count is fixed at three rather than taken from a constructor argument.
        for(int i = 0; i < 3; i++){
            EvilLeKoopa lekoopa = LeKoopaEntityRegistry.EVIL_LEKOOPA.get().m_20615_(entity.getLevel());
            // All three mobs are placed at the same point, and nothing here spreads them apart.
            lekoopa.m_146884_(entity.getPos());
            entity.getLevel().m_7967_(lekoopa);
        }
    }

    @Override
    public Block getBlock() {
        return LeKoopaBlockRegistry.EVIL_LEKOOPA_TNT.get();
    }

}
