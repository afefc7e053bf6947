/*
 * Keeps one PlayerTracker per player object in a static list and decides, on each call, whether
 * the player stands on air. trackPlayer registers a player on the first call. On later calls it
 * samples one to three positions from playerIsOn and tests the blocks beneath them with
 * isAirIshBlock, against the two lists that initAirBlock fills. It then either advances the
 * player's fly timer or lands them. The isFlying queries report false for a player with no tracker
 * or with a non-null func_184187_bx.
 */
package zalretix.cedunleashedcontrol.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

public class PlayerTrackerManager
{
	/**
	 * Trackers are matched by reference and this class never removes one, so a new EntityPlayer
	 * object for the same player gets a fresh tracker.
	 */
	private static List<PlayerTracker> trackers = new ArrayList<>();
	private static List<Block> AIR_ISH_BLOCK = new ArrayList<>();
	private static List<Block> SHOULD_BE_SOLID = new ArrayList<>();

	/**
	 * Must run before trackPlayer, or both lists are empty and only the openCount rule can report air.
	 * Optional blocks are added only when their mod is loaded.
	 */
	public static void initAirBlock()
	{
		AIR_ISH_BLOCK.add(Blocks.field_150350_a);
		AIR_ISH_BLOCK.add(Blocks.field_150398_cm);
		AIR_ISH_BLOCK.add(Blocks.field_150329_H);
		AIR_ISH_BLOCK.add(Blocks.field_150328_O);
		AIR_ISH_BLOCK.add(Blocks.field_150327_N);
		AIR_ISH_BLOCK.add(Blocks.field_150472_an);
		AIR_ISH_BLOCK.add(Blocks.field_150444_as);
		AIR_ISH_BLOCK.add(Blocks.field_185773_cZ);
		AIR_ISH_BLOCK.add(Blocks.field_150459_bM);
		AIR_ISH_BLOCK.add(Blocks.field_150469_bN);
		AIR_ISH_BLOCK.add(Blocks.field_150464_aj);
		AIR_ISH_BLOCK.add(Blocks.field_150488_af);
		AIR_ISH_BLOCK.add(Blocks.field_150478_aa);
		AIR_ISH_BLOCK.add(Blocks.field_150429_aA);
		AIR_ISH_BLOCK.add(Blocks.field_150437_az);
		AIR_ISH_BLOCK.add(Blocks.field_150388_bm);
		AIR_ISH_BLOCK.add(Blocks.field_150436_aH);
		AIR_ISH_BLOCK.add(Blocks.field_150345_g);
		AIR_ISH_BLOCK.add(Blocks.field_150330_I);
		AIR_ISH_BLOCK.add(Blocks.field_150338_P);
		AIR_ISH_BLOCK.add(Blocks.field_150337_Q);
		AIR_ISH_BLOCK.add(Blocks.field_150480_ab);
		AIR_ISH_BLOCK.add(Blocks.field_150442_at);
		AIR_ISH_BLOCK.add(Blocks.field_150430_aB);
		AIR_ISH_BLOCK.add(Blocks.field_150471_bO);
		AIR_ISH_BLOCK.add(Blocks.field_150394_bc);
		AIR_ISH_BLOCK.add(Blocks.field_150393_bb);
		AIR_ISH_BLOCK.add(Blocks.field_150473_bD);
		AIR_ISH_BLOCK.add(Blocks.field_180393_cK);
		AIR_ISH_BLOCK.add(Blocks.field_180394_cL);
		if(Loader.isModLoaded("extrautils2")) 
		{ 
			AIR_ISH_BLOCK.add(Block.func_149684_b("extrautils2:angelblock"));
		}

		SHOULD_BE_SOLID.add(Blocks.field_150362_t);
		SHOULD_BE_SOLID.add(Blocks.field_150361_u);
		SHOULD_BE_SOLID.add(Blocks.field_150355_j); 
		SHOULD_BE_SOLID.add(Blocks.field_150358_i);
		SHOULD_BE_SOLID.add(Blocks.field_150353_l);
		SHOULD_BE_SOLID.add(Blocks.field_150356_k);
		SHOULD_BE_SOLID.add(Blocks.field_150321_G);
		SHOULD_BE_SOLID.add(Blocks.field_150427_aO);
		SHOULD_BE_SOLID.add(Blocks.field_150384_bq);
		SHOULD_BE_SOLID.add(Blocks.field_150378_br);
		SHOULD_BE_SOLID.add(Blocks.field_150403_cj);
		SHOULD_BE_SOLID.add(Blocks.field_150432_aD);
		if(Loader.isModLoaded("tp")) 
		{ 
			SHOULD_BE_SOLID.add(Block.func_149684_b("tp:vasholine"));
		}
		if(Loader.isModLoaded("galacticraftcore")) 
		{ 
			SHOULD_BE_SOLID.add(Block.func_149684_b("galacticraftcore:crude_oil_still"));
		}
		if(Loader.isModLoaded("arcticmobs")) 
		{ 
			SHOULD_BE_SOLID.add(Block.func_149684_b("arcticmobs:frostweb"));
		}
		if(Loader.isModLoaded("junglemobs")) 
		{ 
			SHOULD_BE_SOLID.add(Block.func_149684_b("junglemobs:quickweb"));
		} 
		if(Loader.isModLoaded("moreplanets")) 
		{ 
			SHOULD_BE_SOLID.add(Block.func_149684_b("moreplanets:infected_crystallized_cobweb"));
		}
	}

