/*
 * Computes an estimate as 186 * crea^-1.154 * age^-0.203, scaled by 0.742 in the woman branch and
 * by 1.212 when tj is 0, and shows it to one decimal place. Radio groups set the man/woman, tj and
 * unit flags, which button2 reads at click time. button1 clears both inputs and the result. No
 * cut-off or ratio is used: both inputs are raised to fixed powers directly.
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

import java.math.BigDecimal;

public class File4 extends Activity {

	/**
	 * man and woman stay opposite because radioGroup1 always writes both. The woman branch is the
	 * default.
	 */
	int man = 0;
	int woman = 1;
	int tj = 1;
	int unit = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fragment4);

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
				// In this screen radio2 sets tj to 0 and radio3 sets it to 1. Because tj starts at
				// 1, the 1.212 factor applies only after radio2 is checked.
				if (group == radioGroup2) {
					switch (checkedId) {
					case R.id.radio2:
						tj = 0;
						break;
					case R.id.radio3:
						tj = 1;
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
				if (unit == 1) {
					creaValue = creaValue / 88.4;
				}

				double eGFR = 0;
				// Only one of these assignments runs, since exactly one of man/woman is 1. The tj
				// factor is applied afterwards to whichever value was computed.
				if (man == 1) {
					// A zero creatinine or zero age makes Math.pow with a negative exponent return
					// Infinity, which ends the click below.
					eGFR = 186 * Math.pow(creaValue, -1.154) * Math.pow(ageValue, -0.203);
				}
				if (woman == 1) {
					eGFR = 186 * Math.pow(creaValue, -1.154) * Math.pow(ageValue, -0.203)
							* 0.742;
				}
				// Worked example: man, crea 1.0, age 50 gives 186 * 1 * 50^-0.203 ≈ 186 * 0.452 ≈
				// 84.07, shown as 84.1. With tj 0 it becomes ≈ 101.89, shown as 101.9, and the
				// woman branch with tj 1 gives ≈ 62.38, shown as 62.4.
				if (tj == 0) {
					eGFR = eGFR * 1.212;
				}

				// Infinity times 1.212 stays infinite, so one check after both multiplications
				// catches the zero-input case whichever branch ran. The result field keeps its
				// previous text.
				if (Double.isInfinite(eGFR)) {
					return;
				}
				// BigDecimal.valueOf works from the double's decimal string form. setScale(1,
				// ROUND_HALF_UP) then keeps one decimal and rounds a trailing 5 upward, so 62.35
				// becomes 62.4.
				BigDecimal bd = BigDecimal.valueOf(eGFR);
				bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);

				result.setText(String.valueOf(bd));
			}
		});

	}
}
