/*
 * Signals a failed bytecode patch, always with the same fixed message.
 */
package zalretix.cedunleashedcontrol.asm;

public class ASMTransformerException extends Exception
{
	private static final long serialVersionUID = 48434746793L;
	private static final String msg = "Error while transforming a class using ASM";

	public ASMTransformerException()
	{
		super(msg);
	}
}
