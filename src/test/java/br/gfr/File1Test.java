/*
 * Drives File1 through Screen and checks the text Calculate puts in textView6 for an age and one
 * editText3 value, under different radio choices.
 */
package br.gfr;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class File1Test {

	@Test
	public void calculateGivesTheWorkedExample() {
		assertEquals("109", new Screen(File1.class).click(R.id.radio3).calculate("40", "0.7"));
	}

	@Test
	public void calculateFollowsSexFactorUnitAndThreshold() {
		Screen screen = new Screen(File1.class);
		// With no radio clicked the default choice gives 126, while the worked example gets 109
		// from the same inputs after radio3.
		assertEquals("126", screen.calculate("40", "0.7"));
		screen.click(R.id.radio3);
		assertEquals("62", screen.calculate("0", "1.4"));
		screen.click(R.id.radio1);
		assertEquals("187", screen.calculate("0", "0.45"));
		assertEquals("61", screen.calculate("0", "1.8"));
		screen.click(R.id.radio5);
		// After radio5, 159.12 gives the same 61 that 1.8 gave under radio1.
		assertEquals("61", screen.calculate("0", "159.12"));
	}
}
