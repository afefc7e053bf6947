package zalretix.cedunleashedcontrol.api.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EFFECTSTest
{
	@Test
	public void namesAreLookedUpIgnoringCase()
	{
		assertEquals(EFFECTS.REGENERATION, EFFECTS.getEffectByName("Regeneration"));
		assertEquals(EFFECTS.NIGHT_VISION, EFFECTS.getEffectByName("NIGHT_VISION"));
		assertEquals(EFFECTS.BAD_LUCK, EFFECTS.getEffectByName("bad_luck"));
		assertEquals(EFFECTS.NONE, EFFECTS.getEffectByName("no such effect"));
		assertEquals(EFFECTS.NONE, EFFECTS.getEffectByName(""));
	}

	/** EffectsHelper.ApplyEffect dispatches on these IDs. */
	@Test
	public void idsFollowTheDispatch()
	{
		assertEquals(1, EFFECTS.FIRE.getID());
		assertEquals(18, EFFECTS.NIGHT_VISION.getID());
		assertEquals(50, EFFECTS.EXPLODE.getID());
		assertEquals(51, EFFECTS.NO_FALL.getID());
		assertEquals(52, EFFECTS.SPAWN.getID());
		int potions = 0;
		for (EFFECTS e : EFFECTS.values())
		{
			if (e.getID() >= 2 && e.getID() <= 28)
				potions++;
		}
		assertEquals(27, potions);
	}
}
