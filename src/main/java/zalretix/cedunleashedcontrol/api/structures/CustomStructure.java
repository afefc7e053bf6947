/*
 * Keeps, per chunk position, which structure template to place and which chunks get a solid fill,
 * for one structure at a fixed Y level in one world. Callers register parts with addStructPart and
 * addBedrock. During generation they ask shouldGenerateStructure or shouldGenerateBedrock for a
 * chunk, then call genStruct or fillWithBedRock. genStruct marks its chunk as placed, so
 * shouldGenerateStructure answers false for that chunk afterwards. isGenerated turns true once
 * every counted part has been placed.
 */
package zalretix.cedunleashedcontrol.api.structures;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;

public class CustomStructure
{
	
	World world;
	/**
	 * Structure parts are keyed by chunk; a second addStructPart for the same chunk replaces the
	 * first, since put overwrites the entry.
	 */
	Map<ChunkPos, CustomTemplate> templates = Maps.newHashMap();
	/**
	 * Fill ranges are kept apart from templates, so they never affect isGenerated or
	 * shouldGenerateStructure.
	 */
	Map<ChunkPos, CustomTemplate> bedrockTemplates = Maps.newHashMap();
	
	public CustomStructure(World world, int y)
	{
		this.yLevel = y;
		this.world = world;
	}
	
	int yLevel;
	
	public void addBedrock(ChunkPos pos, int minY, int maxY)
	{
		
		CustomTemplate ct = new CustomTemplate(minY, maxY);
		this.bedrockTemplates.put(pos, ct);
	}
	
	public void addStructPart(ChunkPos pos, ResourceLocation rl)
	{
		// Every part added here counts toward isGenerated.
		CustomTemplate ct = new CustomTemplate(rl, true);
		this.templates.put(pos, ct);
	}
	
	/**
	 * Returns null for a chunk with no registered part, and genStruct passes this value straight
	 * to the template lookup.
	 */
	public ResourceLocation getTemplateRL(ChunkPos pos)
	{
		if(this.templates.containsKey(pos))
		{
			return this.templates.get(pos).resourceLocation;
		}
		else
		{
			return null;
		}
	}
	
	public void setGenerated(ChunkPos pos)
	{
		if(this.templates.containsKey(pos))
		{
			this.templates.get(pos).generated = true;
		}
	}
	
	/**
	 * Marks every registered part as placed in one call; an empty map leaves nothing to do.
	 */
	public void setGenerated()
	{
		if(this.templates.size() <= 0)
		{
			return;
		}
		for(CustomTemplate ct : this.templates.values())
		{
			ct.generated = true;
		}
	}
	
	/**
	 * A structure with no parts reports false, so it never looks finished. Parts whose
	 * countForGenerated is false are skipped, but every part from addStructPart counts.
	 */
	public boolean isGenerated()
	{
		if(this.templates.size() <= 0)
		{
			return false;
		}
		boolean gen = true;
		for(CustomTemplate ct : this.templates.values())
		{
			if(ct.countForGenerated && !ct.generated)
			{
				gen = false;
				break;
			}
		}
		
		return gen;
	}
	
	public int getY()
	{
		return this.yLevel;
	}
	
	/**
	 * x and z are chunk coordinates, not block coordinates; the result is true only for a
	 * registered part that has not been placed yet.
	 */
	public  boolean shouldGenerateStructure(int x, int z)
	{
		ChunkPos pos = new ChunkPos(x, z);
		if(this.templates.containsKey(pos))
		{
			return !(this.templates.get(pos).generated);
		}
		else
		{
			return false;
		}
	}

	public boolean shouldGenerateBedrock(int x, int z) {
		return this.bedrockTemplates.containsKey(new ChunkPos(x, z));
	}
	
	/**
	 * Returns -1 when the chunk has no fill entry.
	 */
	private int getBedrockMinY(int x, int z)
	{
		ChunkPos pos = new ChunkPos(x, z);
		if(this.bedrockTemplates.containsKey(pos))
		{
			return this.bedrockTemplates.get(pos).bedrockMinY;
		}
		else
		{
			return -1;
		}
	}
	
	private int getBedrockMaxY(int x, int z)
	{
		ChunkPos pos = new ChunkPos(x, z);
		if(this.bedrockTemplates.containsKey(pos))
		{
			return this.bedrockTemplates.get(pos).bedrockMaxY;
		}
		else
		{
			return -1;
		}
	}

	public void genStruct(int x, int z, @Nullable Block replacedBlock) 
	{
		ChunkPos cPos = new ChunkPos(x, z);
		// Chunk coordinates times 16 give the chunk's corner block, e.g. chunk (2, -1) with yLevel
		// 40 starts at block (32, 40, -16).
		BlockPos pos = new BlockPos(x*16, yLevel, z*16); 
        // The cast throws if the world is not a WorldServer, so this has to run against a server
        // world.
        Template template = ((WorldServer)this.world).func_184163_y().func_186237_a(this.world.func_73046_m(), this.getTemplateRL(cPos));

        // A missing template returns early without marking the chunk, so shouldGenerateStructure
        // keeps answering true for it.
        if (template == null)
        {
            return;
        }

        template.func_186252_a("ZalreTix");
        
        IBlockState iblockstate = world.func_180495_p(pos);
        this.world.func_184138_a(pos, iblockstate, iblockstate, 3);
        
        // Places with Rotation.NONE and Mirror.NONE and passes replacedBlock, which may be null,
        // into the settings.
        template.func_189962_a(world, pos, new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186225_a(replacedBlock).func_186226_b(false).func_186222_a(false).func_189949_a(this.world.func_72905_C()), 3);
        
        // Marking happens only after placement returns, so an exception during placement leaves
        // the chunk eligible again.
        this.setGenerated(cPos);
        return;
	}
	
	public void fillWithBedRock(ChunkPrimer chunkprimer, int chunkX, int chunkZ)
	{
		int minY = this.getBedrockMinY(chunkX, chunkZ);
        int maxY = this.getBedrockMaxY(chunkX, chunkZ);
        for (int y = minY; y <= maxY; y++) 
        {
    		for (int x = 0; x < 16; x++) 
    		{
                for (int z = 0; z < 16; z++) 
                {
                	chunkprimer.func_177855_a(x, y, z, Blocks.field_150357_h.func_176223_P());
                }
            }
    	}
	}
	
}
