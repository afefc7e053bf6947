// Stand-in for net.minecraft.item.ItemFishingRod (the game's / mod loader's class); only what the mod uses.
package net.minecraft.item;

public class ItemFishingRod extends Item {
}
