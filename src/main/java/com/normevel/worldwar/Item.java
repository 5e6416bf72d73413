/*
 * Shows one purchasable item and lets the player change how many are owned, or whether it is
 * switched on. The "table" extra picks one of eight tables and its key column, and the same switch
 * relabels or hides the rows that do not apply. The owned value is then read from the column named
 * by "name", the shown price is worked out from the base price, the owned count and loot bonuses,
 * and the save button writes the new value back to that column. An item above the player's level
 * can't be edited, except mission loot.
 */
package com.normevel.worldwar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

public class Item extends Activity {

	private String title;
	private String country;
	/**
	 * Base price from the intent; -1 and -2 mark items that are looted or presidential and have no
	 * price.
	 */
	private long price;
	/**
	 * Price shown after bonuses; it stays 0 for marked items.
	 */
	private long currentPrice;
	private int attackPoint;
	private int defensePoint;
	private TableRow energyRow;
	private ImageView imageView;
	private TextView itemName;
	private TextView attack;
	private TextView itemPrice;
	private TextView defense;
	private TextView attackLabel;
	private TextView limitedToOwnLabel;
	private TextView itemLevel;
	private TextView itemLevelText;
	private EditText numberOfItem;
	private Button saveBtn;
	private Button backBtn;
	private CheckBox energyCheck;
	private TextView itemUpkeep;
	private String name;
	private int level;
	private int itemOfLevel;
	/**
	 * Owned count read from the database; it stays 0 for energy buildings and mission loot, which
	 * store a flag instead.
	 */
	private int piece;
	/**
	 * Set by the switch together with itemType; both stay null if the extras are missing or the
	 * table code is not 0 to 7.
	 */
	private String dbTable;
	private String itemType;
	private Cursor cursor;
	private SQLiteDatabase dbObject;
	private int upkeep;
	private Database myDb;
	private TableRow attackRow;
	private TableRow defenseRow;
	private TableRow priceRow;
	private TableRow editTextRow;
	private TableRow otherRow;
	private TableRow upkeepRow;
	private int position;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item);

		imageView = (ImageView) findViewById(R.id.imageView1);
		itemName = (TextView) findViewById(R.id.textView1);
		attack = (TextView) findViewById(R.id.textView3);
		itemPrice = (TextView) findViewById(R.id.textView2);
		defense = (TextView) findViewById(R.id.textView4);
		attackLabel = (TextView) findViewById(R.id.textView7);
		limitedToOwnLabel = (TextView) findViewById(R.id.textView9);
		numberOfItem = (EditText) findViewById(R.id.editText1);
		saveBtn = (Button) findViewById(R.id.button1);
		backBtn = (Button) findViewById(R.id.button2);
		energyRow = (TableRow) findViewById(R.id.tableRow5);
		otherRow = (TableRow) findViewById(R.id.tableRow4);
		attackRow = (TableRow) findViewById(R.id.tableRow2);
		defenseRow = (TableRow) findViewById(R.id.tableRow3);
		priceRow = (TableRow) findViewById(R.id.tableRow1);
		energyCheck = (CheckBox) findViewById(R.id.checkBox1);
		itemLevel = (TextView) findViewById(R.id.level);
		itemLevelText = (TextView) findViewById(R.id.levelText);
		itemUpkeep = (TextView) findViewById(R.id.upkeep);
		upkeepRow = (TableRow) findViewById(R.id.tableRow7);
		// Same view id as otherRow, so hiding either one hides the count row.
		editTextRow = (TableRow) findViewById(R.id.tableRow4);
		// Hidden by default; only codes 0 and 7 show the checkbox row.
		energyRow.setVisibility(View.GONE);

		myDb = new Database(getApplicationContext(), Database.DATABASE_NAME, null, Database.DATABASE_VERSION);
		// Writable because the save button updates this table.
		dbObject = myDb.getWritableDatabase();

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			title = extras.getString("title");
			name = extras.getString("name");
			price = extras.getInt("price");

			itemName.setText(title);
			imageView.setImageResource(extras.getInt("img"));
			level = extras.getInt("level");
			itemOfLevel = extras.getInt("itemLevel");
			itemLevel.setText(String.valueOf(itemOfLevel));
			position = extras.getInt("position");

			// Codes: 0 energy buildings, 1 infantry, 2 ground, 3 water and 4 air units, 5 income
			// buildings, 6 defense buildings, 7 mission loot. The four unit codes fill the same
			// fields; the others relabel or hide rows.
			switch (extras.getInt("table")) {
			case 0:
				dbTable = "energy_building";
				itemType = "building_name";
				int energy = extras.getInt("energy");
				attackLabel.setText("Every 3 Minutes : ");
				attack.setText("+" + energy);
				energyRow.setVisibility(View.VISIBLE);
				otherRow.setVisibility(View.GONE);
				defenseRow.setVisibility(View.GONE);
				upkeepRow.setVisibility(View.GONE);
				break;
			case 1:
				dbTable = "infantry_table";
				itemType = "unit_name";
				attackPoint = extras.getInt("attack");
				defensePoint = extras.getInt("defense");
				upkeep = extras.getInt("upkeep");
				attack.setText(String.valueOf(attackPoint));
				defense.setText(String.valueOf(defensePoint));
				itemUpkeep.setText("$"+Calculation.getCurrencyFormat(upkeep));
				break;
			case 2:
				dbTable = "ground_table";
				itemType = "unit_name";
				attackPoint = extras.getInt("attack");
				defensePoint = extras.getInt("defense");
				upkeep = extras.getInt("upkeep");
				attack.setText(String.valueOf(attackPoint));
				defense.setText(String.valueOf(defensePoint));
				itemUpkeep.setText("$"+Calculation.getCurrencyFormat(upkeep));
				break;
			case 3:
				dbTable = "water_table";
				itemType = "unit_name";
				attackPoint = extras.getInt("attack");
				defensePoint = extras.getInt("defense");
				upkeep = extras.getInt("upkeep");
				attack.setText(String.valueOf(attackPoint));
				defense.setText(String.valueOf(defensePoint));
				itemUpkeep.setText("$"+Calculation.getCurrencyFormat(upkeep));
				break;
			case 4:
				dbTable = "air_table";
				itemType = "unit_name";
				attackPoint = extras.getInt("attack");
				defensePoint = extras.getInt("defense");
				upkeep = extras.getInt("upkeep");
				attack.setText(String.valueOf(attackPoint));
				defense.setText(String.valueOf(defensePoint));
				itemUpkeep.setText("$"+Calculation.getCurrencyFormat(upkeep));
				break;
			case 5:
				dbTable = "income_building";
				itemType = "building_name";
				int income = extras.getInt("income");
				attackLabel.setText("Hourly Income:");
				attack.setText("$" + Calculation.getCurrencyFormat(income));
				defenseRow.setVisibility(View.GONE);
				upkeepRow.setVisibility(View.GONE);
				break;
			case 6:
				dbTable = "defense_building";
				itemType = "building_name";
				int defenseValue = extras.getInt("defense");
				attackRow.setVisibility(View.GONE);
				defense.setText(String.valueOf(defenseValue));
				upkeepRow.setVisibility(View.GONE);
				break;
			case 7:
				dbTable = "mission_loot";
				itemType = "building_name";
				country = extras.getString("country");
				String secsLoot = extras.getString("energy");
				attackLabel.setText("Bonus :");
				attack.setText(secsLoot);
				attack.setTextSize(13);
				energyRow.setVisibility(View.VISIBLE);
				otherRow.setVisibility(View.GONE);
				priceRow.setVisibility(View.GONE);
				defenseRow.setVisibility(View.GONE);
				upkeepRow.setVisibility(View.GONE);

				// Each country gets its own order of ten mission areas, and itemOfLevel picks one
				// of them.
				String missionsTabs[] = null;

				if (country.equals("China")) {
					missionsTabs = new String[] { "East Asia", "South Asia",
							"Africa", "Pasific", "Mideast", "Americas",
							"Atlantic", "Baltic Sea", "Europe", "Siberia" };
				} else if (country.equals("Germany")) {
					missionsTabs = new String[] { "Europe", "Balkans",
							"Africa", "Atlantic", "Mideast", "Americas",
							"Pasific", "Oceania", "South Asia", "East Asia" };
				} else if (country.equals("Russia")) {

					missionsTabs = new String[] { "Balkans", "East Asia",
							"Europe", "Atlantic", "Mideast", "Americas",
							"Pasific", "Oceania", "South Asia", "Siberia" };

				} else if (country.equals("UK")) {

					missionsTabs = new String[] { "Europe", "Atlantic",
							"Balkans", "Africa", "Mideast", "Americas",
							"Pasific", "Oceania", "South Asia", "East Asia" };

				} else {
					missionsTabs = new String[] { "Americas", "Europe",
							"Africa", "Pasific", "Mideast", "East Asia",
							"Atlantic", "Baltic", "Siberia", "South Asia" };
				}
				// itemOfLevel is 1-based and must be 1 to 10 here: for "Germany" with itemOfLevel
				// 3 this shows "Africa Rank 2 Mastery Bonus".
				itemLevel.setText(missionsTabs[itemOfLevel - 1]
						+ " Rank 2 Mastery Bonus");
				itemLevel.setTextSize(15);
				itemLevelText.setText("Mission : ");

				limitedToOwnLabel.setText("Own 1 :");
				break;
			}

		}

		// Items above the player's level cannot be edited, except mission
		// loot
		if (extras.getInt("table") != 7) {
			// Example: level 5 with an item of level 7 hides the count field, the save button and
			// the checkbox, leaving the screen read-only.
			if (level < itemOfLevel) {
				editTextRow.setVisibility(View.GONE);
				saveBtn.setVisibility(View.GONE);
				energyRow.setVisibility(View.GONE);
			}
		}

		// Load the player's current count or ownership of this item
		if (dbTable != null) {
			// dbTable, itemType and name go into the SQL text while title is bound as a parameter;
			// the query expects a row whose key equals title.
			cursor = dbObject.rawQuery("Select " + name + " from " + dbTable
					+ " where " + itemType + " =  ?", new String[] { title });
			cursor.moveToFirst();

			// Energy buildings and mission loot keep a flag, shown in the checkbox; every other
			// table keeps a count.
			if (!dbTable.equals("energy_building")
					&& !dbTable.equals("mission_loot")) {
				piece = cursor.getInt(0);
				numberOfItem.setText(String.valueOf(piece));

			} else {
				if (cursor.getInt(0) != 0) {
					energyCheck.setChecked(true);
				}
			}
			cursor.close();
		}

		if (!dbTable.equals("mission_loot")) {
			// Buildings add 10% of the price per owned piece, using whole-number division: price
			// 1000 with 3 owned gives 1000*3/10+1000 = 1300. Energy buildings open with piece 0,
			// so they show the base price.
			if (itemType.equals("building_name")) {
				// Building price rises 10% for every piece already owned
				currentPrice = (price * piece / 10) + price;
			} else {
				// Marked units show a label and leave currentPrice unset; the check below keeps
				// the dollar text off them.
				if (price == -1) {
					itemPrice.setText("Looted");
				} else if (price == -2) {
					itemPrice.setText("Presidental");
				} else {
					// Mercenary Arms Merchant reduces the cost by 5%
					if (myDb.isCheckedMissionLoot(name,
							"Mercenary Arms Merchant")) {
						// The cut overwrites price itself and is truncated: 1000 becomes 950, 999
						// becomes 949.
						price = (long) (price * 95.0 / 100);

					}
					currentPrice = price;
				}
			}
			// Stops the Looted or Presidental label from being overwritten.
			if (price >= 0) {
				itemPrice.setText("$" + Calculation.getCurrencyFormat(currentPrice));
			}
		}

		  // Mobile Sustainable Brigade gives 5% upkeep cost reduction
		  if(itemType.equals("unit_name") &&
				myDb.isCheckedMissionLoot(name,"Mobile Sustainable Brigade" )){
		  // Only the shown upkeep changes, and it is truncated: upkeep 30 shows as 28. The upkeep
		  // field keeps the full value.
		  itemUpkeep.setText("$"+Calculation.getCurrencyFormat((int)(upkeep * 95.0 / 100))); }
		 

		// update the database when the save button is pressed
		saveBtn.setOnClickListener(new View.OnClickListener() {

			// Flag tables save the checkbox state; count tables save the typed number after it
			// passes the checks.
			public void onClick(View arg0) {
				ContentValues cv = new ContentValues();

				if (dbTable.equals("energy_building")
						|| dbTable.equals("mission_loot")) {
					// The checkbox's boolean goes into the column named by name on the row whose
					// key matches title.
					cv.put(name, energyCheck.isChecked());
					dbObject.update(dbTable, cv, itemType + " = ?",
							new String[] { title });
					
					if(dbTable.equals("energy_building")){
					if (energyCheck.isChecked()) {
						// A switched-on energy building shows 10% more: 1000 becomes 1100.
						currentPrice = (price / 10) + price;
					} else {
						currentPrice = price;
					}
					itemPrice.setText("$" +Calculation.getCurrencyFormat(currentPrice));}
					Toast.makeText(getApplicationContext(), "Updated",
							Toast.LENGTH_SHORT).show();

				} else {

					try {
						// Above 32767 nothing is written; an alert is shown and the field is reset
						// to 32767. Example: typing 40000.
						if (Integer.parseInt(numberOfItem.getText().toString()) > 32767) {
							showAlert("You Can Buy Maximum 32767 Items!");
							numberOfItem.setText(String.valueOf(32767));
						} else {
							// Stores the typed text as it is; it has already parsed as a number
							// above.
							cv.put(name, numberOfItem.getText().toString());
							dbObject.update(dbTable, cv, itemType + " = ?",
									new String[] { title });

							if (itemType.equals("building_name")) {
								// Same 10% per piece rule as on open, with the new count: price
								// 1000 and 5 entered gives 1500.
								currentPrice = price
										* Integer.parseInt(numberOfItem
												.getText().toString()) / 10
										+ price;
								itemPrice.setText("$" + Calculation.getCurrencyFormat(currentPrice));
							}

							Toast.makeText(getApplicationContext(), "Updated",
									Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						// Empty or non-numeric text, or a number beyond int range, makes parseInt
						// throw and lands here, as does any failure in the update; the field is
						// reset to 0 and nothing is written.
						Toast.makeText(getApplicationContext(), "Cannot be NULL",
								Toast.LENGTH_SHORT).show();
						numberOfItem.setText(String.valueOf(0));
					}
				}
			}
		});

		// cancel if the back button is pressed
		backBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				Item.this.finish();
			}
		});
	}

	// Generic Alert Dialog
	protected void showAlert(String message) {
		// The Ok button has no listener, so pressing it only closes the dialog.
		AlertDialog.Builder alertbox = new AlertDialog.Builder(Item.this);
		alertbox.setMessage(message).setNeutralButton("Ok", null).show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// Menu entries come from R.menu.options; onOptionsItemSelected handles about, help and
		// back.
		inflater.inflate(R.menu.options, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.about:
			about();
			return true;
		case R.id.help:
			goHelp();
			return true;

		case R.id.back:
			finish();
			return true;

		default:
			// Any other menu item goes to the default handling.
			return super.onOptionsItemSelected(item);
		}
	}

	public void goHelp() {
		Intent goHelp = new Intent(this, Help.class);
		startActivity(goHelp);
	}

	protected void about() {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		// Shows Calculation.ABOUT_TEXT in a dialog that Ok only closes.
		alertbox.setMessage(Calculation.ABOUT_TEXT).setNeutralButton("Ok", null)
				.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the database helper opened in onCreate; the cursor was closed after the load.
		myDb.close();
	}
}
