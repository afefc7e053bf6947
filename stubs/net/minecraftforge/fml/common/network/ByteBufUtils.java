// Stand-in for net.minecraftforge.fml.common.network.ByteBufUtils: strings in network buffers as a VarInt byte length then UTF-8 bytes.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

/**
 * Writes and reads length-prefixed UTF-8 with no size check, while Forge's version throws when the
 * length needs more than two VarInt bytes.
 */
public class ByteBufUtils
{
	public static void writeUTF8String(ByteBuf to, String string)
	{
		final byte[] utf8 = string.getBytes(StandardCharsets.UTF_8);
		int length = utf8.length;
		while ((length & ~0x7F) != 0)
		{
			to.writeByte((length & 0x7F) | 0x80);
			length >>>= 7;
		}
		to.writeByte(length);
		to.writeBytes(utf8);
	}

	public static String readUTF8String(ByteBuf from)
	{
		int length = 0;
		int shift = 0;
		byte b;
		do
		{
			b = from.readByte();
			length |= (b & 0x7F) << shift;
			shift += 7;
		} while ((b & 0x80) != 0);
		final String string = from.toString(from.readerIndex(), length, StandardCharsets.UTF_8);
		from.skipBytes(length);
		return string;
	}
}
