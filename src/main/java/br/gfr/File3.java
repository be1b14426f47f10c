/*
 * Combines two lab values, crea and cistaC, with age into one estimate. Three radio groups set the
 * man/woman, tj and unit flags. button2 reads all three text fields and picks alfa and k by the
 * man/woman flag. It then picks one exponent by where crea falls against k and another by where
 * cistaC falls against 0.8. The product of the two ratio terms and an age term is scaled by 1.08
 * when tj is 1. button1 clears all three inputs and the result.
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

public class File3 extends Activity {

	/**
	 * man and woman are always opposite because radioGroup1's listener sets both. tj defaults to 1
	 * and unit to 0, so the 1.08 factor applies and crea is undivided until the radios change.
	 */
	int man = 0;
	int woman = 1;
	int tj = 1;
	int unit = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fragment3);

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

				// editText4 holds the cistaC value and is cleared along with the other fields.
				final EditText cistaC = (EditText) findViewById(R.id.editText4);

				age.setText("");
				cistaC.setText("");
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

				final EditText cistaC = (EditText) findViewById(R.id.editText4);

				String temp = age.getText().toString();
				if (temp.equals("")) {
					return;
				}
				temp = crea.getText().toString();
				if (temp.equals("")) {
					return;
				}
				// All three fields must be non-empty and numeric, or the click does nothing.
				temp = cistaC.getText().toString();
				if (temp.equals("")) {
					return;
				}

				Double ageValue, creaValue, cistaCValue;
				try {
					ageValue = Double.parseDouble(age.getText().toString());
					creaValue = Double.parseDouble(crea.getText().toString());
					// Only the creatinine value is divided by 88.4 when unit is 1; cistaC is
					// always used as entered. The division runs before cistaC is parsed, but if
					// that parse fails, the click still returns before either value is used.
					if (unit == 1) {
						creaValue = creaValue / 88.4;
					}
					cistaCValue = Double.parseDouble(cistaC.getText().toString());
				} catch (NumberFormatException e) {
					return;
				}

				// All four values start at 0 and are set by exactly one nested path. alfa and k
				// depend only on the man/woman flag, salK on crea against k, and salS on cistaC
				// against 0.8.
				double k = 0, salK = 0, salS = 0, alfa = 0;

				// The inner cistaC tests repeat unchanged under both crea ranges. This way each of
				// the four crea/cistaC combinations sets salK and salS independently.
				if (man == 1) {
					if (creaValue <= 0.9) {
						k = 0.9;
						salK = -0.207;
						if (cistaCValue <= 0.8) {
							salS = -0.375;
							alfa = 135;
						}
						if (cistaCValue > 0.8) {
							salS = -0.711;
							alfa = 135;
						}
					}
					if (creaValue > 0.9) {
						k = 0.9;
						salK = -0.601;
						if (cistaCValue <= 0.8) {
							salS = -0.375;
							alfa = 135;
						}
						if (cistaCValue > 0.8) {
							salS = -0.711;
							alfa = 135;
						}
					}
				}

				if (woman == 1) {
					if (creaValue <= 0.7) {
						k = 0.7;
						salK = -0.248;
						if (cistaCValue <= 0.8) {
							salS = -0.375;
							alfa = 130;
						}
						if (cistaCValue > 0.8) {
							salS = -0.711;
							alfa = 130;
						}
					}
					if (creaValue > 0.7) {
						k = 0.7;
						salK = -0.601;
						if (cistaCValue <= 0.8) {
							salS = -0.375;
							alfa = 130;
						}
						if (cistaCValue > 0.8) {
							salS = -0.711;
							alfa = 130;
						}
					}
				}
				// Worked example: man, crea 0.9, cistaC 0.8, age 50, tj 0. Both ratios are 1, so
				// eGFR = 135 * 0.995^50 ≈ 135 * 0.778 ≈ 105. With tj 1 the 1.08 factor gives ≈
				// 113.
				double eGFR = 0;
				if (tj == 0) {
					eGFR = alfa * Math.pow((creaValue / k), salK) * Math.pow((cistaCValue / 0.8),
							salS) * Math.pow(0.995, ageValue);
				}
				if (tj == 1) {
					eGFR = alfa * Math.pow((creaValue / k), salK) * Math.pow((cistaCValue / 0.8),
							salS) * Math.pow(0.995, ageValue) * 1.08;
				}

				// Math.round yields a long, so the shown result has no decimals.
				result.setText(String.valueOf(Math.round(eGFR)));
			}
		});

	}
}
