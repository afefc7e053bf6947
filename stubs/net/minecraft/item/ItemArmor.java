// Stand-in for net.minecraft.item.ItemArmor (the game's / mod loader's class); only what the mod uses.
package net.minecraft.item;

public class ItemArmor extends Item {
}
