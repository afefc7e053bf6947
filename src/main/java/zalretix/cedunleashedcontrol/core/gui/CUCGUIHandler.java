/*
 * Maps GUI ids to screens: the server side returns containers and the client side the matching
 * GUI, with TF2_TEAM_GUI using the same class on both sides. Unknown ids return null on both
 * sides.
 */
package zalretix.cedunleashedcontrol.core.gui;

import zalretix.cedunleashedcontrol.container.CompressorContainer;
import zalretix.cedunleashedcontrol.container.gui.GuiCompressor;
import zalretix.cedunleashedcontrol.container.inventory.CompressorInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class CUCGUIHandler implements IGuiHandler
{
    public static final int TF2_TEAM_GUI = 4454656;
    public static final int COMPRESSOR_GUI = 6845488;

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) 
    {
        switch (ID)
        {
            case TF2_TEAM_GUI:
            	return new TF2TeamPickGUI(world, x, y, z, player);
            case COMPRESSOR_GUI:
				// The x argument is reused as a hand selector: 0 picks the main-hand stack and any
				// other value the off hand, so whoever opens this GUI must pass the same x to both
				// sides.
				return new CompressorContainer(player.field_71071_by, new CompressorInventory(player.func_184586_b(x == 0 ? EnumHand.MAIN_HAND : EnumHand.OFF_HAND), player), player);
        }

		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        switch (ID)
        {
            case TF2_TEAM_GUI:
            	return new TF2TeamPickGUI(world, x, y, z, player);
            case COMPRESSOR_GUI:
				return new GuiCompressor(player.field_71071_by, new CompressorInventory(player.func_184586_b(x == 0 ? EnumHand.MAIN_HAND : EnumHand.OFF_HAND), player));
        }

		return null;
	}
}
