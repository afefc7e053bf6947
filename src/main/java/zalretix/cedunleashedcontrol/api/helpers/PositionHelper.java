/*
 * Picks positions, places and teleports entities, and drops items. Random placement starts from
 * getRandomBlockPos, which picks a point in a ring around a center. The safe variants snap that
 * point's height with getTopYRelative, which relies on isAirIsh, and retry until the two blocks
 * above are air. Teleports wrap yaw and pitch into range, move players through their network
 * connection and other entities directly, and end by zeroing vertical motion unless the entity is
 * elytra flying. The one shared state is a single Random.
 */
package zalretix.cedunleashedcontrol.api.helpers;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.world.dimension.Teleporter69;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketPlayerPosLook;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class PositionHelper
{

	private static Random rand = new Random();

	/**
	 * Searches upward from pPos's y for height blocks, then downward, for the first air-ish cell
	 * whose block below has a solid top face or a collision box. For example, with y 64 and height
	 * 50 it checks 64 to 113, then 64 down to 15. It returns 0 when nothing qualifies, and callers
	 * use that 0 directly as a y value.
	 */
	public static int getTopYRelative(World world, BlockPos pPos, int height)
	{
		for(int y = pPos.func_177956_o(); y < pPos.func_177956_o() + height; y++)
			if(isAirIsh(world, new BlockPos(pPos.func_177958_n(), y, pPos.func_177952_p())) && (world.func_180495_p(new BlockPos(pPos.func_177958_n(), y - 1, pPos.func_177952_p())).isSideSolid(world, new BlockPos(pPos.func_177958_n(), y - 1, pPos.func_177952_p()), EnumFacing.UP) || world.func_180495_p(new BlockPos(pPos.func_177958_n(), y - 1, pPos.func_177952_p())).func_185890_d(world, new BlockPos(pPos.func_177958_n(), y - 1, pPos.func_177952_p())) != null))
				return y;
		for(int y = pPos.func_177956_o(); y > pPos.func_177956_o() - height; y--)
			if(isAirIsh(world, new BlockPos(pPos.func_177958_n(), y, pPos.func_177952_p())) && (world.func_180495_p(new BlockPos(pPos.func_177958_n(), y - 1, pPos.func_177952_p())).isSideSolid(world, new BlockPos(pPos.func_177958_n(), y - 1, pPos.func_177952_p()), EnumFacing.UP) || world.func_180495_p(new BlockPos(pPos.func_177958_n(), y - 1, pPos.func_177952_p())).func_185890_d(world, new BlockPos(pPos.func_177958_n(), y - 1, pPos.func_177952_p())) != null))
				return y;
		return 0;
	}

	/**
	 * Scans from y 255 down to 1 in the column and returns the y of the first BlockDirt block
	 * itself, not the cell above it. If there is none, it returns 64.
	 */
	public static double getYGround(World world, double x, double z)
	{
		for(int y = 255; y > 0; y--)
			if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() instanceof BlockDirt)
				return new BlockPos(x, y, z).func_177956_o();

		return 64.D;
	}

	/**
	 * Normalizes c into 0..3 before choosing north, east, south or west. A negative c becomes 0,
	 * and larger values lose 4 per pass, so 6 becomes 2 and yields the block to the south.
	 */
	public static BlockPos nextPos(BlockPos pos, int c)
	{
		if(c < 0) c = 0;
		while(c > 3) c -= 4;

		switch(c)
		{
			case 0: return pos.func_177978_c();
			case 1: return pos.func_177974_f();
			case 2: return pos.func_177968_d();
			case 3: return pos.func_177976_e();
		}
		return null;
	}

	/**
	 * Safe mode snaps each candidate's y by searching up to 50 blocks and accepts it only if the
	 * two blocks above are exactly air's default state, compared by identity. After 50 failed
	 * draws it returns pPos unchanged.
	 */
	public static BlockPos getRandomBlockPos(BlockPos pPos, double minRadius, double areaRadius, World world, boolean safe)
	{
		if(safe)
		{
			BlockPos bPos = getRandomBlockPos(pPos, minRadius, areaRadius);
			for(int i = 0; i < 50; i++)
			{
				bPos = new BlockPos(bPos.func_177958_n(), getTopYRelative(world, bPos, 50), bPos.func_177952_p());
				if(world.func_180495_p(bPos.func_177984_a()) == Blocks.field_150350_a.func_176223_P() && world.func_180495_p(bPos.func_177981_b(2)) == Blocks.field_150350_a.func_176223_P())
					return bPos;
				else
					bPos = getRandomBlockPos(pPos, minRadius, areaRadius);
			}
			return pPos;
		}
		return getRandomBlockPos(pPos, minRadius, areaRadius);
	}

	/**
	 * Same as the overload above, except that maxY sets how far getTopYRelative searches.
	 */
	public static BlockPos getRandomBlockPos(BlockPos pPos, double minRadius, double areaRadius, World world, boolean safe, int maxY)
	{
		if(safe)
		{
			BlockPos bPos = getRandomBlockPos(pPos, minRadius, areaRadius);
			for(int i = 0; i < 50; i++)
			{
				bPos = new BlockPos(bPos.func_177958_n(), getTopYRelative(world, bPos, maxY), bPos.func_177952_p());
				if(world.func_180495_p(bPos.func_177984_a()) == Blocks.field_150350_a.func_176223_P() && world.func_180495_p(bPos.func_177981_b(2)) == Blocks.field_150350_a.func_176223_P())
					return bPos;
				else
					bPos = getRandomBlockPos(pPos, minRadius, areaRadius);
			}
			return pPos;
		}
		return getRandomBlockPos(pPos, minRadius, areaRadius);
	}

	/**
	 * The base keeps the column's world height, snapped within 128 blocks. Candidates add 0 to 15
	 * to the base x and z but keep the base y without re-snapping. Safe mode allows 150 draws and
	 * then falls back to the base.
	 */
	public static BlockPos getRandomBlockPosInChunk(double x, double z, World world, boolean safe)
	{
		BlockPos pos = new BlockPos(x, getTopYRelative(world, new BlockPos(x, world.func_189649_b((int) x, (int) z), z), 128), z);

		if(safe)
		{
			BlockPos np = getRandomBlockPosInChunk(pos);
			for(int i = 0; i < 150; i++)
			{
				if(world.func_180495_p(np.func_177984_a()) == Blocks.field_150350_a.func_176223_P() && world.func_180495_p(np.func_177981_b(2)) == Blocks.field_150350_a.func_176223_P())
					return np;
				else
					np = getRandomBlockPosInChunk(pos);
			}
			return pos;
		}
		return getRandomBlockPosInChunk(pos);
	}

	/**
	 * The angle covers only [0, π), and the random sign flips on x and z spread points over all
	 * four quadrants. The radius lies in [minRadius, areaRadius). For example, with 1 and 10 and a
	 * draw of 0.5, the radius is 5.5; at t = π/3 that gives x ±2.75 and z ±4.76 before BlockPos
	 * converts them. The y is kept as given.
	 */
	public static BlockPos getRandomBlockPos(BlockPos pPos, double minRadius, double areaRadius)
	{
		double t = Math.random() * Math.PI;
		double radius = Math.random() * (areaRadius - minRadius) + minRadius;

		double x = Math.cos(t) * radius * (rand.nextBoolean() ? -1 : 1);
		double z = Math.sin(t) * radius * (rand.nextBoolean() ? -1 : 1);
		return new BlockPos(x + pPos.func_177958_n(), pPos.func_177956_o(), z + pPos.func_177952_p());
	}

	public static BlockPos getRandomBlockPosInChunk(BlockPos pPos)
	{
		double x = rand.nextInt(16);
		double z = rand.nextInt(16);

		return new BlockPos(x + pPos.func_177958_n(), pPos.func_177956_o(), z + pPos.func_177952_p());
	}

	public static void setEntityPosition(Entity entity, BlockPos pPos)
	{
		entity.func_70634_a(pPos.func_177958_n(), pPos.func_177956_o(), pPos.func_177952_p());
	}

	/**
	 * While the block at pPos is not air, it resamples within 5 blocks of the current candidate,
	 * up to 50 times, so the search drifts away from the start. The home is then set at the final
	 * spot with radius 16.
	 */
	public static void setEntityPositionAndHome(EntityCreature creature, BlockPos pPos)
	{
		World world = creature.func_130014_f_();
		int cpt = 0;
		while(world.func_180495_p(pPos) != Blocks.field_150350_a.func_176223_P() && cpt < 50)
		{
			pPos = getRandomBlockPos(pPos, 0, 5, world, true);
			cpt++;
		}
		creature.func_70634_a(pPos.func_177958_n(), pPos.func_177956_o(), pPos.func_177952_p());
		creature.func_175449_a(pPos, 16);
	}
	/**
	 * Placement needs air in the two blocks above and a solid-topped block below. The home is set
	 * to pHome and homeRadius wherever the creature ends up.
	 */
	public static void setEntityPositionAndHome(EntityCreature creature, BlockPos pPos, BlockPos pHome, int homeRadius)
	{
		World world = creature.func_130014_f_();
		int cpt = 0;
		// The loop retries while any of the three conditions holds: a block in either of the two
		// spots above, or no solid top on the block below.
		while((world.func_180495_p(pPos.func_177984_a()) != Blocks.field_150350_a.func_176223_P()
				|| world.func_180495_p(pPos.func_177981_b(2)) != Blocks.field_150350_a.func_176223_P()
				|| !world.func_180495_p(pPos.func_177977_b()).isSideSolid(world, pPos.func_177977_b(), EnumFacing.UP))
				&& cpt < 50)
		{
			pPos = getRandomBlockPos(pPos, 0, 5, world, true);
			cpt++;
		}
		creature.func_70634_a(pPos.func_177958_n(), pPos.func_177956_o(), pPos.func_177952_p());
		creature.func_175449_a(pHome, homeRadius);
	}

	public static void spawnAsItem(World world, BlockPos pPos, List<ItemStack> itemStacks)
	{
		ItemStack[] args = new ItemStack[itemStacks.size()];
		for(int i = 0; i < args.length; i++)
			args[i] = itemStacks.get(i);
		spawnAsItem(world, pPos, args);
	}

	public static void spawnAsItem(World world, BlockPos pPos, ItemStack... args)
	{
		for(ItemStack itemStack : args)
		{
			// Each stack becomes its own invulnerable item entity at the block's corner
			// coordinates.
			EntityItem entityItem = new EntityItem(world);
			entityItem.func_92058_a(itemStack);
			entityItem.func_70107_b(pPos.func_177958_n(), pPos.func_177956_o(), pPos.func_177952_p());
			entityItem.func_174873_u();
			entityItem.func_184224_h(true);
			world.func_72838_d(entityItem);
		}
	}

	public static void spawnAsItemRaining(World world, BlockPos pPos, ItemStack... args)
	{
		for(ItemStack itemStack : args)
		{
			EntityItem entityItem = new EntityItem(world);
			entityItem.func_92058_a(itemStack);
			// pPos is reassigned on every pass, so each stack lands 1 to 10 blocks from the
			// previous stack's point, in a random walk. Items then start 20 to 39 blocks higher.
			pPos = getRandomBlockPos(pPos, 1, 10);
			entityItem.func_70107_b(pPos.func_177958_n(), pPos.func_177956_o() + 20 + rand.nextInt(20), pPos.func_177952_p());
			double driftX = world.field_73012_v.nextGaussian() * 0.02D;
			double driftY = world.field_73012_v.nextGaussian() * 0.02D;
			double driftZ = world.field_73012_v.nextGaussian() * 0.02D;
			entityItem.func_70024_g(driftX, driftY, driftZ);
			world.func_72838_d(entityItem);
		}
	}

	/**
	 * Blocks treated as passable for height snapping, in addition to air.
	 */
	private static final Block[] airIshBlocks = new Block[]{Blocks.field_150350_a,
															Blocks.field_185773_cZ,
															Blocks.field_150404_cg,
															Blocks.field_150459_bM,
															Blocks.field_150469_bN,
															Blocks.field_150329_H,
															Blocks.field_150328_O,
															Blocks.field_150327_N,
															Blocks.field_150338_P,
															Blocks.field_150337_Q,
															Blocks.field_150398_cm,
															Blocks.field_150392_bi,
															Blocks.field_150472_an,
															Blocks.field_150488_af,
															Blocks.field_150464_aj};

	/**
	 * True for air, for any state that fails the state check below, or for a block in
	 * airIshBlocks.
	 */
	public static boolean isAirIsh(World world, BlockPos pPos)
	{
		if(world.func_175623_d(pPos)) return true;
		if(!world.func_180495_p(pPos).func_185896_q()) return true;

		for(Block airIshBlock : airIshBlocks)
			if(world.func_180495_p(pPos).func_177230_c() == airIshBlock)
				return true;

		return false;
	}

	public static void teleportEntityToCoordinates(Entity teleportingEntity, int argX, int argY, int argZ, float argYaw, float argPitch)
	{
		if(teleportingEntity instanceof EntityPlayerMP)
		{
			// An empty flag set makes every coordinate and angle absolute. The player is
			// dismounted first so the move is not tied to a vehicle.
			Set<SPacketPlayerPosLook.EnumFlags> set = EnumSet.noneOf(SPacketPlayerPosLook.EnumFlags.class);
			float yaw = MathHelper.func_76142_g(argYaw);
			float pitch = MathHelper.func_76142_g(argPitch);
			teleportingEntity.func_184210_p();
			((EntityPlayerMP) teleportingEntity).field_71135_a.func_175089_a(argX, argY, argZ, yaw, pitch, set);
			teleportingEntity.func_70034_d(yaw);
		} else
		{
			// Non-players get their pitch clamped to [-90, 90] and are positioned twice: first
			// with an update, then with their angles.
			float yaw = MathHelper.func_76142_g(argYaw);
			float pitch = MathHelper.func_76142_g(argPitch);
			pitch = MathHelper.func_76131_a(pitch, -90.0F, 90.0F);
			teleportingEntity.func_70634_a(argX, argY, argZ);
			teleportingEntity.func_70012_b(argX, argY, argZ, yaw, pitch);
			teleportingEntity.func_70034_d(yaw);
		}
		// Any entity that is not elytra flying has its vertical motion zeroed and is marked on the
		// ground at the destination.
		if(!(teleportingEntity instanceof EntityLivingBase) || !((EntityLivingBase) teleportingEntity).func_184613_cA())
		{
			teleportingEntity.field_70181_x = 0.0D;
			teleportingEntity.field_70122_E = true;
		}
	}

	/**
	 * Same as the int overload, except that non-players are only positioned once, together with
	 * their angles.
	 */
	public static void teleportEntityToCoordinates(Entity teleportingEntity, double argX, double argY, double argZ, float argYaw, float argPitch)
	{
		if(teleportingEntity instanceof EntityPlayerMP)
		{
			Set<SPacketPlayerPosLook.EnumFlags> set = EnumSet.noneOf(SPacketPlayerPosLook.EnumFlags.class);
			float yaw = MathHelper.func_76142_g(argYaw);
			float pitch = MathHelper.func_76142_g(argPitch);
			teleportingEntity.func_184210_p();
			((EntityPlayerMP) teleportingEntity).field_71135_a.func_175089_a(argX, argY, argZ, yaw, pitch, set);
			teleportingEntity.func_70034_d(yaw);
		} else
		{
			float yaw = MathHelper.func_76142_g(argYaw);
			float pitch = MathHelper.func_76142_g(argPitch);
			pitch = MathHelper.func_76131_a(pitch, -90.0F, 90.0F);
			teleportingEntity.func_70012_b(argX, argY, argZ, yaw, pitch);
			teleportingEntity.func_70034_d(yaw);
		}
		if(!(teleportingEntity instanceof EntityLivingBase) || !((EntityLivingBase) teleportingEntity).func_184613_cA())
		{
			teleportingEntity.field_70181_x = 0.0D;
			teleportingEntity.field_70122_E = true;
		}
	}

	/**
	 * Players outside dimID are transferred by the server's player list using a Teleporter69 built
	 * on the target world, then positioned again through their connection. Other entities change
	 * dimension themselves and are placed afterwards.
	 */
	public static void teleportEntityToCoordinatesInDim(int dimID, Entity teleportingEntity, double argX, double argY, double argZ, float argYaw, float argPitch, boolean firstEntry)
	{
		if(teleportingEntity instanceof EntityPlayerMP)
		{
			// Read before any transfer, because afterwards the player's world is the target one.
			int oldDimension = teleportingEntity.func_130014_f_().field_73011_w.getDimension();
			float yaw = MathHelper.func_76142_g(argYaw);
			EntityPlayerMP entityPlayerMP = (EntityPlayerMP) teleportingEntity;
			MinecraftServer mcServer = entityPlayerMP.func_184102_h();
			float pitch = MathHelper.func_76142_g(argPitch);
			teleportingEntity.func_184210_p();

			// Both branches transfer only when the player is in a different dimension. firstEntry
			// passes 0 to Teleporter69, otherwise 2.
			if(entityPlayerMP.field_71093_bK != dimID && dimID == UnleashedControl.BOSS_DIMID)
				mcServer.func_184103_al().transferPlayerToDimension(entityPlayerMP, UnleashedControl.BOSS_DIMID, new Teleporter69(mcServer.func_71218_a(UnleashedControl.BOSS_DIMID), firstEntry ? 0 : 2, argX, argY, argZ));
			else if(entityPlayerMP.field_71093_bK != dimID)
				mcServer.func_184103_al().transferPlayerToDimension(entityPlayerMP, dimID, new Teleporter69(mcServer.func_71218_a(dimID), firstEntry ? 0 : 2, argX, argY, argZ));

			entityPlayerMP.field_71135_a.func_147364_a(argX, argY, argZ, yaw, pitch);
			entityPlayerMP.func_70034_d(yaw);

			// Leaving dimension 1 additionally re-spawns the player into the target world and
			// updates it there; a move within dimension 1 is no transfer and needs no second spawn.
			if(oldDimension == 1 && dimID != 1)
			{
				entityPlayerMP.func_70634_a(argX, argY, argZ);
				entityPlayerMP.func_130014_f_().func_73046_m().func_71218_a(dimID).func_72838_d(entityPlayerMP);
				entityPlayerMP.func_130014_f_().func_73046_m().func_71218_a(dimID).func_72866_a(entityPlayerMP, false);
			}

		} else
		{
			float yaw = MathHelper.func_76142_g(argYaw);
			float pitch = MathHelper.func_76142_g(argPitch);
			pitch = MathHelper.func_76131_a(pitch, -90.0F, 90.0F);


			teleportingEntity.func_184210_p();

			// An entity already in dimID does not change dimension, so this becomes a plain move.
			if(teleportingEntity.field_71093_bK != dimID)
				teleportingEntity.func_184204_a(dimID);

			teleportingEntity.func_70012_b(argX, argY, argZ, yaw, pitch);
			teleportingEntity.func_70034_d(yaw);
		}
		if(!(teleportingEntity instanceof EntityLivingBase) || !((EntityLivingBase) teleportingEntity).func_184613_cA())
		{
			teleportingEntity.field_70181_x = 0.0D;
			teleportingEntity.field_70122_E = true;
		}
	}

	/**
	 * Passes en1's own y as the target height, so the vertical difference is zero and only x and z
	 * count.
	 */
	public static double getHorizontalDistanceBetween(Entity en1, Entity en2)
	{
		return en1.func_70011_f(en2.field_70165_t, en1.field_70163_u, en2.field_70161_v);
	}

	/**
	 * Uses the block's corner coordinates and firstEntry false.
	 */
	public static void teleportEntityToCoordinatesInDim(int dimID, Entity teleportingEntity, BlockPos pPos, float argYaw, float argPitch)
	{
		teleportEntityToCoordinatesInDim(dimID, teleportingEntity, pPos.func_177958_n(), pPos.func_177956_o(), pPos.func_177952_p(), argYaw, argPitch, false);
	}

	public static void teleportEntityToCoordinatesInDim(int dimID, Entity teleportingEntity, double argX, double argY, double argZ, float argYaw, float argPitch)
	{
		// Defaults firstEntry to false, so Teleporter69 receives 2.
		teleportEntityToCoordinatesInDim(dimID, teleportingEntity, argX, argY, argZ, argYaw, argPitch, false);
	}
}
