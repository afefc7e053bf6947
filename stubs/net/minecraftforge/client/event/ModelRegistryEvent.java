// Stand-in for net.minecraftforge.client.event.ModelRegistryEvent: posted when item and block models are to be registered.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event
{
}
