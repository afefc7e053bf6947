// Stand-in for net.minecraftforge.fluids.UniversalBucket: Forge's bucket for any fluid, the fluid kept in the stack's NBT ("FluidName", "Amount").
package net.minecraftforge.fluids;

import net.minecraft.item.Item;

public class UniversalBucket extends Item
{
}
