/*
 * Checks File3's Calculate result for an age and two values typed into editText3 and editText4,
 * stepping through radio choices on one Screen.
 */
package br.gfr;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class File3Test {

	@Test
	public void calculateGivesTheWorkedExample() {
		assertEquals("130", new Screen(File3.class).click(R.id.radio3).calculate("0", "0.7", "0.8"));
	}

	@Test
	public void calculateFollowsSexFactorUnitAndThresholds() {
		// Each click below persists, so every expected value depends on all the clicks above it.
		Screen screen = new Screen(File3.class);
		assertEquals("140", screen.calculate("0", "0.7", "0.8"));
		screen.click(R.id.radio3);
		assertEquals("200", screen.calculate("0", "0.35", "0.4"));
		assertEquals("52", screen.calculate("0", "1.4", "1.6"));
		screen.click(R.id.radio1);
		// The second value changes the result on its own: 0.4 here gives 202, where 1.6 with 0.9
		// gives 82.
		assertEquals("202", screen.calculate("0", "0.45", "0.4"));
		assertEquals("82", screen.calculate("0", "0.9", "1.6"));
		assertEquals("115", screen.calculate("0", "1.8", "0.4"));
		screen.click(R.id.radio5);
		// After radio5, 159.12 gives the same 115 that 1.8 gave under radio1.
		assertEquals("115", screen.calculate("0", "159.12", "0.4"));
	}
}
