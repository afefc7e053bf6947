// Stand-in for net.minecraft.world.WorldProvider: what makes a dimension (id, type, generator, sky and sleep rules).
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkGeneratorOverworld;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.DimensionManager;

public class WorldProvider
{
	/** world */
	protected World field_76579_a;
	/** biomeProvider */
	protected BiomeProvider field_76578_c;
	/** hasSkyLight */
	protected boolean field_191067_f;
	private int dimension;

	/** setWorld */
	public final void func_76558_a(World world)
	{
		this.field_76579_a = world;
		func_76572_b();
	}

	/** init */
	protected void func_76572_b()
	{
		this.field_191067_f = true;
	}

	public void setDimension(int dim)
	{
		this.dimension = dim;
	}

	public int getDimension()
	{
		return dimension;
	}

	/** getDimensionType: the type registered for this dimension id. */
	public DimensionType func_186058_p()
	{
		return DimensionManager.getProviderType(dimension);
	}

	/** setAllowedSpawnTypes: nothing here reads them. */
	public void setAllowedSpawnTypes(boolean allowHostile, boolean allowPeaceful)
	{
	}

	/** createChunkGenerator */
	public IChunkGenerator func_186060_c()
	{
		return new ChunkGeneratorOverworld(field_76579_a);
	}

	/** canRespawnHere */
	public boolean func_76567_e()
	{
		return true;
	}

	/** isSurfaceWorld */
	public boolean func_76569_d()
	{
		return true;
	}

	public int getRespawnDimension(EntityPlayerMP player)
	{
		return 0;
	}

	/** calculateCelestialAngle of the world time (0 = noon, 0.5 = midnight). */
	public float func_76563_a(long worldTime, float partialTicks)
	{
		float f = ((int) (worldTime % 24000L) + partialTicks) / 24000.0F - 0.25F;
		if (f < 0.0F)
		{
			++f;
		}
		if (f > 1.0F)
		{
			--f;
		}
		float f1 = 1.0F - (float) ((Math.cos(f * Math.PI) + 1.0D) / 2.0D);
		return f + (f1 - f) / 3.0F;
	}

	/** getFogColor: sky blue, darker towards night. */
	public Vec3d func_76562_b(float celestialAngle, float partialTicks)
	{
		float f = brightness(celestialAngle);
		return new Vec3d(0.7529412F * (f * 0.94F + 0.06F), 0.84705883F * (f * 0.94F + 0.06F), f * 0.91F + 0.09F);
	}

	/** getCloudColor: white, darker towards night. */
	public Vec3d getCloudColor(float partialTicks)
	{
		float f = brightness(func_76563_a(field_76579_a.func_72820_D(), partialTicks));
		return new Vec3d(f * 0.9F + 0.1F, f * 0.9F + 0.1F, f * 0.85F + 0.15F);
	}

	private static float brightness(float celestialAngle)
	{
		return Math.max(0.0F, Math.min(1.0F, (float) Math.cos(celestialAngle * Math.PI * 2.0D) * 2.0F + 0.5F));
	}

	/** getCloudHeight */
	public float func_76571_f()
	{
		return 128.0F;
	}

	public WorldSleepResult canSleepAt(EntityPlayer player, BlockPos pos)
	{
		return func_76567_e() ? WorldSleepResult.ALLOW : WorldSleepResult.BED_EXPLODES;
	}

	/** Weather (freezing, snow) is not simulated by the stand-in: nothing freezes or gets snow. */
	public boolean canBlockFreeze(BlockPos pos, boolean byWater)
	{
		return false;
	}

	public boolean canSnowAt(BlockPos pos, boolean checkLight)
	{
		return false;
	}

	public boolean canDoLightning(Chunk chunk)
	{
		return true;
	}

	public boolean canDoRainSnowIce(Chunk chunk)
	{
		return true;
	}

	public static enum WorldSleepResult
	{
		ALLOW,
		DENY,
		BED_EXPLODES
	}
}
