// Stand-in for net.minecraft.entity.ai.EntityAITasks: a mob's AI tasks by priority (they are not run here).
package net.minecraft.entity.ai;

import java.util.LinkedHashSet;
import java.util.Set;

public class EntityAITasks
{
	public final Set<EntityAITaskEntry> field_75782_a = new LinkedHashSet<>();

	/** addTask */
	public void func_75776_a(int priority, EntityAIBase task)
	{
		field_75782_a.add(new EntityAITaskEntry(priority, task));
	}

	public static class EntityAITaskEntry
	{
		public EntityAITaskEntry(int priority, EntityAIBase task)
		{
		}
	}
}
