// Stand-in for net.minecraft.item.ItemTool (the game's / mod loader's class); only what the mod uses.
package net.minecraft.item;

public class ItemTool extends Item {
}
