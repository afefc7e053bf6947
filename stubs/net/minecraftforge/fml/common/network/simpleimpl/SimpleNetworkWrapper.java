// Stand-in for net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper: a channel delivering messages between client and server in this process.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Each message goes through its toBytes into a buffer (after its discriminator byte), then into a
 * new instance's fromBytes on the receiving side, whose handler for that message class gets it.
 * The server is FMLCommonHandler's, the client is Minecraft's (none on a dedicated server).
 */
public class SimpleNetworkWrapper
{
	private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
	private final Map<Class<? extends IMessage>, Integer> discriminators = new HashMap<>();
	private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<>(Side.class);

	public SimpleNetworkWrapper(String channelName)
	{
		handlers.put(Side.CLIENT, new HashMap<>());
		handlers.put(Side.SERVER, new HashMap<>());
	}

	/** The handler gets messageType on the given (receiving) side. */
	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		try
		{
			types.put(discriminator, requestMessageType);
			discriminators.put(requestMessageType, discriminator);
			handlers.get(side).put(requestMessageType, (IMessageHandler<IMessage, IMessage>) messageHandler.newInstance());
		} catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** Server to client: delivered when this process has a client whose player is that player. */
	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		final Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.field_71439_g != null && mc.field_71439_g.func_70005_c_().equals(player.func_70005_c_()))
			deliver(message, Side.CLIENT, null);
	}

	public void sendToAll(IMessage message)
	{
		final Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.field_71439_g != null)
			deliver(message, Side.CLIENT, null);
	}

	/** Client to server: the server's player of the same name as the client player sends it. */
	public void sendToServer(IMessage message)
	{
		final MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		final String sender = Minecraft.func_71410_x().field_71439_g.func_70005_c_();
		for (final EntityPlayerMP player : server.func_184103_al().func_181057_v())
			if (player.func_70005_c_().equals(sender))
			{
				deliver(message, Side.SERVER, player);
				return;
			}
	}

	private void deliver(IMessage message, Side side, EntityPlayerMP sender)
	{
		final ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminators.get(message.getClass()));
		message.toBytes(buf);
		final IMessage received;
		try
		{
			received = types.get((int) buf.readUnsignedByte()).newInstance();
		} catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		received.fromBytes(buf);
		final IMessageHandler<IMessage, IMessage> handler = handlers.get(side).get(received.getClass());
		if (handler == null)
			return;
		final IMessage reply = handler.onMessage(received, new MessageContext(sender == null ? null : sender.field_71135_a, side));
		if (reply != null && side == Side.SERVER)
			sendTo(reply, sender);
		else if (reply != null)
			sendToServer(reply);
	}
}