	public static void trackPlayer(EntityPlayer player)
	{
		// The first call only registers the tracker, so fly time starts counting on the second
		// call.
		if(playerIsTracked(player))
		{
			World world = player.func_130014_f_();
			if(isAirIshBlock(world,playerIsOn(player)))
			{
				addFlyTime(player);
			} else
			{
				land(player);
			}
		} else
		{
			PlayerTracker tracker = new PlayerTracker(player);
			trackers.add(tracker);
		}
	}

	public static boolean isFlying(EntityPlayer player)
	{
		for(PlayerTracker tracker : trackers)
		{
			if(tracker.player == player)
			{
				// A non-null func_184187_bx overrides the timer and reports not flying.
				if(player.func_184187_bx() != null)
				{
					return false;
				}

				return tracker.isFlying();
			}
		}

		return false;
	}

	public static boolean isFlying(EntityPlayer player,int ticks)
	{
		for(PlayerTracker tracker : trackers)
		{
			if(tracker.player == player)
			{
				if(player.func_184187_bx() != null)
				{
					return false;
				}

				return tracker.isFlying(ticks);
			}
		}

		return false;
	}

	public static void addFlyTime(EntityPlayer player)
	{
		// Loops over every match without stopping; trackPlayer adds a tracker only for an
		// untracked player, so there is one match.
		for(PlayerTracker tracker : trackers)
		{
			if(tracker.player == player)
			{
				// With a non-null func_184187_bx the timer is reset through land rather than
				// advanced.
				if(player.func_184187_bx() == null)
				{
					tracker.addFlyTime();
				} else
				{
					land(player);
				}
			}
		}
	}

	public static void land(EntityPlayer player)
	{
		for(PlayerTracker tracker : trackers)
		{
			if(tracker.player == player)
			{
				tracker.land();
			}
		}
	}

