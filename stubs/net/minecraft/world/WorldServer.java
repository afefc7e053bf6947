// Stand-in for net.minecraft.world.WorldServer: a server dimension, registered with DimensionManager on creation.
package net.minecraft.world;

import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World
{
	private final MinecraftServer server;
	private final TemplateManager templateManager = new TemplateManager();
	/** The overworld, whose clocks the other dimensions read (the game's derived world info); null for the overworld. */
	private final WorldServer overworld;

	/** Builds the dimension's provider; dimensions other than the overworld share its saved data and scoreboard. */
	public WorldServer(MinecraftServer server, int dimension, long seed)
	{
		super(DimensionManager.createProviderFor(dimension), seed, false);
		this.server = server;
		WorldServer overworld = DimensionManager.getWorld(0);
		this.overworld = dimension == 0 ? null : overworld;
		if (overworld != null && dimension != 0)
		{
			this.field_72988_C = overworld.field_72988_C;
			this.field_96442_D = overworld.field_96442_D;
		}
		DimensionManager.setWorld(dimension, this, server);
	}

	/** tick: both clocks advance one tick, then the entities are updated. */
	public void func_72835_b()
	{
		func_82738_a(func_82737_E() + 1);
		func_72877_b(func_72820_D() + 1);
		func_72939_s();
	}

	@Override
	public long func_82737_E()
	{
		return overworld == null ? super.func_82737_E() : overworld.func_82737_E();
	}

	/** setTotalWorldTime: only the overworld's clock is set; in other dimensions this does nothing. */
	@Override
	public void func_82738_a(long time)
	{
		if (overworld == null)
		{
			super.func_82738_a(time);
		}
	}

	@Override
	public long func_72820_D()
	{
		return overworld == null ? super.func_72820_D() : overworld.func_72820_D();
	}

	/** setWorldTime: as setTotalWorldTime. */
	@Override
	public void func_72877_b(long time)
	{
		if (overworld == null)
		{
			super.func_72877_b(time);
		}
	}

	@Override
	public MinecraftServer func_73046_m()
	{
		return server;
	}

	/** addScheduledTask: runs on the server. */
	public ListenableFuture<Object> func_152344_a(Runnable task)
	{
		return server.func_152344_a(task);
	}

	/** getStructureTemplateManager */
	public TemplateManager func_184163_y()
	{
		return templateManager;
	}
}
