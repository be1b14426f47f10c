/*
 * Computes an estimate from age and the value in cistaC as 133 * (cistaC/0.8)^sal * 0.996^age,
 * scaled by 0.932 in the woman branch, and shows it rounded to a whole number. One radio group
 * sets the man/woman flags that button2 reads at click time. button1 clears both fields and the
 * result.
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

public class File2 extends Activity {

	/**
	 * man and woman stay opposite because the listener always writes both. The woman branch is the
	 * default until radio1 is checked.
	 */
	int man = 0;
	int woman = 1;
	int tj = 1;
	int unit = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fragment2);

		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		final Button button1 = (Button) findViewById(R.id.button1);
		final Button button2 = (Button) findViewById(R.id.button2);

		final RadioGroup radioGroup1 = (RadioGroup) findViewById(R.id.radioGroup1);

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

		button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				final EditText age = (EditText) findViewById(R.id.editText1);
				final EditText cistaC = (EditText) findViewById(R.id.editText3);
				final TextView result = (TextView) findViewById(R.id.textView6);

				age.setText("");
				cistaC.setText("");
				result.setText("");
			}

		});

		button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				final EditText age = (EditText) findViewById(R.id.editText1);
				final EditText cistaC = (EditText) findViewById(R.id.editText3);
				final TextView result = (TextView) findViewById(R.id.textView6);

				String temp = age.getText().toString();
				if (temp.equals("")) {
					return;
				}
				temp = cistaC.getText().toString();
				if (temp.equals("")) {
					return;
				}

				// A parse failure returns before result is touched, so the previously shown value
				// stays on screen.
				Double ageValue, cistaCValue;
				try {
					ageValue = Double.parseDouble(age.getText().toString());
					cistaCValue = Double.parseDouble(cistaC.getText().toString());
				} catch (NumberFormatException e) {
					return;
				}
				if (unit == 1) {
					cistaCValue = cistaCValue / 88.4;
				}

				double sal = 0;
				double eGFR = 0;

				// Only one of the two blocks runs, since exactly one of man/woman is 1. The
				// exponent switches at 0.8, which is also the divisor, so at exactly 0.8 the ratio
				// term is 1 whatever sal is.
				if (man == 1) {
					if (cistaCValue <= 0.8)
						sal = -0.499;
					if (cistaCValue > 0.8)
						sal = -1.328;
					// Worked example: man, cistaC 1.6, age 40 gives 133 * 2^-1.328 * 0.996^40 ≈
					// 133 * 0.398 * 0.852 ≈ 45.
					eGFR = 133 * Math.pow((cistaCValue / 0.8), sal)
							* Math.pow(0.996, ageValue);
				}

				if (woman == 1) {
					if (cistaCValue <= 0.8)
						sal = -0.499;
					if (cistaCValue > 0.8)
						sal = -1.328;
					// Worked example: woman, cistaC 0.8, age 50. 133 * 1 * 0.996^50 * 0.932 ≈
					// 133 * 0.818 * 0.932 ≈ 101.
					eGFR = 133 * Math.pow((cistaCValue / 0.8), sal)
							* Math.pow(0.996, ageValue) * 0.932;
				}
				
				// Math.round yields a long, so the result has no decimals.
				result.setText(String.valueOf(Math.round(eGFR)));
			}
		});

	}
}
