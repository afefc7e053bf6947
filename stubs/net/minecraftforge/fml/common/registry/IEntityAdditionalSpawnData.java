// Stand-in for net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData: an entity that sends extra data with its spawn packet.
package net.minecraftforge.fml.common.registry;

import io.netty.buffer.ByteBuf;

public interface IEntityAdditionalSpawnData
{
	void writeSpawnData(ByteBuf buffer);

	void readSpawnData(ByteBuf additionalData);
}