	public static boolean playerIsTracked(EntityPlayer player)
	{
		for(PlayerTracker tracker : trackers)
		{
			if(tracker.player == player)
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Checks the block under each sampled position. True when all of them are in AIR_ISH_BLOCK, or
	 * when openCount equals the sample count. openCount gains 1 for a block whose top is not solid and that
	 * is not in SHOULD_BE_SOLID, and loses 1 when func_185890_d is non-null. With 3 samples, one
	 * non-null result gives openCount = 2, so the result is false unless airIshCount is 3.
	 */
	private static boolean isAirIshBlock(World world,List<BlockPos> blocks)
	{
		int airIshCount = 0;
		int openCount = 0;
		for(BlockPos pos : blocks)
		{
			// Only a block whose top face is not solid can change openCount; a solid-topped block
			// still adds to airIshCount when it is in AIR_ISH_BLOCK.
			if(!world.func_180495_p(pos.func_177977_b()).isSideSolid(world,pos.func_177977_b(),EnumFacing.UP))
			{
				if(!SHOULD_BE_SOLID.contains(world.func_180495_p(pos.func_177977_b()).func_177230_c())) openCount++;
				// A block in SHOULD_BE_SOLID with a non-null func_185890_d gets no +1, so that
				// sample moves openCount to -1.
				if(world.func_180495_p(pos.func_177977_b()).func_185890_d(world,pos.func_177977_b())!=null) openCount--;
			}
			if(AIR_ISH_BLOCK.contains(world.func_180495_p(pos.func_177977_b()).func_177230_c())) airIshCount++;
		}
		// blocks is never empty, since playerIsOn always adds the centre position; with one
		// sample, either test alone decides.
		return (airIshCount==blocks.size() || openCount == blocks.size());
	}

	/**
	 * Returns the player's own column plus at most one x neighbour and one z neighbour, all at the
	 * ceiled height, for one to three positions; no diagonal is added.
	 */
	private static List<BlockPos> playerIsOn(EntityPlayer player)
	{
		List<BlockPos> result = new ArrayList<BlockPos>();

		Vec3d pos = player.func_174791_d();


		// Math.ceil turns a height of 64.2 into 65, so the block checked below it is 64; at
		// exactly 64.0 it stays 64 and the block below is 63.
		result.add(new BlockPos(pos.field_72450_a,Math.ceil(pos.field_72448_b),pos.field_72449_c));
		int xFloor;
		int zFloor;
		if(pos.field_72450_a>=0.0D)
		{
			xFloor=(int)Math.floor(pos.field_72450_a);
		} else
		{
			// For negative coordinates the floor plus one rounds toward zero: x = -3.2 gives
			// xFloor = -3 and a distance of 0.2.
			xFloor=(int)Math.floor(pos.field_72450_a)+1;
		}

		if(pos.field_72449_c>=0.0D)
		{
			zFloor=(int)Math.floor(pos.field_72449_c);
		} else
		{
			zFloor=(int)Math.floor(pos.field_72449_c)+1;
		}

		if(pos.field_72450_a>=0.0D)
		{
			// Being within 0.3 of an edge adds the block across it: x = 5.2 is 0.2 from 5 and
			// samples 4.2, block 4; x = 5.8 is 0.8 away and samples block 6. Both tests cannot
			// hold at once.
			if(Math.abs(pos.field_72450_a-xFloor)<0.3D)
			{
				result.add(new BlockPos(pos.field_72450_a-1.0D,Math.ceil(pos.field_72448_b),pos.field_72449_c));
			}

			if(Math.abs(pos.field_72450_a-xFloor)>0.7D)
			{
				result.add(new BlockPos(pos.field_72450_a+1.0D,Math.ceil(pos.field_72448_b),pos.field_72449_c));
			}
		} else 
		{
			if(Math.abs(pos.field_72450_a-xFloor)<0.3D)
			{
				// Mirrored for negative x: x = -3.2 is 0.2 from -3 and samples -2.2, which
				// BlockPos floors to block -3, the neighbour across that edge.
				result.add(new BlockPos(pos.field_72450_a+1.0D,Math.ceil(pos.field_72448_b),pos.field_72449_c));
			}

			if(Math.abs(pos.field_72450_a-xFloor)>0.7D)
			{
				result.add(new BlockPos(pos.field_72450_a-1.0D,Math.ceil(pos.field_72448_b),pos.field_72449_c));
			}
		}

		if(pos.field_72449_c<0.0D)
		{
			// The z checks repeat the x logic, with the negative case tested first.
			if(Math.abs(pos.field_72449_c-zFloor)<0.3D)
			{
				result.add(new BlockPos(pos.field_72450_a,Math.ceil(pos.field_72448_b),pos.field_72449_c+1.0D));
			}

			if(Math.abs(pos.field_72449_c-zFloor)>0.7D)
			{
				result.add(new BlockPos(pos.field_72450_a,Math.ceil(pos.field_72448_b),pos.field_72449_c-1.0D));
			}
		} else
		{
			if(Math.abs(pos.field_72449_c-zFloor)<0.3D)
			{
				result.add(new BlockPos(pos.field_72450_a,Math.ceil(pos.field_72448_b),pos.field_72449_c-1.0D));
			}

			if(Math.abs(pos.field_72449_c-zFloor)>0.7D)
			{
				result.add(new BlockPos(pos.field_72450_a,Math.ceil(pos.field_72448_b),pos.field_72449_c+1.0D));
			}
		}

		return result;
	}

}
