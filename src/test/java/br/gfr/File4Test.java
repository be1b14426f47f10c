/*
 * Checks that File4 shows its result with one decimal place, that radio choices change it, and
 * that it shows nothing for a zero age.
 */
package br.gfr;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class File4Test {

	@Test
	public void calculateShowsOneDecimal() {
		assertEquals("138.0", new Screen(File4.class).calculate("1", "1"));
	}

	@Test
	public void calculateFollowsSexFactorAndUnit() {
		Screen screen = new Screen(File4.class).click(R.id.radio1);
		assertEquals("186.0", screen.calculate("1", "1"));
		// radio1 stays clicked while radio2 and then radio5 are added on the same Screen.
		screen.click(R.id.radio2);
		assertEquals("225.4", screen.calculate("1", "1"));
		screen.click(R.id.radio5);
		assertEquals("45.8", screen.calculate("50", "176.8"));
	}

	@Test
	public void calculateWithZeroAgeShowsNothing() {
		// A zero age leaves textView6 empty, unlike the File1 to File3 tests, which expect a
		// result for age 0.
		assertEquals("", new Screen(File4.class).calculate("0", "1"));
	}
}
