/*
 * Reads an amount of money and two radio choices, then opens the Result screen with them and the
 * account's name, level and country. The Income radio selects the income_building table, and any
 * other choice selects defense_building. Checking the ROI radio turns spendAll off.
 */
package com.normevel.worldwar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class Calculator extends Activity {

	private RadioButton radioIncome, radioBestRoi;
	private EditText moneyText;
	private int level;
	private String name, country;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculator);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());

		radioIncome = (RadioButton) findViewById(R.id.radioIncome);
		radioBestRoi = (RadioButton) findViewById(R.id.radioRoi);
		moneyText = (EditText) findViewById(R.id.editText1);

		// These extras are kept only to pass on to Result; missing ones leave name and country
		// null and level 0.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			name = extras.getString("name");
			level = extras.getInt("level");
			country = extras.getString("country");
		}
	}

	/**
	 * An empty field, or one that is no decimal integer within long range, only shows an alert.
	 */
	public void calcBtnClick(View target) {
		if (moneyText.getText().toString().equals(""))
			showAlert("Please Enter Money to Spend");
		else {
			boolean spendAll = true;
			String table;
			// If neither radio is checked, the defense table is used and spendAll stays true.
			if (radioIncome.isChecked())
				table = "income_building";
			else
				table = "defense_building";
			if (radioBestRoi.isChecked())
				spendAll = false;
			long moneyToSpend;
			try {
				// Long.parseLong accepts only digits with an optional sign, so text like "1,000"
				// or "1.5" throws and shows the alert instead.
				moneyToSpend = Long.parseLong(moneyText.getText().toString());
			} catch (NumberFormatException e) {
				showAlert("Enter Correct Data!");
				return;
			}
			Intent goResult = new Intent(this, Result.class);
			goResult.putExtra("name", name);
			goResult.putExtra("level", level);
			goResult.putExtra("country", country);
			goResult.putExtra("table", table);
			// The money travels as a long extra, so it must be read back with the long getter.
			goResult.putExtra("money", moneyToSpend);
			goResult.putExtra("spendAll", spendAll);
			startActivity(goResult);
		}
	}

	/**
	 * Shows a one-button dialog; the button has no listener and just dismisses it.
	 */
	protected void showAlert(String message) {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setMessage(message);
		alertbox.setNeutralButton("Ok", null);
		alertbox.show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflatertop = getMenuInflater();
		inflatertop.inflate(R.menu.options, menu);
		return true;

	}

	/**
	 * Returns true for about, help and back, where back closes this screen; any other item goes to
	 * the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnVal = true;
		switch (item.getItemId()) {
		case R.id.about:
			about();
			returnVal = true;
			break;
		case R.id.help:
			goHelp();
			returnVal = true;
			break;
		case R.id.back:
			finish();
			returnVal = true;
			break;
		default:
			returnVal = super.onOptionsItemSelected(item);
			break;
		}
		return returnVal;
	}

	public void goHelp() {
		Intent goHelp = new Intent(this, Help.class);
		startActivity(goHelp);
	}

	protected void about() {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setMessage(Calculation.ABOUT_TEXT);
		alertbox.setNeutralButton("Ok", null);
		alertbox.show();
	}
}
