/*
 * Declares the mod's sound events as static registry handles. Each field's initializer passes a
 * short name to register, which queues a lazily built SoundEvent with LorvaDor's sound registry
 * under the mod's namespace. Other code reads these handles; for example, the client test expects
 * the golem music as lorvador:lekoopa_golem_music. The SoundEvent object exists only once the
 * registry has run the supplier, so code must read a handle's value only after registration.
 */
package lorvador.registry;

import lorvador.LorvaDor;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

/**
 * The class declares no handler methods. Its entries are queued by the field initializers below,
 * which run in declaration order when the class is first initialized.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LeKoopaSoundRegistry {

	/**
	 * Each name becomes both the registry path and the sound id, so it must be a valid lowercase
	 * resource path and unique among these entries. Renaming one changes the id that sounds.json
	 * and every caller see.
	 */
	public static final RegistryObject<SoundEvent> SPAWN1 = register("spawn1");
	public static final RegistryObject<SoundEvent> SPAWN2 = register("spawn2");
	public static final RegistryObject<SoundEvent> AMBIENT1 = register("ambient1");
	public static final RegistryObject<SoundEvent> AMBIENT2 = register("ambient2");
	public static final RegistryObject<SoundEvent> AMBIENT3 = register("ambient3");
	public static final RegistryObject<SoundEvent> AMBIENT4 = register("ambient4");
	public static final RegistryObject<SoundEvent> AMBIENT5 = register("ambient5");
	public static final RegistryObject<SoundEvent> AMBIENT6 = register("ambient6");
	public static final RegistryObject<SoundEvent> VAPORIZE_SPAWN = register("vaporize_spawn");
	public static final RegistryObject<SoundEvent> ITEMS = register("items");
	public static final RegistryObject<SoundEvent> VACUUM_CLEANER_FULL = register("vacuum_cleaner_full");
	public static final RegistryObject<SoundEvent> BLOW_UP_POTATOS = register("blow_up_potatos");
	public static final RegistryObject<SoundEvent> WOOD_SWORD = register("wood_sword");
	public static final RegistryObject<SoundEvent> POTATO = register("potato");
	public static final RegistryObject<SoundEvent> EVIL_SPAWN1 = register("evil_spawn1");
	public static final RegistryObject<SoundEvent> EVIL_SPAWN2 = register("evil_spawn2");
	public static final RegistryObject<SoundEvent> SPAWN_VILLAGERS = register("spawn_villagers");
	public static final RegistryObject<SoundEvent> KILL_VILLAGERS = register("kill_villagers");
	public static final RegistryObject<SoundEvent> NOKILL = register("nokill");
	public static final RegistryObject<SoundEvent> SPAWN_ATTACKING = register("spawn_attacking");
	public static final RegistryObject<SoundEvent> SPAWN_ZOMBIE = register("spawn_zombie");
	public static final RegistryObject<SoundEvent> SPAWN_FLAT = register("spawn_flat");
	public static final RegistryObject<SoundEvent> SPAWN_TNT = register("spawn_tnt");
	public static final RegistryObject<SoundEvent> SPAWN_TNT_FIREWORK = register("spawn_tnt_firework");
	public static final RegistryObject<SoundEvent> SCHREI = register("schrei");
	public static final RegistryObject<SoundEvent> LACHEN = register("lachen");
	public static final RegistryObject<SoundEvent> BRENN_UND_STIRB = register("brenn_und_stirb");
	public static final RegistryObject<SoundEvent> LEKOOPA_GOLEM_SPAWN = register("lekoopa_golem_spawn");
	public static final RegistryObject<SoundEvent> LEKOOPA_GOLEM_VACUUMING = register("lekoopa_golem_vacuuming");
	public static final RegistryObject<SoundEvent> LEKOOPA_GOLEM_VACUUM_CLEANER = register("lekoopa_golem_vacuum_cleaner");
	public static final RegistryObject<SoundEvent> LEKOOPA_GOLEM_SPAWN_VAPORIZE = register("lekoopa_golem_spawn_vaporize");
	public static final RegistryObject<SoundEvent> LEKOOPA_GOLEM_SPAWN_VILLAGERS = register("lekoopa_golem_spawn_villagers");
	public static final RegistryObject<SoundEvent> WET_FART = register("wet_fart");
	public static final RegistryObject<SoundEvent> LEKOOPA_GOLEM_FART = register("lekoopa_golem_fart");
	public static final RegistryObject<SoundEvent> LEKOOPA_GOLEM_DIE = register("lekoopa_golem_die");
	public static final RegistryObject<SoundEvent> LEKOOPA_GOLEM_MUSIC = register("lekoopa_golem_music");

	/**
	 * Registers the event under its own name, with the sound file of that name in sounds.json.
	 */
	private static RegistryObject<SoundEvent> register(String name) {
		// The lambda defers building the SoundEvent until the registry asks for it.
		// LorvaDor.soundRegistry is read during this class's static initialization, so it must
		// already be assigned by then; if it were null, initializing this class would throw.
		return LorvaDor.soundRegistry.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(LorvaDor.MODID, name)));
	}

}
