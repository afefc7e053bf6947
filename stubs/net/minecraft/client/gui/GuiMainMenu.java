// Stand-in for net.minecraft.client.gui.GuiMainMenu: the game's title screen.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen
{
}
