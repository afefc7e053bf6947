// Stand-in for net.minecraft.network.PacketBuffer: the game's extra read/write helpers over a netty buffer (here a wrapper, not a ByteBuf itself).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer
{
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf wrapped)
	{
		this.buf = wrapped;
	}

	/** writeBlockPos: one long, x in the top 26 bits, then y in 12, z in the low 26. */
	public PacketBuffer func_179255_a(BlockPos pos)
	{
		buf.writeLong(((long) pos.func_177958_n() & 0x3FFFFFFL) << 38 | ((long) pos.func_177956_o() & 0xFFFL) << 26 | (long) pos.func_177952_p() & 0x3FFFFFFL);
		return this;
	}

	/** readBlockPos */
	public BlockPos func_179259_c()
	{
		long l = buf.readLong();
		return new BlockPos((int) (l >> 38), (int) (l << 26 >> 52), (int) (l << 38 >> 38));
	}
}
