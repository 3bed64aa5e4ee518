/*
 * Answers EntityAttributeCreationEvent by putting, for each of the three mob types from
 * LeKoopaEntityRegistry, the result of its createAttributes() passed through m_22265_.
 */
package lorvador.registry;

import lorvador.entity.EvilLeKoopa;
import lorvador.entity.LeKoopa;
import lorvador.entity.LeKoopaGolem;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LeKoopaAttributeRegistry {
	
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		
		// The .get() calls run only when the event fires, after the entity registry objects have
		// been filled.
		event.put(LeKoopaEntityRegistry.LEKOOPA.get(), LeKoopa.createAttributes().m_22265_());
		event.put(LeKoopaEntityRegistry.EVIL_LEKOOPA.get(), EvilLeKoopa.createAttributes().m_22265_());
		event.put(LeKoopaEntityRegistry.LEKOOPA_GOLEM.get(), LeKoopaGolem.createAttributes().m_22265_());
		
	}

}
