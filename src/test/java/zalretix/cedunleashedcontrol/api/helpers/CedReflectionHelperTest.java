package zalretix.cedunleashedcontrol.api.helpers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CedReflectionHelperTest
{
	static class Holder
	{
		private final String cause = "fell";
		private int fire;
	}

	@Test
	public void triesEachNameInTurn()
	{
		Holder h = new Holder();
		CedReflectionHelper.setPrivateFinalValue(Holder.class, h, 200, "field_190534_ay", "fire");
		assertEquals(200, h.fire);
		CedReflectionHelper.setPrivateFinalValue(Holder.class, h, "drowned", "cause");
		assertEquals("drowned", CedReflectionHelper.getPrivateFinalValue(Holder.class, h, "field_184871_f", "cause"));
	}

	@Test(expected = RuntimeException.class)
	public void unknownNamesThrow()
	{
		CedReflectionHelper.setPrivateFinalValue(Holder.class, new Holder(), 1, "volume");
	}
}
