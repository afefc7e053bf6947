// Stand-in for net.minecraft.item.ItemSword (the game's / mod loader's class); only what the mod uses.
package net.minecraft.item;

public class ItemSword extends Item {
}
