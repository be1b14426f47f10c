package br.gfr;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Drives one screen as its user does: clicks its radio buttons and buttons, types into its fields. */
final class Screen {

	final Activity activity;

	Screen(Class<? extends Activity> type) {
		// setup() creates, starts and resumes the activity, so its views exist and respond to
		// clicks.
		activity = Robolectric.buildActivity(type).setup().get();
	}

	Screen click(int... ids) {
		for (int id : ids) {
			activity.findViewById(id).performClick();
		}
		// Returns this so clicks can chain into calculate.
		return this;
	}

	/** Types age, then editText3 and editText4 in that order, clicks Calculate and reads the result. */
	String calculate(String age, String... values) {
		// At most two values; a third would throw ArrayIndexOutOfBoundsException.
		int[] ids = { R.id.editText3, R.id.editText4 };
		((EditText) activity.findViewById(R.id.editText1)).setText(age);
		// Fields with no value given keep their earlier text.
		for (int i = 0; i < values.length; i++) {
			((EditText) activity.findViewById(ids[i])).setText(values[i]);
		}
		click(R.id.button2);
		return text(R.id.textView6);
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
