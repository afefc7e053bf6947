// Stand-in for net.minecraftforge.common.capabilities.Capability: the key (compared by identity) under which an entity or tile entity answers getCapability.
package net.minecraftforge.common.capabilities;

public class Capability<T>
{
}
