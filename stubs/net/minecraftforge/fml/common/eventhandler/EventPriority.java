// Stand-in for net.minecraftforge.fml.common.eventhandler.EventPriority: handler order on an EventBus, highest first.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority
{
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
