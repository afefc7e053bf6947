package zalretix.cedunleashedcontrol;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;

import host.Launcher;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Boots the mod through the launcher, as the game would, in a fresh config folder. Each test class
 * runs in a JVM of its own (see the surefire settings), so it boots once.
 */
public final class Game
{
	public static final File CONFIG_DIR = new File("config/CedUnleashedControl");
	public static final File CFG = new File(CONFIG_DIR, "CedUnleashedControl.cfg");

	private Game()
	{
	}

	/** Boots with the given files (name, content, name, content...) already in the config folder. */
	public static Launcher boot(String side, String... files) throws Exception
	{
		FileUtils.deleteDirectory(CONFIG_DIR);
		CONFIG_DIR.mkdirs();
		for (int i = 0; i < files.length; i += 2)
		{
			write(new File(CONFIG_DIR, files[i]), files[i + 1]);
		}
		return Launcher.boot(side);
	}

	public static void write(File file, String content) throws IOException
	{
		Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
	}

	public static String read(File file) throws IOException
	{
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * Sets one entry of the .cfg file as a user would edit it (key as written, e.g. B:"Prevent
	 * Drop"; a list entry takes its values one a line), then runs "/uc reload".
	 */
	public static void setConfig(Launcher game, String key, String... values) throws IOException
	{
		String cfg = read(CFG);
		int at = cfg.indexOf(key);
		boolean list = cfg.charAt(at + key.length()) == ' ';
		int end = list ? cfg.indexOf('>', at) + 1 : cfg.indexOf('\n', at);
		String entry = list ? key + " <\n" + String.join("\n", values) + "\n>" : key + "=" + values[0];
		write(CFG, cfg.substring(0, at) + entry + cfg.substring(end));
		game.command("/uc reload");
	}

	/** The chat lines the player received, formatting codes removed. */
	public static List<String> chat(EntityPlayer player)
	{
		return player.chat.stream().map(c -> c.func_150260_c().replaceAll("\u00a7.", "")).collect(Collectors.toList());
	}
}
