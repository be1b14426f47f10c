/*
 * Checks all four screens together: the launcher query must resolve exactly File1 to File4, in
 * that order, each showing adView once started. On each screen, button1 must empty the inputs and
 * textView6 but keep radio1 checked, and a later Calculate must then show nothing.
 */
package br.gfr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void eachScreenStartsFromTheLauncherWithItsBanner() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		List<String> names = new ArrayList<>();
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0)) {
			names.add(info.activityInfo.name);
			Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
			// Each activity is started with the launcher intent, as from the home screen. isShown
			// needs the banner and every ancestor to be visible.
			Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
			assertTrue(activity.findViewById(R.id.adView).isShown());
		}
		// The list must match in order, so a change in the order the query returns fails this
		// check.
		assertEquals(List.of("br.gfr.File1", "br.gfr.File2", "br.gfr.File3", "br.gfr.File4"), names);
	}

	@Test
	public void clearEmptiesFieldsAndResultButKeepsChoices() {
		for (Class<? extends Activity> type : List.of(File1.class, File2.class, File3.class, File4.class)) {
			Screen screen = new Screen(type).click(R.id.radio1);
			// File3 needs a second value for editText4, while the other screens take only
			// editText3.
			String[] values = type == File3.class ? new String[] { "0.7", "0.8" } : new String[] { "0.7" };
			screen.calculate("40", values);
			screen.click(R.id.button1);
			for (int id : new int[] { R.id.editText1, R.id.editText3, R.id.textView6 }) {
				assertEquals("", screen.text(id));
			}
			if (type == File3.class) {
				assertEquals("", screen.text(R.id.editText4));
			}
			assertTrue(((RadioButton) screen.activity.findViewById(R.id.radio1)).isChecked());
			// Calculate with empty fields, or a bare decimal point, does nothing.
			assertEquals("", screen.click(R.id.button2).text(R.id.textView6));
			assertEquals("", screen.calculate(".", values));
		}
	}
}
