// Stand-in for net.minecraftforge.fml.common.event.FMLPostInitializationEvent: the post-init lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent
{
}
