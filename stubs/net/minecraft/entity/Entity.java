// Stand-in for net.minecraft.entity.Entity: anything in a world, with position, motion, rotation, ids and persisted data.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public abstract class Entity implements ICommandSender
{
	private static int field_70152_a;
	private static final EnumFacing[] HORIZONTALS = {EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST};

	private int field_145783_c = field_70152_a++;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public boolean field_70122_E;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public int field_70173_aa;
	public float field_70143_R;
	public int field_71093_bK;
	public int field_71088_bW;
	protected Random field_70146_Z = new Random();
	/** Fire ticks left (private "fire" in the game; the mod sets it by reflection). */
	private int field_190534_ay;
	protected boolean field_70178_ae;
	/** Forge: while captureDrops is set, dropped items are kept in capturedDrops instead of joining the world. */
	public boolean captureDrops;
	public ArrayList<EntityItem> capturedDrops = new ArrayList<>();
	private boolean field_83001_bt;
	protected UUID field_96093_i = UUID.randomUUID();
	private NBTTagCompound customEntityData;
	private final Set<String> field_184236_aF = new HashSet<>();
	private Entity field_184239_as;
	private boolean glowing;
	private boolean sneaking;
	protected final EntityDataManager field_70180_af = new EntityDataManager();

	public Entity(World world)
	{
		this.field_70170_p = world;
		if (world != null)
		{
			this.field_71093_bK = world.field_73011_w.getDimension();
		}
		func_70088_a();
	}

	/** entityInit: registers the entity's data parameters. */
	protected void func_70088_a()
	{
	}

	/** getEntityId */
	public int func_145782_y()
	{
		return field_145783_c;
	}

	/** setEntityId: the client's copy of an entity carries the server's id. */
	public void func_145769_d(int id)
	{
		field_145783_c = id;
	}

	/** getUniqueID */
	public UUID func_110124_au()
	{
		return field_96093_i;
	}

	/** setUniqueId */
	public void func_184221_a(UUID id)
	{
		field_96093_i = id;
	}

	/** onUpdate: one game tick (prev position, age, fire and portal cooldowns). */
	public void func_70071_h_()
	{
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70173_aa++;
		if (field_190534_ay > 0)
		{
			field_190534_ay--;
		}
		if (field_71088_bW > 0)
		{
			field_71088_bW--;
		}
	}

	/** setSize */
	protected void func_70105_a(float width, float height)
	{
		field_70130_N = width;
		field_70131_O = height;
	}

	/** setPosition */
	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	/** setLocationAndAngles */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	/** setPositionAndUpdate */
	public void func_70634_a(double x, double y, double z)
	{
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	/** setRotationYawHead: nothing here reads it. */
	public void func_70034_d(float rotation)
	{
	}

	/** getEntityBoundingBox: width by height, standing on the position. */
	public AxisAlignedBB func_174813_aQ()
	{
		double r = field_70130_N / 2.0D;
		return new AxisAlignedBB(field_70165_t - r, field_70163_u, field_70161_v - r, field_70165_t + r, field_70163_u + field_70131_O, field_70161_v + r);
	}

	/** setVelocity */
	public void func_70016_h(double x, double y, double z)
	{
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
	}

	/** addVelocity */
	public void func_70024_g(double x, double y, double z)
	{
		func_70016_h(field_70159_w + x, field_70181_x + y, field_70179_y + z);
	}

	/** getDistanceSq to the block position's corner, as the game does. */
	public double func_174818_b(BlockPos pos)
	{
		return func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	/** getDistanceSq */
	public double func_70092_e(double x, double y, double z)
	{
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** getDistanceSq to another entity */
	public double func_70068_e(Entity other)
	{
		return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v);
	}

	/** getDistance */
	public double func_70011_f(double x, double y, double z)
	{
		return Math.sqrt(func_70092_e(x, y, z));
	}

	/** getPosition: the block the entity stands in. */
	public BlockPos func_180425_c()
	{
		return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
	}

	/** getPositionVector */
	public Vec3d func_174791_d()
	{
		return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
	}

	/** getLookVec: unit vector from yaw and pitch. */
	public Vec3d func_70040_Z()
	{
		double yaw = -field_70177_z * 0.017453292D - Math.PI;
		double pitch = -field_70125_A * 0.017453292D;
		double horizontal = -Math.cos(pitch);
		return new Vec3d(Math.sin(yaw) * horizontal, Math.sin(pitch), Math.cos(yaw) * horizontal);
	}

	/** getEyeHeight */
	public float func_70047_e()
	{
		return field_70131_O * 0.85F;
	}

	/** getHorizontalFacing from the yaw. */
	public EnumFacing func_174811_aO()
	{
		return HORIZONTALS[(int) Math.floor(field_70177_z * 4.0D / 360.0D + 0.5D) & 3];
	}

	/** getEntityWorld */
	@Override
	public World func_130014_f_()
	{
		return field_70170_p;
	}

	/** getServer */
	public MinecraftServer func_184102_h()
	{
		return field_70170_p.func_73046_m();
	}

	/** getName: the entity's registry path ("zombie"), or "generic" when unregistered. */
	@Override
	public String func_70005_c_()
	{
		ResourceLocation key = EntityList.func_191301_a(this);
		return key == null ? "generic" : key.func_110623_a();
	}

	/** setDead: the world drops dead entities from its list. */
	public void func_70106_y()
	{
		field_70128_L = true;
	}

	/** setFire in seconds (never shortens a longer burn). */
	public void func_70015_d(int seconds)
	{
		field_190534_ay = Math.max(field_190534_ay, field_70178_ae ? 0 : seconds * 20);
	}

	/** extinguish */
	public void func_70066_B()
	{
		field_190534_ay = 0;
	}

	/** isBurning */
	public boolean func_70027_ad()
	{
		return field_190534_ay > 0;
	}

	/** attackEntityFrom: a plain entity takes no damage. */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	/** isEntityInvulnerable: invulnerable entities still fall out of the world. */
	public boolean func_180431_b(DamageSource source)
	{
		return field_83001_bt && source != DamageSource.field_76380_i;
	}

	/** isImmuneToFire */
	public boolean func_70045_F()
	{
		return field_70178_ae;
	}

	/** setEntityInvulnerable */
	public void func_184224_h(boolean invulnerable)
	{
		field_83001_bt = invulnerable;
	}

	/** getIsInvulnerable */
	public boolean func_190530_aW()
	{
		return field_83001_bt;
	}

	/** isSneaking */
	public boolean func_70093_af()
	{
		return sneaking;
	}

	/** setSneaking */
	public void func_70095_a(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	/** setGlowing */
	public void func_184195_f(boolean glowing)
	{
		this.glowing = glowing;
	}

	/** getTags: the entity's scoreboard tags. */
	public Set<String> func_184216_O()
	{
		return field_184236_aF;
	}

	/** getRidingEntity */
	public Entity func_184187_bx()
	{
		return field_184239_as;
	}

	/** dismountRidingEntity */
	public void func_184210_p()
	{
		field_184239_as = null;
	}

	/** setPortal: restarts a running portal cooldown; nothing here reads the portal block. */
	public void func_181015_d(BlockPos pos)
	{
		if (field_71088_bW > 0)
		{
			field_71088_bW = 300;
		}
	}

	/** handleStatusUpdate: client-side animations and particles (none here). */
	public void func_70103_a(byte id)
	{
	}

	/** playSound: nothing is heard; the sound is kept on the world. */
	public void func_184185_a(SoundEvent sound, float volume, float pitch)
	{
		field_70170_p.sounds.add(new Object[] {sound, field_70165_t, field_70163_u, field_70161_v});
	}

	/** isCreatureType (Forge): MONSTER matches IMob entities. */
	public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount)
	{
		return type.getCreatureClass().isInstance(this);
	}

	/** entityDropItem: spawns the stack as an item at the entity's feet plus the offset (kept in capturedDrops while they are captured). */
	public EntityItem func_70099_a(ItemStack stack, float offsetY)
	{
		if (stack.func_190926_b())
		{
			return null;
		}
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		item.func_174869_p();
		if (captureDrops)
		{
			capturedDrops.add(item);
		}
		else
		{
			field_70170_p.func_72838_d(item);
		}
		return item;
	}

	/** changeDimension: leaves this world and joins the world of the given dimension at the same position. */
	public Entity func_184204_a(int dimension)
	{
		World target = func_184102_h().func_71218_a(dimension);
		field_70170_p.func_72973_f(this);
		field_70128_L = false;
		field_70170_p = target;
		field_71093_bK = dimension;
		target.func_72838_d(this);
		return this;
	}

	/** getCapability (Forge): a plain entity offers none. */
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		return null;
	}

	/** getDataManager */
	public EntityDataManager func_184212_Q()
	{
		return field_70180_af;
	}

	/** getEntityData (Forge): persisted custom data, created on first use. */
	public NBTTagCompound getEntityData()
	{
		if (customEntityData == null)
		{
			customEntityData = new NBTTagCompound();
		}
		return customEntityData;
	}

	/** serializeNBT (Forge): the registry id plus writeToNBT. */
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		ResourceLocation key = EntityList.func_191301_a(this);
		if (key != null)
		{
			nbt.func_74778_a("id", key.toString());
		}
		return func_189511_e(nbt);
	}

	/** deserializeNBT (Forge) */
	public void deserializeNBT(NBTTagCompound nbt)
	{
		func_70020_e(nbt);
	}

	/** writeToNBT: the common entity data (position and rotation as plain doubles), then the subclass data. */
	public NBTTagCompound func_189511_e(NBTTagCompound nbt)
	{
		nbt.func_74780_a("PosX", field_70165_t);
		nbt.func_74780_a("PosY", field_70163_u);
		nbt.func_74780_a("PosZ", field_70161_v);
		nbt.func_74780_a("Yaw", field_70177_z);
		nbt.func_74780_a("Pitch", field_70125_A);
		nbt.func_74768_a("Fire", field_190534_ay);
		nbt.func_74768_a("Dimension", field_71093_bK);
		nbt.func_74757_a("Invulnerable", field_83001_bt);
		nbt.func_74757_a("Glowing", glowing);
		nbt.func_186854_a("UUID", field_96093_i);
		if (customEntityData != null)
		{
			nbt.func_74782_a("ForgeData", customEntityData);
		}
		func_70014_b(nbt);
		return nbt;
	}

	/** readFromNBT */
	public void func_70020_e(NBTTagCompound nbt)
	{
		func_70012_b(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"), (float) nbt.func_74769_h("Yaw"), (float) nbt.func_74769_h("Pitch"));
		field_190534_ay = nbt.func_74762_e("Fire");
		field_71093_bK = nbt.func_74762_e("Dimension");
		field_83001_bt = nbt.func_74767_n("Invulnerable");
		glowing = nbt.func_74767_n("Glowing");
		if (nbt.func_74764_b("UUID"))
		{
			field_96093_i = nbt.func_186857_a("UUID");
		}
		if (nbt.func_74764_b("ForgeData"))
		{
			customEntityData = nbt.func_74775_l("ForgeData");
		}
		func_70037_a(nbt);
	}

	/** readEntityFromNBT: the subclass data. */
	protected void func_70037_a(NBTTagCompound nbt)
	{
	}

	/** writeEntityToNBT: the subclass data. */
	protected void func_70014_b(NBTTagCompound nbt)
	{
	}
}
