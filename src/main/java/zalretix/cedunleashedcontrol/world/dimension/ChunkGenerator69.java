/*
 * Generates the boss dimension's terrain. Every chunk begins as an empty primer, and its blocks
 * come from the boss room and arena layouts that the config enables. The constructor builds these
 * two CustomStructure layouts from structure resources. Chunk creation asks the boss room for
 * bedrock fill and then stamps the single boss biome. Population later asks each structure whether
 * the chunk holds one of its parts, places it, and records completion in the world's saved data. A
 * layout skipped in the constructor stays null and is skipped in both steps.
 */
package zalretix.cedunleashedcontrol.world.dimension;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.api.structures.CustomStructure;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.world.save.UnleashedWorldSavedData;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockFalling;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * World generator for the boss dimension. Each chunk starts from an empty primer, and the boss
 * room and arena are placed as structure parts during population.
 */
public class ChunkGenerator69 implements IChunkGenerator {

    private final World world;

    private final Random random;

    private final List<Biome.SpawnListEntry> mobs=Lists.newArrayList();
    
    /**
     * Unseeded, so its sequence differs for each generator; it is handed to the populate events.
     */
    private final Random rand;
    
    /**
     * Each is null when its config switch is off, and every use checks for null first.
     */
    public CustomStructure bossRoom, arenaRoom;
    
    public ChunkGenerator69(World worldObj){
    	rand=new Random();
    	world=worldObj;
    	long randomSeed = worldObj.func_72905_C();
    	random=new Random((randomSeed+516)*314);
    	// Five parts run along chunk x 0 from z 0 to 4. Those same five chunks get bedrock entries
    	// with 53 and 69, and the 16 chunks ringing them get entries with 53 and 96.
    	if (UnleashedConfig.eventsUseBox){
	        bossRoom=new CustomStructure(world, 70);
	        bossRoom.addStructPart(new ChunkPos(0,0),new ResourceLocation("cedunleashedcontrol","room/room0"));
	        bossRoom.addStructPart(new ChunkPos(0,1),new ResourceLocation("cedunleashedcontrol","room/room1"));
	        bossRoom.addStructPart(new ChunkPos(0,2),new ResourceLocation("cedunleashedcontrol","room/room2"));
	        bossRoom.addStructPart(new ChunkPos(0,3),new ResourceLocation("cedunleashedcontrol","room/room3"));
	        bossRoom.addStructPart(new ChunkPos(0,4),new ResourceLocation("cedunleashedcontrol","room/room4"));
	        bossRoom.addBedrock(new ChunkPos(0,0), 53, 69);
	        bossRoom.addBedrock(new ChunkPos(0,1), 53, 69);
	        bossRoom.addBedrock(new ChunkPos(0,2), 53, 69);
	        bossRoom.addBedrock(new ChunkPos(0,3), 53, 69);
	        bossRoom.addBedrock(new ChunkPos(0,4), 53, 69);
    		bossRoom.addBedrock(new ChunkPos(0,-1), 53, 96);
    		bossRoom.addBedrock(new ChunkPos(0,5), 53, 96);
    		bossRoom.addBedrock(new ChunkPos(1,-1), 53, 96);
    		bossRoom.addBedrock(new ChunkPos(1,0), 53, 96);
    		bossRoom.addBedrock(new ChunkPos(1,1), 53, 96);
    		bossRoom.addBedrock(new ChunkPos(1,2), 53, 96);
    		bossRoom.addBedrock(new ChunkPos(1,3), 53, 96);
    		bossRoom.addBedrock(new ChunkPos(1,4), 53, 96);
    		bossRoom.addBedrock(new ChunkPos(1,5), 53, 96);
    		bossRoom.addBedrock(new ChunkPos(-1,-1), 53, 96);
    		bossRoom.addBedrock(new ChunkPos(-1,0), 53, 96);
    		bossRoom.addBedrock(new ChunkPos(-1,1), 53, 96);
    		bossRoom.addBedrock(new ChunkPos(-1,2), 53, 96);
    		bossRoom.addBedrock(new ChunkPos(-1,3), 53, 96);
    		bossRoom.addBedrock(new ChunkPos(-1,4), 53, 96);
    		bossRoom.addBedrock(new ChunkPos(-1,5), 53, 96);
    	}
    	// Either of the two boss switches is enough to build the arena.
    	if (UnleashedConfig.enableMerasmus||UnleashedConfig.enableMonoculus){
	        arenaRoom=new CustomStructure(world, 68);
	    	for(int x=0;x<6;x++){
	    		for(int z=0;z<6;z++){
	    			// Grid column x maps to chunk x, and row z maps to chunk z 40 minus z. For
	    			// x=2, z=3 the part arena2_3 lands in chunk (2, 37), so the whole grid spans
	    			// chunk z 35 to 40.
	    			arenaRoom.addStructPart(new ChunkPos(x, 40-z),new ResourceLocation("cedunleashedcontrol","arena/arena"+x+"_"+z));
	    		}
	    	}
    	}
    }
    
