// Stand-in for net.minecraft.enchantment.Enchantment: a kind of enchantment (only named as a parameter type by the mod).
package net.minecraft.enchantment;

public abstract class Enchantment
{
}
