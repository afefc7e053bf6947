/*
 * Boss arena biome with low, nearly flat terrain settings, zero rainfall and a fixed water colour;
 * snow and rain are disabled.
 */
package zalretix.cedunleashedcontrol.world.dimension.biome;

import net.minecraft.world.biome.Biome;

public class BiomeBossArena extends Biome {

    public BiomeBossArena(){
        super(new BiomeProperties("Boss Level").func_185398_c(0.125F).func_185400_d(0.05F).func_185395_b(0.0F).func_185402_a(0xFF99FFFF));
    }
    @Override
	public boolean func_76746_c(){
		return false;
	}
	@Override
	public boolean func_76738_d(){
		return false;
	}
}
