// Stand-in for the Forge launcher (not the real Forge): loads the mods found on the class path as Forge does, then runs the server world, with a client world beside it, from commands.
package host;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
	private static Launcher loaded;
	/** Mod id to its mod event bus, in loading order. */
	public final Map<String, IEventBus> mods = new LinkedHashMap<>();
	public final Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
	public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	public final ServerLevel level = new ServerLevel();

	public static void main(String[] args) throws Exception {
		Launcher launcher = load(Dist.CLIENT);
		launcher.print(System.out);
		launcher.console(System.in, System.out);
	}

	/** Loads the mods once per process; later calls return the same launcher. */
	public static synchronized Launcher load(Dist dist) throws Exception {
		if (loaded == null) {
			FMLEnvironment.dist = dist;
			loaded = new Launcher();
			loaded.loadMods();
		}
		return loaded;
	}

	private void loadMods() throws Exception {
		ClassLoader loader = Launcher.class.getClassLoader();
		Map<String, String> tomls = new LinkedHashMap<>();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			try (InputStream in = url.openStream()) {
				String toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				tomls.put(first(toml, "modId=\"([^\"]+)\""), toml);
			}
		}
		List<String> order = new ArrayList<>(tomls.keySet());
		// Puts a mod after any mod whose modId="..." text appears anywhere in its mods.toml,
		// whereas Forge sorts by the declared dependencies and their ordering field.
		order.sort((a, b) -> tomls.get(a).contains("modId=\"" + b + "\"") ? 1 : tomls.get(b).contains("modId=\"" + a + "\"") ? -1 : 0);
		List<Class<?>> classes = scanClassPath(loader);
		for (String modId : order) {
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
					.orElseThrow(() -> new IllegalStateException("no @Mod class for " + modId));
			IEventBus bus = new IEventBus();
			mods.put(modId, bus);
			FMLJavaModLoadingContext.set(bus);
			modClass.getConstructor().newInstance();
			String pkg = modClass.getPackageName() + ".";
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				// Subscribers are picked by the mod class's package prefix and the dist list,
				// whereas Forge matches an @EventBusSubscriber by its modid value.
				if (sub != null && c.getName().startsWith(pkg) && Arrays.asList(sub.value()).contains(FMLEnvironment.dist)) {
					Class.forName(c.getName(), true, loader);
					(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
				}
			}
		}
		Stream.of(Blocks.AIR, Items.f_42620_, EntityType.VILLAGER).count();
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			post(new RegisterEvent(registry));
		}
		post(new EntityAttributeCreationEvent());
		if (FMLEnvironment.dist == Dist.CLIENT) {
			level.client = new Level(true);
			// These three vanilla layers get empty 64 by 64 meshes, unlike the game, which bakes
			// the real vanilla models for them.
			for (ModelLayerLocation vanilla : List.of(ModelLayers.f_171162_, ModelLayers.f_171164_, ModelLayers.f_171165_)) {
				layers.put(vanilla, LayerDefinition.m_171565_(new MeshDefinition(), 64, 64));
			}
			post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers.forEach((location, layer) -> layers.put(location, layer.get()));
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
			post(new EntityRenderersEvent.RegisterRenderers()).renderers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		}
	}

	private <T extends Event> T post(T event) {
		mods.values().forEach(bus -> bus.post(event));
		return event;
	}

	private static String first(String text, String regex) {
		Matcher m = Pattern.compile(regex).matcher(text);
		return m.find() ? m.group(1) : null;
	}

	/** The top-level classes in the class path's folders, not initialised. */
	private static List<Class<?>> scanClassPath(ClassLoader loader) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources(""))) {
			if (!url.getProtocol().equals("file")) {
				continue;
			}
			Path root = Path.of(url.toURI());
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class") && !f.toString().contains("$")).sorted().toList()) {
					String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
					classes.add(Class.forName(name, false, loader));
				}
			}
		}
		return classes;
	}

	/** What got registered, per registry, and each creative tab's items in order. */
	public void print(PrintStream out) {
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			out.println(registry.key.location().path() + ": " + registry.entries.keySet().stream().map(String::valueOf).collect(Collectors.joining(" ")));
		}
		ForgeRegistries.CREATIVE_MODE_TABS.entries.forEach((id, tab) -> out.println("tab " + id + " (" + tab.title.getString() + "), icon "
				+ ForgeRegistries.ITEMS.getKey(tab.icon.get().m_41720_()) + ", before " + tab.tabsBefore + ": "
				+ tab.items().stream().map(i -> String.valueOf(ForgeRegistries.ITEMS.getKey(i))).collect(Collectors.joining(" "))));
		renderers.forEach((type, renderer) -> out.println("renderer " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ": " + renderer.getClass().getSimpleName()));
	}

	/** Runs the commands of the input, one a line, until it ends; each sound is printed as it is played, and as the client starts and stops it. */
	public void console(InputStream input, PrintStream out) {
		Scanner in = new Scanner(input, StandardCharsets.UTF_8);
		while (in.hasNextLine()) {
			String line = in.nextLine().trim();
			if (!line.isEmpty()) {
				try {
					command(line.split("\\s+"), out);
				} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
					out.println("malformed: " + line);
				} catch (RuntimeException e) {
					out.println("error: " + line + ": " + e);
				}
				printSounds(out);
			}
		}
	}

	private int soundsPrinted;
	private final Set<AbstractSoundInstance> clientSounds = new LinkedHashSet<>();

	private void printSounds(PrintStream out) {
		for (; soundsPrinted < level.sounds.size(); soundsPrinted++) {
			Level.Sound s = level.sounds.get(soundsPrinted);
			out.printf("sound %s at %.1f %.1f %.1f%n", s.id(), s.x(), s.y(), s.z());
		}
		List<SoundInstance> playing = Minecraft.m_91087_().m_91106_().playing;
		for (SoundInstance s : playing) {
			if (s instanceof AbstractSoundInstance a && clientSounds.add(a)) {
				out.printf("client plays %s at %.1f %.1f %.1f%n", a.location, a.getX(), a.getY(), a.getZ());
			}
		}
		for (AbstractSoundInstance a : List.copyOf(clientSounds)) {
			if (!playing.contains(a)) {
				clientSounds.remove(a);
				out.printf("client stops %s%n", a.location);
			}
		}
	}

	private void command(String[] args, PrintStream out) {
		switch (args[0]) {
		case "join" -> {
			ServerPlayer player = new ServerPlayer(level, args[1]);
			player.m_6034_(Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4]));
			level.m_7967_(player);
			out.println(args[1] + " joined");
		}
		case "summon" -> {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(args[1]));
			if (type == null) {
				out.println("unknown entity: " + args[1]);
				return;
			}
			Entity entity = type.m_20615_(level);
			entity.m_6034_(Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4]));
			if (entity instanceof Mob mob) {
				mob.m_6518_(level, level.m_6436_(mob.m_20183_()), MobSpawnType.COMMAND, null, null);
			}
			level.m_7967_(entity);
			out.println("summoned " + args[1] + " #" + entity.m_19879_());
		}
		case "setblock" -> {
			BlockPos pos = new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(args[4]));
			out.println(block == null ? "unknown block: " + args[4] : level.m_7731_(pos, block.m_49966_(), 3) ? "set " + args[4] : "can't set " + args[4]);
		}
		case "tick" -> {
			for (int i = Integer.parseInt(args[1]); i > 0; i--) {
				level.tick();
				if (level.client != null) {
					level.client.tick();
					for (Entity entity : level.entities) {
						Entity copy = level.client.getEntity(entity.m_19879_());
						if (copy != null) {
							// Only positions are copied, straight from each server entity to the
							// client entity with the same id, where the game sends entity updates
							// to the client over the network.
							copy.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						}
					}
					Minecraft.m_91087_().m_91106_().tick();
				}
				printSounds(out);
			}
		}
		case "list" -> list(out);
		default -> out.println("unknown command: " + args[0]);
		}
	}

	private void list(PrintStream out) {
		level.entities.stream().collect(Collectors.groupingBy(e -> String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(e.getType())), LinkedHashMap::new, Collectors.counting()))
				.forEach((type, count) -> out.println(type + " x" + count));
		for (LivingEntity e : level.m_45976_(LivingEntity.class, null)) {
			LivingEntity target = e instanceof Mob mob ? mob.m_5448_() : null;
			out.printf("%s #%d %s at %.2f %.2f %.2f health %.1f/%.1f target %s%n", ForgeRegistries.ENTITY_TYPES.getKey(e.getType()), e.m_19879_(),
					e.m_5446_().getString(), e.m_20185_(), e.m_20186_(), e.m_20189_(), e.m_21223_(), e.m_21233_(),
					target == null ? "none" : target.m_5446_().getString() + " #" + target.m_19879_());
		}
	}
}
