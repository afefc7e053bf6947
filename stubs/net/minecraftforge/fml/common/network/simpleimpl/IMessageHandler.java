// Stand-in for net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler: handles a received message, may answer with a reply.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage>
{
	REPLY onMessage(REQ message, MessageContext ctx);
}
