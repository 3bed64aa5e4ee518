/*
 * A primed-TNT effect whose server-side explosion spawns a configurable number of LeKoopa mobs at
 * the explosive's position. It is tied to the annoying TNT block and the dynamite item.
 */
package lorvador.tnteffects;

import lorvador.entity.LeKoopa;
import lorvador.registry.LeKoopaBlockRegistry;
import lorvador.registry.LeKoopaEntityRegistry;
import lorvador.registry.LeKoopaItemRegistry;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class AnnoyingTNTEffect extends PrimedTNTEffect {

    /**
     * Number of mobs spawned per explosion; zero or a negative value spawns none.
     */
    private int count;

    public AnnoyingTNTEffect(int count){
        super();
        this.count = count;
    }

    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        for(int i = 0; i < this.count; i++){
            LeKoopa lekoopa = LeKoopaEntityRegistry.LEKOOPA.get().m_20615_(entity.getLevel());
            lekoopa.m_146884_(entity.getPos());
            // Each mob gets m_6863_(true) independently with a 50% chance, so with a count of 4,
            // about two on average receive it.
            if(Math.random() < 0.5){
                lekoopa.m_6863_(true);
            }
            entity.getLevel().m_7967_(lekoopa);
        }
    }

    @Override
    public Block getBlock() {
        return LeKoopaBlockRegistry.ANNOYING_TNT.get();
    }

    @Override
    public Item getItem() {
        return LeKoopaItemRegistry.ANNOYING_DYNAMITE.get();
    }
}
