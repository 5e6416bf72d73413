/*
 * Shows which buildings the user owns in one building table, which of them to buy with a given
 * amount of money, and the totals that would result, and can write those purchases back to the
 * database. onCreate reads the user's column name, level, table and money from the launching
 * Intent. It loads the buildings unlocked at that level into parallel arrays, passes them to
 * Calculation.calculateBest, and fills four text views from the result. purchaseButtonClick reuses
 * the arrays and the database handle that onCreate prepared, and onDestroy closes the helper.
 */
package com.normevel.worldwar;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class Result extends Activity {
	private Database myDb;
	private SQLiteDatabase dbObject;
	/**
	 * name is used as a column name that holds the user's owned count for each building; table
	 * selects the building table, and type selects its value column.
	 */
	@SuppressWarnings("unused")
	private String table, name, country, type;
	private int level;
	private boolean spendAll;
	private int levelControlledCount;
	/**
	 * price, profit, numberOfItem and buildingName are parallel arrays indexed by building row,
	 * each of length levelControlledCount.
	 */
	private int[] price;
	private int[] profit;
	private long money;
	private Cursor cursor;
	private String[] buildingName;
	private int[] numberOfItem;
	/**
	 * Purchase count per building as returned by Calculation.calculateBest; its last element is
	 * shown as the money left over.
	 */
	private long[] bestSelection;
	private TextView curBuildText, buyText, resultText, totalText;
	
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
	        setContentView(R.layout.result);
	        
	     // Create the adView
		    AdView adView = (AdView)this.findViewById(R.id.adView);
		    
		     // Initiate a generic request to load it with an ad
		    AdRequest request = new AdRequest();
		    adView.loadAd(request);
			
		    curBuildText = (TextView) findViewById(R.id.textView1);
		    buyText = (TextView) findViewById(R.id.textView2);
		    resultText = (TextView) findViewById(R.id.textView3);
		    totalText = (TextView) findViewById(R.id.textView4);
		    
		    // purchaseButtonClick later runs its updates through this same dbObject handle.
		    myDb = new Database(getApplicationContext(),Database.DATABASE_NAME, null, Database.DATABASE_VERSION);
			dbObject =  myDb.getReadableDatabase();
			
			Bundle extras = getIntent().getExtras();
			if(extras != null)
			{
				name = extras.getString("name");
				level = extras.getInt("level");
				country = extras.getString("country");
				table = extras.getString("table");
				money = extras.getLong("money");
				spendAll = extras.getBoolean("spendAll");
			}
			
			String inDef;//adds income or defense when setting result
			// Any table other than income_building is treated as defense, so both the value column
			// and the label follow from the table name alone.
			if(table.equals("income_building"))
			{
				type = "income";
				inDef = "Income: $";
			}
			else
			{
				type = "defense";
				inDef = "Defense: ";
			}
			// The column order fixes the indices read below: 0 is the name, 1 the user's owned
			// count, 2 the price, 3 income or defense, and 4 the required level.
			String[] columns = {"building_name", this.name, "price", this.type, "level"};
			cursor = dbObject.query(this.table, columns, null, null, null, null, null, null);
			int rowCount = cursor.getCount();
			levelControlledCount = 0;
			
			cursor.moveToFirst();
			cursor.getInt(4);
			int level = this.level;
			// Counts only the leading run of rows whose required level does not exceed the user's
			// level, stopping at the first higher one. With levels 1, 5, 12, 3 and user level 10
			// the count is 2, and the level-3 row is left out.
			for(int i = 0; i < rowCount; i++)
			{
				int levelInt = cursor.getInt(4);
				if(level >= levelInt)//counts rows while the required level is within your level
				{
					levelControlledCount++;
					cursor.moveToNext();
				}
				else
					break;
			}
			// Rewinds so that the copy loop reads the same leading rows that were just counted.
			cursor.moveToFirst();
			
			buildingName = new String[levelControlledCount];
			price = new int[levelControlledCount];
			numberOfItem = new int[levelControlledCount];
			profit = new int[levelControlledCount];
			
			
			for(int i = 0; i < levelControlledCount; i++)
			{
				buildingName[i] = cursor.getString(0);
				numberOfItem[i] = cursor.getInt(1);
				price[i] = cursor.getInt(2);
				profit[i] = cursor.getInt(3);
				cursor.moveToNext();
			}
			cursor.close();
			
			String curBuildingTxt = "";
			String buyBuildingTxt = "";
			String totalBuildingText = "";
			
			long resultTotal = 0;
			long curTotal = 0;
			
			Calculation calc = new Calculation();
			bestSelection = calc.calculateBest(price, profit, numberOfItem, this.money, spendAll);
			
			for(int i = 0; i < levelControlledCount; i++)
			{
				curBuildingTxt += buildingName[i] + " :" + numberOfItem[i] + "\n";
				// Casting before the multiply keeps the product in long; 50,000 items at a profit
				// of 50,000 each would overflow int.
				curTotal += (long) numberOfItem[i] * profit[i];
				// Buildings with a zero purchase are left out of the buy list but still appear in
				// the totals list.
				if(! (bestSelection[i] == 0))
				{
					buyBuildingTxt += buildingName[i] + " :" + bestSelection[i] + "\n";
					resultTotal += bestSelection[i] * profit[i];
				}
				// Owned plus bought, for example 3 owned and 2 bought gives 5.
				totalBuildingText += buildingName[i] + " :" + (bestSelection[i] + numberOfItem[i]) + "\n";
			}
			// The new total is the current income or defense plus what the purchases add.
			resultTotal += curTotal;
			
			String totalText = "Remaining Money: $" + Calculation.getCurrencyFormat(bestSelection[bestSelection.length-1]) + "\n"
					+  "Current " + inDef +  Calculation.getCurrencyFormat(curTotal) + "\n" 
					+  "New Total " + inDef + Calculation.getCurrencyFormat(resultTotal);
			curBuildText.setText(curBuildingTxt);
			buyText.setText(buyBuildingTxt);
			this.totalText.setText(totalBuildingText);
			resultText.setText(totalText);
		}
		/*****************************************************************************
		 * Buy Button Click
		 *****************************************************************************/
		public void purchaseButtonClick(View v)
		{
			// A single ContentValues is reused; each put replaces the same key, so every update
			// writes only that building's count.
			ContentValues cv = new ContentValues();
			for(int i = 0; i < levelControlledCount; i++)
				if(!(bestSelection[i] == 0))
				{
					// Writes the absolute sum of owned and bought counts from the arrays loaded in
					// onCreate, so pressing the button again writes the same values instead of
					// adding the purchase twice.
					cv.put(name, bestSelection[i] + numberOfItem[i]);
					dbObject.update(table, cv, "building_name = ?", new String[] { buildingName[i] });
				}
			Toast.makeText(getApplicationContext(), "Buildings have been added!", Toast.LENGTH_SHORT).show();
		}
		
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
			// Help and about leave this activity on the stack, back finishes it, and unknown ids
			// go to the superclass.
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
			alertbox.setMessage(Calculation.ABOUT_TEXT);
			alertbox.setNeutralButton("Ok", null);
		    alertbox.show();
		}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the helper that was opened in onCreate.
		myDb.close();
	}
}
