package zalretix.cedunleashedcontrol.api.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MathUtilsTest
{
	@Test
	public void parsingFallsBackToTheDefault()
	{
		assertEquals(12, MathUtils.parseIntegerSafe("12", -1));
		assertEquals(-1, MathUtils.parseIntegerSafe("x", -1));
		assertEquals(-1, MathUtils.parseIntegerSafe(null, -1));
		assertEquals(0.25f, MathUtils.parseFloatSafe("0.25", 0.5f), 0f);
		assertEquals(0.5f, MathUtils.parseFloatSafe("loud", 0.5f), 0f);
		assertTrue(MathUtils.isInteger("-3"));
		assertFalse(MathUtils.isInteger("3.5"));
	}

	@Test
	public void betweenIncludesBothBounds()
	{
		assertTrue(MathUtils.isBetweenInc(2, 2, 13));
		assertTrue(MathUtils.isBetweenInc(13, 2, 13));
		assertFalse(MathUtils.isBetweenInc(13.01, 2, 13));
	}
}
