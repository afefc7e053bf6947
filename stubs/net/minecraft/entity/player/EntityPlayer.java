// Stand-in for net.minecraft.entity.player.EntityPlayer: a player with profile, inventory, containers, XP, game mode and the chat it received.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.PlayerMainInvWrapper;

public abstract class EntityPlayer extends EntityLivingBase
{
	/** Forge: the key, in getEntityData(), of the data kept across death and dimension changes. */
	public static final String PERSISTED_NBT_TAG = "PlayerPersisted";

	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	/** inventoryContainer: the player's own inventory screen. */
	public Container field_71069_bz;
	/** openContainer: the screen open now (the inventory one when none is). */
	public Container field_71070_bA;
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/** experienceLevel */
	public int field_71068_ca;
	/** experienceTotal */
	public int field_71067_cb;
	/** experience: progress within the level, 0 to 1. */
	public float field_71106_cc;
	private final GameProfile field_146106_i;
	private final CooldownTracker field_184832_bU = new CooldownTracker();
	private final IItemHandler playerMainHandler = new PlayerMainInvWrapper(field_71071_by);
	/** Every chat line sent to this player, in order (the launcher prints them). */
	public final List<ITextComponent> chat = new ArrayList<>();

	public EntityPlayer(World world, GameProfile profile)
	{
		super(world);
		field_146106_i = profile;
		func_184221_a(profile.getId());
		field_71069_bz = new ContainerPlayer(field_71071_by, !world.field_72995_K, this);
		field_71070_bA = field_71069_bz;
	}

	/** getGameProfile */
	public GameProfile func_146103_bH()
	{
		return field_146106_i;
	}

	@Override
	public String func_70005_c_()
	{
		return field_146106_i.getName();
	}

	/** sendMessage: the line is kept in {@link #chat}. */
	@Override
	public void func_145747_a(ITextComponent component)
	{
		chat.add(component);
	}

	/** getTeam: the scoreboard team holding the player's name. */
	public ScorePlayerTeam func_96124_cp()
	{
		return field_70170_p.func_96441_U().func_96509_i(func_70005_c_());
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		field_184832_bU.func_185144_a();
		field_71071_by.func_70429_k();
	}

	/** isCreative */
	public boolean func_184812_l_()
	{
		return field_71075_bZ.field_75098_d;
	}

	/** isSpectator: the host has no spectator mode. */
	public boolean func_175149_v()
	{
		return false;
	}

	/** Creative players only take damage from falling out of the world. */
	@Override
	public boolean func_180431_b(DamageSource source)
	{
		return super.func_180431_b(source) || func_184812_l_() && source != DamageSource.field_76380_i;
	}

	@Override
	public float func_70047_e()
	{
		return func_70093_af() ? 1.54F : 1.62F;
	}

	/** The hands hold the selected hotbar slot and the off hand slot. */
	@Override
	public ItemStack func_184586_b(EnumHand hand)
	{
		return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
	}

	@Override
	public void func_184611_a(EnumHand hand, ItemStack stack)
	{
		if (hand == EnumHand.MAIN_HAND)
		{
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		}
		else
		{
			field_71071_by.field_184439_c.set(0, stack);
		}
	}

	/** canPlayerEdit */
	public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack)
	{
		return field_71075_bZ.field_75099_e;
	}

	/** getCapability (Forge): the item handler is the main inventory (the game gives other handlers for null and side facings). */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? (T) playerMainHandler : super.getCapability(capability, facing);
	}

	/** getCooldownTracker */
	public CooldownTracker func_184811_cZ()
	{
		return field_184832_bU;
	}

	/** addExperienceLevel: below level 0 all XP is gone. */
	public void func_82242_a(int levels)
	{
		field_71068_ca += levels;
		if (field_71068_ca < 0)
		{
			field_71068_ca = 0;
			field_71106_cc = 0.0F;
			field_71067_cb = 0;
		}
	}

	/** addExperience: raises the total and fills the bar, levelling up each time it is full. */
	public void func_71023_q(int amount)
	{
		amount = Math.min(amount, Integer.MAX_VALUE - field_71067_cb);
		field_71067_cb += amount;
		field_71106_cc += (float) amount / func_71050_bK();
		while (field_71106_cc >= 1.0F)
		{
			field_71106_cc = (field_71106_cc - 1.0F) * func_71050_bK();
			func_82242_a(1);
			field_71106_cc /= func_71050_bK();
		}
	}

	/** xpBarCap: XP needed for the next level. */
	public int func_71050_bK()
	{
		return field_71068_ca >= 30 ? 112 + (field_71068_ca - 30) * 9 : field_71068_ca >= 15 ? 37 + (field_71068_ca - 15) * 5 : 7 + field_71068_ca * 2;
	}

	/**
	 * openGui (Forge): the server side opens the mod's container and, when a client runs, the
	 * client player opens the screen; a client-side call shows the mod's screen directly.
	 */
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z)
	{
		Minecraft mc = Minecraft.func_71410_x();
		if (world.field_72995_K)
		{
			Object gui = NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, this, modGuiId, world, x, y, z);
			if (gui != null && mc != null)
			{
				mc.func_147108_a((GuiScreen) gui);
			}
			return;
		}
		Object container = NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, this, modGuiId, world, x, y, z);
		if (container != null)
		{
			field_71070_bA = (Container) container;
			if (mc != null && mc.field_71439_g != null)
			{
				mc.field_71439_g.openGui(mod, modGuiId, mc.field_71441_e, x, y, z);
			}
		}
	}

	/** closeScreen: back to the inventory container. */
	public void func_71053_j()
	{
		field_71070_bA = field_71069_bz;
	}

	/** Why a player could not sleep. */
	public static enum SleepResult
	{
		OK, NOT_POSSIBLE_HERE, NOT_POSSIBLE_NOW, TOO_FAR_AWAY, OTHER_PROBLEM, NOT_SAFE
	}
}
