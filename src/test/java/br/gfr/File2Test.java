/*
 * Checks File2's Calculate result for an age and one editText3 value, first with the default radio
 * choice, then after radio1.
 */
package br.gfr;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class File2Test {

	@Test
	public void calculateGivesTheWorkedExample() {
		assertEquals("101", new Screen(File2.class).calculate("50", "0.8"));
	}

	@Test
	public void calculateFollowsSexAndThreshold() {
		// radio1 stays checked for both calls below, which differ only in the editText3 value.
		Screen screen = new Screen(File2.class).click(R.id.radio1);
		assertEquals("188", screen.calculate("0", "0.4"));
		assertEquals("53", screen.calculate("0", "1.6"));
	}
}
