// Stand-in for net.minecraft.world.World: blocks, tile entities, entities, players, times and saved data of one dimension.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.VillageCollection;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.world.ExplosionEvent;

public class World implements IBlockAccess
{
	/** isRemote: true for the client's world. */
	public final boolean field_72995_K;
	/** provider */
	public final WorldProvider field_73011_w;
	/** rand */
	public final Random field_73012_v = new Random();
	/** loadedEntityList */
	public final List<Entity> field_72996_f = new ArrayList<>();
	/** playerEntities */
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	/** loadedTileEntityList */
	public final List<TileEntity> field_147482_g = new ArrayList<>();
	/** Particles asked to be drawn, and sounds asked to be played: {type or SoundEvent, x, y, z} each. */
	public final List<Object[]> particles = new ArrayList<>();
	public final List<Object[]> sounds = new ArrayList<>();
	/** villageCollection */
	public VillageCollection field_72982_D = new VillageCollection(this);
	/** mapStorage: saved data by name (the overworld's is shared by all server dimensions). */
	protected MapStorage field_72988_C = new MapStorage();
	/** worldScoreboard */
	protected Scoreboard field_96442_D = new Scoreboard();

	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final long seed;
	private long totalTime;
	private long worldTime;
	private final WorldInfo worldInfo = new WorldInfo();

	public World(WorldProvider provider, long seed, boolean client)
	{
		this.field_73011_w = provider;
		this.seed = seed;
		this.field_72995_K = client;
		provider.func_76558_a(this);
	}