    @Override
	public Chunk func_185932_a(int x, int z){	
    	// Bedrock is written into the primer before the Chunk is built from it; chunks the boss
    	// room does not claim stay all air.
    	final ChunkPrimer chunkprimer = new ChunkPrimer();
    	if(bossRoom!=null&&bossRoom.shouldGenerateBedrock(x, z))bossRoom.fillWithBedRock(chunkprimer, x, z);
		final Chunk chunk = new Chunk(this.world, chunkprimer, x, z);
		final byte[] biomeArray = chunk.func_76605_m();

		// Every entry of the biome array gets the boss biome's numeric id, matching the provider's
		// single-biome source.
		for (int i = 0; i < biomeArray.length; ++i)
			biomeArray[i] = (byte) Biome.func_185362_a(UnleashedControl.BOSS_BIOME);

		// Runs after the blocks are final, so the sky light accounts for any bedrock.
		chunk.func_76603_b();
		return chunk;
	}

    @Override
	public void func_185931_b(int x, int z){
		// Falling blocks in pasted parts settle at once instead of becoming entities. The flag is
		// static, so it is switched back off at the end.
		BlockFalling.field_149832_M = true;
        // Pre and post populate events bracket the structure placement, so listeners see the chunk
        // before and after it.
        net.minecraftforge.event.ForgeEventFactory.onChunkPopulate(true, this, world, rand, x, z, true);
		if(bossRoom!=null&&bossRoom.shouldGenerateStructure(x, z)){
			bossRoom.genStruct(x, z,null);
			// The completion flag goes into world saved data, so it outlasts this generator
			// instance.
			if(bossRoom.isGenerated()) UnleashedWorldSavedData.get(world).setBossRoomGenerated(true);
		}
		if(arenaRoom!=null&&arenaRoom.shouldGenerateStructure(x, z)){
			// Unlike the boss room, the arena passes the air block to genStruct.
			arenaRoom.genStruct(x, z,Blocks.field_150350_a);
			if(arenaRoom.isGenerated()) UnleashedWorldSavedData.get(world).setArenaRoomGenerated(true);
		}
        net.minecraftforge.event.ForgeEventFactory.onChunkPopulate(false, this, world, rand, x, z, true);
		BlockFalling.field_149832_M = false;
	}
    
	/**
	 * No vanilla structures are generated, located, recreated or reported as containing a
	 * position.
	 */
	@Override
	public boolean func_185933_a(Chunk chunk, int x, int z) {
		return false;
	}
	@Nullable
	@Override
	public BlockPos func_180513_a(World worldIn, String structureName, BlockPos position, boolean findUnexplored) {
		return null;
	}
	@Override
	public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos) {
		return null;
	}

	@Override
	public void func_180514_a(Chunk chunkIn, int x, int z) {}

	@Override
	public boolean func_193414_a(World worldIn, String structureName, BlockPos pos) {
		return false;
	}
	
}
