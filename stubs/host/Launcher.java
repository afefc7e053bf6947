// Stand-in for the game's mod loader start: boots the mod on one side, then runs the player's typed commands.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Does the mod loader's part: finds the @Mod class and the @Mod.EventBusSubscriber classes,
 * fills the instance and proxy fields, posts the lifecycle and registry events, starts the
 * server with one player and, on side "client", the game client showing that player.
 */
public class Launcher
{
	public final Side side;
	public Object mod;
	public MinecraftServer server;
	/** The player on the server; on side "client" the client's own player is {@link #clientPlayer}. */
	public EntityPlayerMP player;
	public Minecraft mc;
	public EntityPlayerSP clientPlayer;
	private int chatPrinted;
	private int clientChatPrinted;

	public Launcher(Side side)
	{
		this.side = side;
	}

	/**
	 * The game runs 20 ticks a second; each line typed since the last tick runs between two ticks
	 * ("/line" as the player's chat command) and the chat the player got is printed. The game
	 * ends when its input ends.
	 */
	public static void main(String[] args) throws Exception
	{
		Launcher launcher = boot(args.length > 0 ? args[0] : "server");
		launcher.printChat();
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		AtomicBoolean ended = new AtomicBoolean();
		Thread reader = new Thread(() ->
		{
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in)))
			{
				for (String line; (line = in.readLine()) != null;)
				{
					lines.add(line);
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			ended.set(true);
		});
		reader.setDaemon(true);
		reader.start();
		for (long next = System.currentTimeMillis(); !ended.get() || !lines.isEmpty(); next += 50L)
		{
			launcher.tick();
			for (String line; (line = lines.poll()) != null;)
			{
				if (line.startsWith("/"))
				{
					launcher.command(line);
				}
			}
			launcher.printChat();
			Thread.sleep(Math.max(0L, next + 50L - System.currentTimeMillis()));
		}
	}

	public static Launcher boot(String sideName) throws Exception
	{
		Launcher launcher = new Launcher("client".equalsIgnoreCase(sideName) ? Side.CLIENT : Side.SERVER);
		launcher.start();
		return launcher;
	}

	private void start() throws Exception
	{
		FMLCommonHandler.instance().side = side;
		File gameDir = new File(".").getAbsoluteFile();
		new File(gameDir, "config").mkdirs();
		Bootstrap.func_151354_b();
		if (side == Side.CLIENT)
		{
			mc = new Minecraft(gameDir);
		}
		List<Class<?>> classes = modClasses();
		Class<?> modClass = null;
		for (Class<?> c : classes)
		{
			if (c.isAnnotationPresent(Mod.class))
			{
				modClass = c;
			}
		}
		Mod info = modClass.getAnnotation(Mod.class);
		Loader.modId = info.modid();
		mod = modClass.getConstructor().newInstance();
		for (Field f : modClass.getDeclaredFields())
		{
			if (f.isAnnotationPresent(Mod.Instance.class))
			{
				f.set(null, mod);
			}
			SidedProxy sided = f.getAnnotation(SidedProxy.class);
			if (sided != null)
			{
				f.set(null, Class.forName(side == Side.CLIENT ? sided.clientSide() : sided.serverSide()).getConstructor().newInstance());
			}
		}
		for (Class<?> c : classes)
		{
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub != null && Arrays.asList(sub.value()).contains(side))
			{
				MinecraftForge.EVENT_BUS.register(c);
			}
		}

		lifecycle(new FMLPreInitializationEvent(LogManager.getLogger(info.modid()), new File(gameDir, "config/" + info.modid() + ".cfg")));
		for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS, ForgeRegistries.BIOMES,
				ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITIES, ForgeRegistries.RECIPES))
		{
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register(new ResourceLocation(registry.getRegistrySuperType().getSimpleName().toLowerCase()), registry));
		}
		if (side == Side.CLIENT)
		{
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		}
		lifecycle(new FMLInitializationEvent());
		lifecycle(new FMLPostInitializationEvent());

		server = new MinecraftServer();
		FMLCommonHandler.instance().server = server;
		// The overworld and the mod's dimension 69 are loaded.
		new WorldServer(server, 0, 0L);
		for (int dim : new int[] {0, 69})
		{
			MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(server.func_71218_a(dim)));
		}
		lifecycle(new FMLServerStartingEvent(server));

		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player");
		if (side == Side.CLIENT)
		{
			server.func_71224_l(profile.getName());
		}
		else
		{
			// The one player is the dedicated server's operator.
			server.func_184103_al().func_152605_a(profile);
		}
		player = new EntityPlayerMP(server.func_71218_a(0), profile);
		player.func_70107_b(0.5D, 64.0D, 0.5D);
		server.func_184103_al().func_72377_c(player);
		if (side == Side.CLIENT)
		{
			World clientWorld = new World(DimensionManager.createProviderFor(0), 0L, true);
			clientPlayer = new EntityPlayerSP(clientWorld, profile);
			clientPlayer.func_145769_d(player.func_145782_y());
			clientPlayer.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
			clientWorld.func_72838_d(clientPlayer);
			mc.field_71441_e = clientWorld;
			mc.field_71439_g = clientPlayer;
		}
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** Calls the mod's @Mod.EventHandler method that takes this lifecycle event. */
	private void lifecycle(Object event) throws Exception
	{
		for (Method m : mod.getClass().getMethods())
		{
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass())
			{
				m.invoke(mod, event);
			}
		}
	}

	/** The classes beside the mod in the build output, as the loader scans the mod's jar. */
	private static List<Class<?>> modClasses() throws Exception
	{
		Path root = Paths.get(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root.resolve("zalretix")))
		{
			for (Object p : files.filter(f -> f.toString().endsWith(".class")).toArray())
			{
				String name = root.relativize((Path) p).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
			}
		}
		return classes;
	}

	/** Runs a "/..." line as the player's chat command, sent by the client player on side "client". */
	public void command(String line)
	{
		if (clientPlayer != null)
		{
			clientPlayer.func_71165_d(line);
		}
		else
		{
			server.func_71187_D().func_71556_a(player, line);
		}
	}

	/**
	 * One game tick: server, worlds, their players, then the client, each START then END; between
	 * the client's two, its open screen, its world's time and entities (its player among them).
	 */
	public void tick()
	{
		for (TickEvent.Phase phase : TickEvent.Phase.values())
		{
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase));
			for (WorldServer world : server.field_71305_c)
			{
				MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(phase, world));
				if (phase == TickEvent.Phase.END)
				{
					world.func_72835_b();
				}
			}
			for (EntityPlayerMP p : new ArrayList<>(server.func_184103_al().func_181057_v()))
			{
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, p));
			}
			if (mc == null)
			{
				continue;
			}
			World world = mc.field_71441_e;
			if (world != null)
			{
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, mc.field_71439_g));
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
			if (phase == TickEvent.Phase.START && mc.field_71462_r != null)
			{
				mc.field_71462_r.func_73876_c();
			}
			if (phase == TickEvent.Phase.START && world != null)
			{
				world.func_82738_a(world.func_82737_E() + 1);
				world.func_72877_b(world.func_72820_D() + 1);
				world.func_72939_s();
			}
		}
	}

	/** Prints the chat the player received since the last call (from the server, then client-side lines), as the game shows it: without formatting codes. */
	public void printChat()
	{
		for (; chatPrinted < player.chat.size(); chatPrinted++)
		{
			System.out.println(player.chat.get(chatPrinted).func_150260_c().replaceAll("\u00a7.", ""));
		}
		for (; clientPlayer != null && clientChatPrinted < clientPlayer.chat.size(); clientChatPrinted++)
		{
			System.out.println(clientPlayer.chat.get(clientChatPrinted).func_150260_c().replaceAll("\u00a7.", ""));
		}
	}
}
