// Stand-in for net.minecraft.item.ItemHoe (the game's / mod loader's class); only what the mod uses.
package net.minecraft.item;

public class ItemHoe extends Item {
}
