// Stand-in for net.minecraft.client.Minecraft: the game client (player, client world, open screen, font, settings, resource packs).
package net.minecraft.client;

import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.toasts.GuiToast;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Mouse;

public class Minecraft
{
	/** The running client; null on a dedicated server (the constructor sets it, as the game does). */
	public static Minecraft instance;

	/** player */
	public EntityPlayerSP field_71439_g;
	/** world: the client world (remote flag true) */
	public World field_71441_e;
	/** currentScreen */
	public GuiScreen field_71462_r;
	/** gameDir */
	public final File field_71412_D;
	/** displayWidth, displayHeight (window pixels) */
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	/** gameSettings */
	public final GameSettings field_71474_y = new GameSettings();
	/** renderEngine */
	public final TextureManager field_71446_o = new TextureManager();
	/** fontRenderer */
	public final FontRenderer field_71466_p;
	/** inGameHasFocus */
	public boolean field_71415_G;
	public float renderPartialTicks;
	private final GuiToast toastGui = new GuiToast();
	/** The built-in resource packs, and the packs the last refreshResources handed to the resource manager. */
	public final List<IResourcePack> defaultResourcePacks = new ArrayList<>();
	public List<IResourcePack> activeResourcePacks = new ArrayList<>();

	public Minecraft(File gameDir)
	{
		field_71412_D = gameDir;
		field_71466_p = new FontRenderer(field_71474_y, new ResourceLocation("textures/font/ascii.png"), field_71446_o, false);
		instance = this;
	}

	/** getMinecraft */
	public static Minecraft func_71410_x()
	{
		return instance;
	}

	/** addScheduledTask: the stand-in runs on one thread, so the task runs now. */
	public ListenableFuture<Object> func_152344_a(Runnable task)
	{
		task.run();
		return Futures.immediateFuture(null);
	}

	/** getTextureManager */
	public TextureManager func_110434_K()
	{
		return field_71446_o;
	}

	/** getToastGui */
	public GuiToast func_193033_an()
	{
		return toastGui;
	}

	/** getRenderPartialTicks */
	public float func_184121_ak()
	{
		return renderPartialTicks;
	}

	/**
	 * displayGuiScreen: a dead player gets the game over screen instead of none; GuiOpenEvent may
	 * cancel or replace the screen; the old screen is closed and the new one laid out at the scaled size.
	 */
	public void func_147108_a(GuiScreen screen)
	{
		if (screen == null && field_71439_g != null && field_71439_g.func_110143_aJ() <= 0.0F)
		{
			screen = new GuiGameOver(null);
		}
		GuiOpenEvent event = new GuiOpenEvent(screen);
		if (MinecraftForge.EVENT_BUS.post(event))
		{
			return;
		}
		screen = event.getGui();
		if (field_71462_r != null && screen != field_71462_r)
		{
			field_71462_r.func_146281_b();
		}
		field_71462_r = screen;
		if (screen != null)
		{
			field_71415_G = false;
			Mouse.setGrabbed(false);
			ScaledResolution sr = new ScaledResolution(this);
			screen.func_146280_a(this, sr.func_78326_a(), sr.func_78328_b());
		}
		else
		{
			func_71381_h();
		}
	}

	/** loadWorld: with null, the client leaves its world; it has no world and no player until it joins one. */
	public void func_71403_a(World world)
	{
		field_71441_e = world;
		if (world == null)
		{
			field_71439_g = null;
		}
	}

	/** setIngameFocus: grabs the mouse and closes any screen. */
	public void func_71381_h()
	{
		if (!field_71415_G)
		{
			field_71415_G = true;
			Mouse.setGrabbed(true);
			func_147108_a(null);
		}
	}

	/** refreshResources: the packs in use are the default ones plus (after the coremod patch) the mod's. */
	public void refreshResources()
	{
		List<IResourcePack> list = Lists.newArrayList(defaultResourcePacks);
		activeResourcePacks = list;
	}
}
