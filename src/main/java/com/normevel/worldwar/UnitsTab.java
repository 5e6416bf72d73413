/*
 * Hosts five tabs (Infantry, Ground, Water, Air and Loot), each running its own activity, and
 * gives every tab the same user name, level and country taken from the launching Intent. The
 * options menu offers help, an about dialog and a back item that finishes this activity.
 */
package com.normevel.worldwar;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TabHost;

public class UnitsTab extends TabActivity {
	protected void onCreate(Bundle savedInstanceState){
	    super.onCreate(savedInstanceState);
	    // These defaults apply when the Intent has no extras: a null name and country and level 0
	    // are forwarded to every tab.
	    String name = null;
		int level = 0;
		String country = null;
		Bundle bundle = getIntent().getExtras();
		if(bundle != null)
		{
			name = bundle.getString("name");
			level = bundle.getInt("level");
			country = bundle.getString("country");
		}
	    // Create an Intent to launch an Activity for the tab (to be reused)
	    Intent infInt = new Intent(this,Infantry.class); //Intent to start new activity from this
	    Intent groInt = new Intent(this,Ground.class);
	    Intent watInt = new Intent(this,Water.class);
	    Intent airInt = new Intent(this,Air.class);
	    Intent lootInt = new Intent(this,Loot.class);
	  
	    // Each tab Intent gets identical extras, so any new value the tabs need has to be added to
	    // all five.
	    infInt.putExtra("name", name);
	    infInt.putExtra("level", level);
	    infInt.putExtra("country", country);
	    
	    groInt.putExtra("name", name);
	    groInt.putExtra("level", level);
	    groInt.putExtra("country", country);
	    
	    watInt.putExtra("name", name);
	    watInt.putExtra("level", level);
	    watInt.putExtra("country", country);
	    
	    airInt.putExtra("name", name);
	    airInt.putExtra("level", level);
	    airInt.putExtra("country", country);
	    
	    lootInt.putExtra("name", name);
	    lootInt.putExtra("level", level);
	    lootInt.putExtra("country", country);
	    
	    // Initialize a TabSpec for each tab and add it to the TabHost
	    TabHost tabs = getTabHost();
	    // The tags tab1 to tab5 identify the tabs inside the TabHost; the tab added first is the
	    // one shown initially.
	    tabs.addTab(tabs.newTabSpec("tab1").setIndicator("Infantry").setContent(infInt));
	    tabs.addTab(tabs.newTabSpec("tab2").setIndicator("Ground").setContent(groInt));
	    tabs.addTab(tabs.newTabSpec("tab3").setIndicator("Water").setContent(watInt));
	    tabs.addTab(tabs.newTabSpec("tab4").setIndicator("Air").setContent(airInt));
	    tabs.addTab(tabs.newTabSpec("tab5").setIndicator("Loot").setContent(lootInt));
    }
	
// Options Menu
	
	/*****************************************************************************
	 * Menu Setup
	 *****************************************************************************/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater mi = getMenuInflater();
		mi.inflate(R.menu.options,  menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Help opens the Help activity on top, about shows a dialog, back finishes and returns to
		// whatever launched the tabs, and other ids fall through to the superclass.
		switch (item.getItemId()) {
		case R.id.help:
			goHelp();
	    	return true;
	    case R.id.about:
	    	about();
	    	return true;
	    case R.id.back:
	    	finish();
	    	return true;
		default:
	    	return super.onOptionsItemSelected(item);
		}
	}
	
	/*****************************************************************************
	 * Help Button Click
	 *****************************************************************************/
	public void goHelp()
	{
		Intent goHelp = new Intent(this, Help.class);
		startActivity(goHelp);
	}
	
	/*****************************************************************************
	 * About Button Click
	 *****************************************************************************/
	protected void about()
	{
		android.app.AlertDialog.Builder alertbox = new android.app.AlertDialog.Builder(this);
	     // The null listener means OK only dismisses the dialog.
	     alertbox.setMessage(Calculation.ABOUT_TEXT).setNeutralButton("OK", null).show();
	}
}
