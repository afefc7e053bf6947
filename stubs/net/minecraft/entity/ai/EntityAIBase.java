// Stand-in for net.minecraft.entity.ai.EntityAIBase: one AI behaviour of a mob.
package net.minecraft.entity.ai;

public abstract class EntityAIBase
{
}