	/** getBlockState: air where nothing was set. */
	@Override
	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/** setBlockState with flags; the tile entity follows the block as the game's chunk does. */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
	{
		if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256)
		{
			return false;
		}
		Block old = func_180495_p(pos).func_177230_c();
		Block block = state.func_177230_c();
		if (block == Blocks.field_150350_a)
		{
			blocks.remove(pos);
		}
		else
		{
			blocks.put(pos, state);
		}
		if (old != block)
		{
			field_147482_g.remove(tileEntities.remove(pos));
			if (block.hasTileEntity(state))
			{
				func_175690_a(pos, block.createTileEntity(this, state));
			}
		}
		return true;
	}

	/** setBlockState */
	public boolean func_175656_a(BlockPos pos, IBlockState state)
	{
		return func_180501_a(pos, state, 3);
	}

	/** setBlockToAir */
	public boolean func_175698_g(BlockPos pos)
	{
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	/** isAirBlock */
	public boolean func_175623_d(BlockPos pos)
	{
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/** Forge's isSideSolid: asks the block state at pos. */
	public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default)
	{
		return func_180495_p(pos).isSideSolid(this, pos, side);
	}

	/** getHeight: one above the highest non-air block of the column, 0 for an empty column. */
	public int func_189649_b(int x, int z)
	{
		int height = 0;
		for (BlockPos pos : blocks.keySet())
		{
			if (pos.func_177958_n() == x && pos.func_177952_p() == z)
			{
				height = Math.max(height, pos.func_177956_o() + 1);
			}
		}
		return height;
	}

	/** getTileEntity */
	public TileEntity func_175625_s(BlockPos pos)
	{
		return tileEntities.get(pos);
	}

	/** setTileEntity */
	public void func_175690_a(BlockPos pos, TileEntity te)
	{
		if (te == null)
		{
			return;
		}
		field_147482_g.remove(tileEntities.put(pos, te));
		field_147482_g.add(te);
		te.func_145834_a(this);
		te.func_174878_a(pos);
	}

	/** notifyBlockUpdate: re-sends the block to clients; nothing to do here. */
	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags)
	{
	}

	/** markBlocksDirtyVertical: lighting/render update; nothing to do here. */
	public void func_72975_g(int x, int z, int y1, int y2)
	{
	}

	/** spawnParticle: nothing is drawn; the particle is kept. */
	public void func_175682_a(EnumParticleTypes type, boolean ignoreRange, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters)
	{
		particles.add(new Object[] {type, x, y, z});
	}

	/** spawnEntity: posts EntityJoinWorldEvent; unless it is canceled, the entity joins this world. */
	public boolean func_72838_d(Entity entity)
	{
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)))
		{
			return false;
		}
		entity.field_70170_p = this;
		if (!field_72996_f.contains(entity))
		{
			field_72996_f.add(entity);
		}
		if (entity instanceof EntityPlayer && !field_73010_i.contains(entity))
		{
			field_73010_i.add((EntityPlayer) entity);
		}
		return true;
	}

	/** removeEntity: the entity is marked dead and leaves this world. */
	public void func_72900_e(Entity entity)
	{
		func_72973_f(entity);
	}

	/** removeEntityDangerously */
	public void func_72973_f(Entity entity)
	{
		entity.field_70128_L = true;
		field_72996_f.remove(entity);
		field_73010_i.remove(entity);
	}

	/** updateEntityWithOptionalForce: one update of the entity. */
	public void func_72866_a(Entity entity, boolean forceUpdate)
	{
		entity.func_70071_h_();
	}

	/** updateEntities: dead entities leave, the others are updated once. */
	public void func_72939_s()
	{
		for (Entity entity : new ArrayList<>(field_72996_f))
		{
			if (entity.field_70128_L)
			{
				func_72973_f(entity);
			}
			else
			{
				func_72866_a(entity, false);
			}
		}
	}

	/** getEntityByID */
	public Entity func_73045_a(int id)
	{
		for (Entity entity : field_72996_f)
		{
			if (entity.func_145782_y() == id)
			{
				return entity;
			}
		}
		return null;
	}

	/** getEntitiesWithinAABB: entities of the class whose box meets bb. */
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB bb)
	{
		List<T> list = new ArrayList<>();
		for (Entity entity : field_72996_f)
		{
			if (clazz.isInstance(entity) && intersects(entity.func_174813_aQ(), bb))
			{
				list.add(clazz.cast(entity));
			}
		}
		return list;
	}

	/** getEntitiesWithinAABBExcludingEntity */
	public List<Entity> func_72839_b(Entity except, AxisAlignedBB bb)
	{
		List<Entity> list = func_72872_a(Entity.class, bb);
		list.remove(except);
		return list;
	}

	private static boolean intersects(AxisAlignedBB a, AxisAlignedBB b)
	{
		return a.field_72340_a < b.field_72336_d && a.field_72336_d > b.field_72340_a && a.field_72338_b < b.field_72337_e && a.field_72337_e > b.field_72338_b && a.field_72339_c < b.field_72334_f && a.field_72334_f > b.field_72339_c;
	}

	/** getClosestPlayerToEntity: the nearest player within distance (any distance if negative). */
	public EntityPlayer func_72890_a(Entity entity, double distance)
	{
		return func_184137_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, distance, false);
	}

	/** getClosestPlayer: the nearest player to x, y, z within distance (any distance if negative). */
	public EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean spectator)
	{
		EntityPlayer closest = null;
		double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
		for (EntityPlayer player : field_73010_i)
		{
			double dx = player.field_70165_t - x;
			double dy = player.field_70163_u - y;
			double dz = player.field_70161_v - z;
			double d = dx * dx + dy * dy + dz * dz;
			if (d <= best)
			{
				best = d;
				closest = player;
			}
		}
		return closest;
	}

	/** createExplosion */
	public Explosion func_72876_a(Entity entity, double x, double y, double z, float strength, boolean damagesTerrain)
	{
		return func_72885_a(entity, x, y, z, strength, false, damagesTerrain);
	}

	/** newExplosion: posts ExplosionEvent.Start; unless it is canceled, the explosion happens at once. */
	public Explosion func_72885_a(Entity entity, double x, double y, double z, float strength, boolean isFlaming, boolean isSmoking)
	{
		Explosion explosion = new Explosion(this, entity, x, y, z, strength, isFlaming, isSmoking);
		if (MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Start(this, explosion)))
		{
			return explosion;
		}
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	/** getSeed */
	public long func_72905_C()
	{
		return seed;
	}

	/** getTotalWorldTime */
	public long func_82737_E()
	{
		return totalTime;
	}

	/** setTotalWorldTime */
	public void func_82738_a(long time)
	{
		totalTime = time;
	}

	/** getWorldTime: time of day, counting on over the days. */
	public long func_72820_D()
	{
		return worldTime;
	}

	/** setWorldTime */
	public void func_72877_b(long time)
	{
		worldTime = time;
	}

	/** getWorldInfo */
	public WorldInfo func_72912_H()
	{
		return worldInfo;
	}

	/** getScoreboard */
	public Scoreboard func_96441_U()
	{
		return field_96442_D;
	}

	/** getVillageCollection */
	public VillageCollection func_175714_ae()
	{
		return field_72982_D;
	}

	/** loadData: the saved data of that name, or null. */
	public WorldSavedData func_72943_a(Class<? extends WorldSavedData> clazz, String name)
	{
		return field_72988_C.func_75742_a(clazz, name);
	}

	/** setData */
	public void func_72823_a(String name, WorldSavedData data)
	{
		field_72988_C.func_75745_a(name, data);
	}

	/** getMinecraftServer: none for a client world. */
	public MinecraftServer func_73046_m()
	{
		return null;
	}
}
