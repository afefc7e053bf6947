// Stand-in for net.minecraft.item.ItemShears (the game's / mod loader's class); only what the mod uses.
package net.minecraft.item;

public class ItemShears extends Item {
}
