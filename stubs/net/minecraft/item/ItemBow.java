// Stand-in for net.minecraft.item.ItemBow (the game's / mod loader's class); only what the mod uses.
package net.minecraft.item;

public class ItemBow extends Item {
}
