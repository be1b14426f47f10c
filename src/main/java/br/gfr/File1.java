/*
 * Computes an estimate from age and a creatinine value entered in crea, and shows it as a whole
 * number. Three radio groups write the int flags man/woman, tj and unit as options are picked.
 * Those flags are shared state that is read only when button2 is clicked, so the last selection
 * before the click decides the constants. button1 clears both inputs and the result. An ad banner
 * is requested before any listener is attached.
 */
package br.gfr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class File1 extends Activity {

	/**
	 * man and woman always hold opposite 0/1 values because radioGroup1's listener writes both
	 * together. The defaults select the woman branch until radio1 is checked.
	 */
	int man = 0;
	int woman = 1;
	/**
	 * tj starts at 1, so the 1.159 factor applies until radio3 is checked. unit starts at 0, so
	 * input is used undivided.
	 */
	int tj = 1;
	int unit = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fragment1);

		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		final Button button1 = (Button) findViewById(R.id.button1);
		final Button button2 = (Button) findViewById(R.id.button2);

		final RadioGroup radioGroup1 = (RadioGroup) findViewById(R.id.radioGroup1);
		final RadioGroup radioGroup2 = (RadioGroup) findViewById(R.id.radioGroup2);
		final RadioGroup radioGroup3 = (RadioGroup) findViewById(R.id.radioGroup3);

		radioGroup1.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (group == radioGroup1) {
					// Ids other than radio0 and radio1 fall through the switch and leave both
					// flags unchanged.
					switch (checkedId) {
					case R.id.radio0:
						man = 0;
						woman = 1;
						break;
					case R.id.radio1:
						man = 1;
						woman = 0;
						break;
					}
				}

			}
		});

		radioGroup2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (group == radioGroup2) {
					switch (checkedId) {
					case R.id.radio2:
						tj = 1;
						break;
					case R.id.radio3:
						tj = 0;
						break;
					}
				}
			}

		});

		radioGroup3.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (group == radioGroup3) {
					switch (checkedId) {
					case R.id.radio4:
						unit = 0;
						break;
					case R.id.radio5:
						unit = 1;
						break;
					}
				}
			}

		});

		button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				final EditText age = (EditText) findViewById(R.id.editText1);
				final EditText crea = (EditText) findViewById(R.id.editText3);
				final TextView result = (TextView) findViewById(R.id.textView6);

				age.setText("");
				crea.setText("");
				result.setText("");
			}

		});

		button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				final EditText age = (EditText) findViewById(R.id.editText1);
				final EditText crea = (EditText) findViewById(R.id.editText3);
				final TextView result = (TextView) findViewById(R.id.textView6);

				// Empty fields, and non-numeric text such as ".", end the click silently.
				String temp = age.getText().toString();
				if (temp.equals("")) {
					return;
				}
				temp = crea.getText().toString();
				if (temp.equals("")) {
					return;
				}
				Double ageValue, creaValue;
				try {
					ageValue = Double.parseDouble(age.getText().toString());
					creaValue = Double.parseDouble(crea.getText().toString());
				} catch (NumberFormatException e) {
					return;
				}
				// With unit 1 the value is divided by 88.4 before any cut-off test, so an entry of
				// 88.4 becomes 1.0 and takes the above-0.9 branch for man.
				if (unit == 1) {
					creaValue = creaValue / 88.4;
				}
				double k = 0;
				double alfa = 0;
				double sal = 0;
				// Only one of these two blocks runs, since man and woman are never both 1. Inside
				// each block k is the cut-off itself, and only the exponent sal changes across it.
				if (man == 1) {
					if (creaValue <= 0.9) {
						k = 0.9;
						sal = -0.411;
					}
					if (creaValue > 0.9) {
						k = 0.9;
						sal = -1.209;
					}
					alfa = 141;
				}
				if (woman == 1) {
					if (creaValue <= 0.7) {
						k = 0.7;
						sal = -0.329;
					}
					if (creaValue > 0.7) {
						k = 0.7;
						sal = -1.209;
					}
					alfa = 144;
				}

				// Worked example: man, crea 1.0, age 50, tj 0 gives 141 * (1.0/0.9)^-1.209 *
				// 0.993^50 ≈ 141 * 0.880 * 0.704 ≈ 87. With tj 1 the 1.159 factor gives ≈ 101.
				double eGFR = 0;
				if (tj == 0) {
					eGFR = alfa * Math.pow((creaValue / k), sal)
							* Math.pow(0.993, ageValue);
				}
				if (tj == 1) {
					eGFR = alfa * Math.pow((creaValue / k), sal)
							* Math.pow(0.993, ageValue) * 1.159;
				}

				// Math.round returns a long, so the result is shown without decimals, and halves
				// round up.
				result.setText(String.valueOf(Math.round(eGFR)));
			}
		});

	}
}
