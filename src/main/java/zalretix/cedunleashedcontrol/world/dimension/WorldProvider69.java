/*
 * Sets the boss dimension's world rules: one fixed biome everywhere, terrain from
 * ChunkGenerator69, and no weather, freezing, snow or sleeping. The overridden fog colour, cloud
 * height and cloud colour methods just call the defaults.
 */
package zalretix.cedunleashedcontrol.world.dimension;

import zalretix.cedunleashedcontrol.UnleashedControl;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProvider69 extends WorldProvider {

    @Override
    protected void func_76572_b() {
        this.field_76578_c = new BiomeProviderSingle(UnleashedControl.BOSS_BIOME);
        this.setDimension(UnleashedControl.BOSS_DIMID);
        this.setAllowedSpawnTypes(false, false);
        this.field_191067_f = true;
    }

    @Override
    public IChunkGenerator func_186060_c() {
        return new ChunkGenerator69(this.field_76579_a);
    }
    
    public Biome getBiomeGenForCoords(BlockPos pos) {
        return UnleashedControl.BOSS_BIOME;
    }
    
    @Override
    public boolean func_76567_e() {
        return true;
    }
    @Override
    public int getRespawnDimension(EntityPlayerMP player) {
        // Dying players respawn in the boss dimension itself rather than being sent elsewhere.
        return UnleashedControl.BOSS_DIMID;
    }

    @Override
    public boolean func_76569_d() {
        return true;
    }
    @Override
    public DimensionType func_186058_p() {
        return Dimension69.BOSS_ARENA_69;
    }
    @Override
    @SideOnly(Side.CLIENT)
    public Vec3d func_76562_b(float partialTicks, float celestialAngle)
    {
    	return super.func_76562_b(partialTicks, celestialAngle);
    }
    @Override
	public float func_76571_f(){
		return super.func_76571_f();
	}
    @Override
	public WorldProvider.WorldSleepResult canSleepAt(EntityPlayer player, BlockPos pos)
    {
        return WorldProvider.WorldSleepResult.DENY;
    }
    @Override
	public Vec3d getCloudColor(float partialTicks)
    {
        return super.getCloudColor(partialTicks);
    }
    @Override
	public boolean canBlockFreeze(BlockPos pos, boolean byWater)
    {
        return false;
    }

    @Override
	public boolean canSnowAt(BlockPos pos, boolean checkLight)
    {
        return false;
    }

    @Override
	public boolean canDoLightning(Chunk chunk)
    {
        return false;
    }

    @Override
	public boolean canDoRainSnowIce(Chunk chunk)
    {
        return false;
    }
}
