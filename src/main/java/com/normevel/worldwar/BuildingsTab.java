/*
 * Hosts three tabs, Income, Defense and Energy, each running its own activity. Each of those
 * activities receives the name, level and country extras that this screen was started with. The
 * options menu offers about, help and back.
 */
package com.normevel.worldwar;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

public class BuildingsTab extends TabActivity {
	private int level;
	private String name;
	private String country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
		// Missing extras leave name and country null and level 0, and those values are still
		// passed on to every tab.
		if (extras != null) {
			name = extras.getString("name");
			level = extras.getInt("level");
			country = extras.getString("country");
		}
	        
        // Each tab's content is an activity started from one of these Intents, so all three get
        // identical extras.
        Intent income_act = new Intent(this, Income.class);
        Intent defense_act = new Intent(this, Defense.class);
        Intent energy_act = new Intent(this, Energy.class);
        
        income_act.putExtra("name",name);
        income_act.putExtra("level",level);
        income_act.putExtra("country",country);
        
        defense_act.putExtra("name",name);
        defense_act.putExtra("level",level);
        defense_act.putExtra("country",country);
        
        energy_act.putExtra("name",name);
        energy_act.putExtra("level",level);
        energy_act.putExtra("country",country);

        TabHost tabHost = getTabHost();
       
        // Tab for Income
        TabSpec incometab = tabHost.newTabSpec("tab1");
        // setting Title for the Tab
        incometab.setIndicator("Income");
        incometab.setContent(income_act);

        // Tab for Defense
        TabSpec defensetab = tabHost.newTabSpec("tab2");       
        defensetab.setIndicator("Defense");
        defensetab.setContent(defense_act);

        // Tab for Energy
        TabSpec energytab = tabHost.newTabSpec("tab3");
        energytab.setIndicator("Energy");
        energytab.setContent(energy_act);
       
        // Adding all TabSpec to TabHost
        tabHost.addTab(incometab);
        tabHost.addTab(defensetab);
        tabHost.addTab(energytab);
    }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflatertop = getMenuInflater();
		inflatertop.inflate(R.menu.options, menu);
		return true;

	}
	
	/**
	 * Returns true for the three handled items and leaves any other item to the default handling.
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
		Intent goHelp = new Intent(this,Help.class);
		startActivity(goHelp);
	}
	
	/**
	 * Shows the shared about text in a dialog whose single button has no listener and just
	 * dismisses it.
	 */
	protected void about() {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setMessage(Calculation.ABOUT_TEXT);
		alertbox.setNeutralButton("Ok", null);
		alertbox.show();
	}
}
