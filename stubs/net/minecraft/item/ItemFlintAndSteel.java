// Stand-in for net.minecraft.item.ItemFlintAndSteel (the game's / mod loader's class); only what the mod uses.
package net.minecraft.item;

public class ItemFlintAndSteel extends Item {
}
