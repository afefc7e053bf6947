// Stand-in for net.minecraft.entity.EntityLivingBase: a living entity with health, attributes, potion effects and held items.
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity
{
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
	private final Map<Potion, PotionEffect> field_70713_bf = new LinkedHashMap<>();
	private final NonNullList<ItemStack> handInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
	private float health;
	public int field_70725_aQ;
	protected boolean field_70729_aU;
	/** attackingPlayer: the player who last hurt this entity; its death's XP is for that player. */
	protected EntityPlayer field_70717_bb;

	public EntityLivingBase(World world)
	{
		super(world);
		func_110147_ax();
		func_70606_j(func_110138_aP());
	}

	/** applyEntityAttributes: registers the attributes every living entity has. */
	protected void func_110147_ax()
	{
		attributes.put(SharedMonsterAttributes.field_111267_a, new ModifiableAttributeInstance(SharedMonsterAttributes.field_111267_a));
		attributes.put(SharedMonsterAttributes.field_111263_d, new ModifiableAttributeInstance(SharedMonsterAttributes.field_111263_d));
	}

	/** getEntityAttribute: null when the entity does not have it. */
	public IAttributeInstance func_110148_a(IAttribute attribute)
	{
		return attributes.get(attribute);
	}

	/** getHealth */
	public float func_110143_aJ()
	{
		return health;
	}

	/** setHealth, kept between 0 and the max health. */
	public void func_70606_j(float value)
	{
		health = Math.max(0.0F, Math.min(value, func_110138_aP()));
	}

	/** getMaxHealth */
	public float func_110138_aP()
	{
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	/** heal: only the living heal. */
	public void func_70691_i(float amount)
	{
		if (health > 0.0F)
		{
			func_70606_j(health + amount);
		}
	}

	/** attackEntityFrom: posts LivingHurtEvent, takes the (possibly changed) amount from the health and dies at 0. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (func_180431_b(source) || field_70170_p.field_72995_K || health <= 0.0F)
		{
			return false;
		}
		if (source.func_76346_g() instanceof EntityLivingBase)
		{
			func_70604_c((EntityLivingBase) source.func_76346_g());
		}
		if (source.func_76346_g() instanceof EntityPlayer)
		{
			field_70717_bb = (EntityPlayer) source.func_76346_g();
		}
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (!MinecraftForge.EVENT_BUS.post(event) && event.getAmount() > 0.0F)
		{
			func_70606_j(health - event.getAmount());
			if (health <= 0.0F)
			{
				func_70645_a(source);
			}
		}
		return true;
	}

	/** attemptTeleport: lands on the first block at or below the target; false, without moving, if there is none or the spot is inside a block. */
	public boolean func_184595_k(double x, double y, double z)
	{
		BlockPos pos = new BlockPos(x, y, z);
		while (pos.func_177956_o() > 0 && field_70170_p.func_175623_d(pos.func_177977_b()))
		{
			pos = pos.func_177977_b();
		}
		if (pos.func_177956_o() <= 0 || !field_70170_p.func_175623_d(pos))
		{
			return false;
		}
		func_70634_a(x, pos.func_177956_o(), z);
		return true;
	}

	/**
	 * onDeath: posts LivingDeathEvent; on the server the equipment is dropped into capturedDrops
	 * (no loot tables here), LivingDropsEvent is posted with them and they are spawned.
	 */
	public void func_70645_a(DamageSource cause)
	{
		if (field_70729_aU || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause)))
		{
			return;
		}
		field_70729_aU = true;
		if (!field_70170_p.field_72995_K)
		{
			captureDrops = true;
			capturedDrops.clear();
			func_82160_b(field_70717_bb != null, 0);
			captureDrops = false;
			if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, cause, capturedDrops, 0, field_70717_bb != null)))
			{
				for (EntityItem item : capturedDrops)
				{
					field_70170_p.func_72838_d(item);
				}
			}
		}
	}

	/** dropEquipment: a plain living entity has none to drop. */
	protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier)
	{
	}

	/** getExperiencePoints: the XP this entity drops when a player kills it. */
	protected int func_70693_a(EntityPlayer player)
	{
		return 0;
	}

	/**
	 * onUpdate: posts LivingUpdateEvent, ticks potion effects, runs onLivingUpdate; the dead are
	 * removed after 20 ticks, leaving, when a player killed them, an XP orb of the XP that
	 * LivingExperienceDropEvent lets drop.
	 */
	@Override
	public void func_70071_h_()
	{
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
		{
			return;
		}
		super.func_70071_h_();
		Iterator<PotionEffect> it = field_70713_bf.values().iterator();
		while (it.hasNext())
		{
			if (!it.next().func_76455_a(this))
			{
				it.remove();
			}
		}
		func_70636_d();
		if (health <= 0.0F && ++field_70725_aQ >= 20)
		{
			if (!field_70170_p.field_72995_K && field_70717_bb != null)
			{
				LivingExperienceDropEvent event = new LivingExperienceDropEvent(this, field_70717_bb, func_70693_a(field_70717_bb));
				if (!MinecraftForge.EVENT_BUS.post(event) && event.getDroppedExperience() > 0)
				{
					field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, field_70165_t, field_70163_u, field_70161_v, event.getDroppedExperience()));
				}
			}
			func_70106_y();
		}
	}

	/** onLivingUpdate: the server side runs the entity's AI. */
	public void func_70636_d()
	{
		if (!field_70170_p.field_72995_K)
		{
			func_70626_be();
		}
	}

	/** updateEntityActionState */
	protected void func_70626_be()
	{
	}

	/** setRevengeTarget: nothing here reads it. */
	public void func_70604_c(EntityLivingBase target)
	{
	}

	/** canEntityBeSeen: walks the line between the two entities' eyes; the first solid block on it hides the other. */
	public boolean func_70685_l(Entity other)
	{
		if (other.field_70170_p != field_70170_p)
		{
			return false;
		}
		double y = field_70163_u + func_70047_e();
		double dx = other.field_70165_t - field_70165_t;
		double dy = other.field_70163_u + other.func_70047_e() - y;
		double dz = other.field_70161_v - field_70161_v;
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 8.0D);
		for (int i = 1; i < steps; i++)
		{
			BlockPos pos = new BlockPos(field_70165_t + dx * i / steps, y + dy * i / steps, field_70161_v + dz * i / steps);
			if (field_70170_p.func_180495_p(pos).func_185904_a().func_76220_a())
			{
				return false;
			}
		}
		return true;
	}

	/** isElytraFlying: no elytra flight here. */
	public boolean func_184613_cA()
	{
		return false;
	}

	/** addPotionEffect: an effect of the same potion is combined (stronger or longer wins). */
	public void func_70690_d(PotionEffect effect)
	{
		PotionEffect old = field_70713_bf.get(effect.func_188419_a());
		if (old == null)
		{
			field_70713_bf.put(effect.func_188419_a(), effect);
		}
		else
		{
			old.func_76452_a(effect);
		}
	}

	/** isPotionActive */
	public boolean func_70644_a(Potion potion)
	{
		return field_70713_bf.containsKey(potion);
	}

	/** getActivePotionEffect */
	public PotionEffect func_70660_b(Potion potion)
	{
		return field_70713_bf.get(potion);
	}

	/** getActivePotionEffects */
	public Collection<PotionEffect> func_70651_bq()
	{
		return field_70713_bf.values();
	}

	/** removeActivePotionEffect: returns the removed effect. */
	public PotionEffect func_184596_c(Potion potion)
	{
		return field_70713_bf.remove(potion);
	}

	/** removePotionEffect */
	public void func_184589_d(Potion potion)
	{
		func_184596_c(potion);
	}

	/** getHeldItem */
	public ItemStack func_184586_b(EnumHand hand)
	{
		return handInventory.get(hand.ordinal());
	}

	/** setHeldItem */
	public void func_184611_a(EnumHand hand, ItemStack stack)
	{
		handInventory.set(hand.ordinal(), stack);
	}

	/** getHeldItemMainhand */
	public ItemStack func_184614_ca()
	{
		return func_184586_b(EnumHand.MAIN_HAND);
	}

	/** getHeldItemOffhand */
	public ItemStack func_184592_cb()
	{
		return func_184586_b(EnumHand.OFF_HAND);
	}

	/** swingArm: only an animation. */
	public void func_184609_a(EnumHand hand)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
		nbt.func_74776_a("Health", health);
		nbt.func_74768_a("DeathTime", field_70725_aQ);
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
		if (nbt.func_74764_b("Health"))
		{
			func_70606_j((float) nbt.func_74769_h("Health"));
		}
		field_70725_aQ = nbt.func_74762_e("DeathTime");
	}
}
