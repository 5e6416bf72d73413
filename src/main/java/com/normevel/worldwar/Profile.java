/*
 * Builds a player's profile screen from the intent extras and the game database. onCreate reads
 * name, level, country and alliance, then queries four unit tables and three building tables for
 * rows up to that level, taking column 0 (the column named after the player) as how many of each
 * item they own. The unit rows feed running totals for unit count and upkeep, with a country bonus
 * applied to one unit class, and the building rows sum income, defense and energy. Each section is
 * built as two line-aligned strings, labels and values, for side-by-side TextViews. The options
 * menu opens the about dialog or help, or closes the screen, and onDestroy closes the database
 * helper.
 */
package com.normevel.worldwar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class Profile extends Activity {
	
	private TextView account;
	private TextView accountNumbers;
	private TextView units;
	private TextView unitNumbers;
	private TextView buildings;
	private TextView buildingNumbers;
	private SQLiteDatabase dbObject;
	private Database myDb;
	private Cursor cursorInfantry;
	private Cursor cursorGround;
	private Cursor cursorWater;
	private Cursor cursorAir;
	private Cursor cursorIncome;
	private Cursor cursorDefense;
	private Cursor cursorEnergy;
	/**
	 * Parallel arrays with one slot per unit row, filled in query order: infantry, then ground,
	 * water and air.
	 */
	private int numberOfItem [];
	private int price [];
	private double[] attack;
	private double[] defense;
	private int upkeep [];
	
	private String name;
	private int level;
	private String country;
	private int alliance;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);
        
        // Load Ad
        AdView adView = (AdView) this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest());        
        
        account = (TextView) findViewById(R.id.account);
    	accountNumbers = (TextView) findViewById(R.id.accountNumbers);
    	units = (TextView) findViewById(R.id.units);
    	unitNumbers = (TextView) findViewById(R.id.unitNumbers);
    	buildings = (TextView) findViewById(R.id.buildings);
    	buildingNumbers = (TextView) findViewById(R.id.buildingNumbers);
        
        // Initialize DB object
        myDb = new Database(getApplicationContext(), Database.DATABASE_NAME, null, Database.DATABASE_VERSION);
        // The helper stays open for the life of the activity, because isCheckedMissionLoot and
        // getRealName are called on it later; onDestroy closes it.
        dbObject = myDb.getReadableDatabase();
        
        // Get Bundle Extra
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry all four extras, since country is dereferenced below and
        // name picks the column to read.
        if (extras != null) {
        	name = extras.getString("name");
        	level = extras.getInt("level");
        	country = extras.getString("country");
        	alliance = extras.getInt("alliance");
        }
        
        // Retrieve Units Information
        String nameColumn = quoteIdentifier(name);
    	String query = "Select "+ nameColumn + ", price, attack, defense, upkeep, unit_name From infantry_table Where level <= "+ level;
		cursorInfantry = dbObject.rawQuery(query, null);
		query = "Select "+ nameColumn + ", price, attack, defense, upkeep, unit_name From ground_table Where level <= " + level;
		cursorGround = dbObject.rawQuery(query, null);
		query = "Select "+ nameColumn + ", price, attack, defense, upkeep, unit_name From water_table Where level <= "+ level;
		cursorWater = dbObject.rawQuery(query, null);
		query = "Select "+ nameColumn + ", price, attack, defense, upkeep, unit_name From air_table Where level <= "+ level;
		cursorAir = dbObject.rawQuery(query, null);
		// Each cursor must sit on its first row before the loops, which read the current row first
		// and advance afterwards.
		cursorInfantry.moveToFirst();
        cursorGround.moveToFirst();
        cursorWater.moveToFirst();
        cursorAir.moveToFirst();
        
        // The arrays are sized for every unit row from all four tables, because the loops write
        // into them one after another.
        int size = cursorInfantry.getCount() + cursorGround.getCount() + cursorWater.getCount() + cursorAir.getCount();
        numberOfItem= new int [size];
		price = new int [size];
		attack = new double [size];
		defense = new double [size];
		upkeep = new int [size];
		// Upkeep and unit totals are long, so that upkeep times count does not overflow int.
		long upKeep = 0;
		long unitNum = 0;
		int i = 0;
		int j = 0;
		int countRow = 0;
		String Units = "INFANTRY UNITS\n";
		String UnitNumbers = "\n";		
		
		// for country bonus
		int bonusChina = 10;
		int bonusGermany = 10;
		int bonusUK = 10;
		int bonusUSA = 10;
		if (country.equals("China")) {			
			bonusChina = 11;
		} else if (country.equals("Germany")){			
			bonusGermany = 11;
		} else if (country.equals("UK")) {			
			bonusUK = 11;
		} else if (country.equals("USA")) {			
			bonusUSA = 11;
		} 
		
		countRow = cursorInfantry.getCount();
        for (i = 0; i < countRow; i++)
        {
        	numberOfItem [i] = cursorInfantry.getInt(0);
        	price [i] = cursorInfantry.getInt(1);
        	// The product is divided as an int before it is widened to double, so the fraction is
        	// dropped. For example, attack 25 with bonus 11 gives 275 / 10 = 27.
        	attack [i] = cursorInfantry.getInt(2) * bonusChina / 10;
        	defense [i] = cursorInfantry.getInt(3) * bonusChina / 10;
        	upkeep [i] = cursorInfantry.getInt(4);
        	upKeep = upKeep + (long)upkeep[i]*numberOfItem[i];
        	unitNum = unitNum + numberOfItem[i];
        	Units += cursorInfantry.getString(5) + "\n";        	
        	// Each value line mirrors one name line in Units, so the two TextViews stay
        	// row-aligned.
        	UnitNumbers += ": " + cursorInfantry.getInt(0) + "\n"; 
        	cursorInfantry.moveToNext();
        }
        cursorInfantry.close();
        Units += "\nGROUND UNITS\n";
        // Two newlines match the two lines that the section header above adds to Units.
        UnitNumbers += "\n\n";
        // countRow is the cumulative end index. j starts at i, which after the infantry loop
        // equals the infantry row count, so ground rows follow the infantry rows in the arrays.
        countRow += cursorGround.getCount();
        for (j = i; j < countRow; j++)
        {
        	numberOfItem [j] = cursorGround.getInt(0);
        	price [j] = cursorGround.getInt(1);
        	attack [j] = cursorGround.getInt(2) * bonusGermany / 10;
        	defense [j] = cursorGround.getInt(3) * bonusGermany / 10;
        	upkeep [j] = cursorGround.getInt(4);
        	upKeep = upKeep + (long)upkeep[j]*numberOfItem[j];
        	unitNum = unitNum + numberOfItem[j];
        	Units += cursorGround.getString(5) + "\n";        	
        	UnitNumbers += ": " + cursorGround.getInt(0) + "\n";
        	cursorGround.moveToNext();
        }
        cursorGround.close();
        Units += "\nWATER UNITS\n";
        UnitNumbers += "\n\n";
        countRow += cursorWater.getCount();
        // j carries on from the previous loop, so water rows follow ground rows, and air rows
        // follow water rows in the next loop.
        for (; j < countRow; j++)
        {
        	numberOfItem [j] = cursorWater.getInt(0);
        	price [j] = cursorWater.getInt(1);
        	attack [j] = cursorWater.getInt(2) * bonusUK / 10;
        	defense [j] = cursorWater.getInt(3) * bonusUK / 10;
        	upkeep [j] = cursorWater.getInt(4);
        	upKeep = upKeep + (long)upkeep[j]*numberOfItem[j];
        	unitNum = unitNum + numberOfItem[j];
        	Units += cursorWater.getString(5) + "\n";        	
        	UnitNumbers += ": " + cursorWater.getInt(0) + "\n";
        	cursorWater.moveToNext();
        }
        cursorWater.close();
        Units += "\nAIR UNITS\n";
        UnitNumbers += "\n\n";
        countRow += cursorAir.getCount();
        for (; j < countRow; j++)
        {
           	numberOfItem [j] = cursorAir.getInt(0);
           	price [j] = cursorAir.getInt(1);
           	attack [j] = cursorAir.getInt(2) * bonusUSA / 10;
           	defense [j] = cursorAir.getInt(3) * bonusUSA / 10;
           	upkeep [j] = cursorAir.getInt(4);
           	upKeep = upKeep + (long)upkeep[j]*numberOfItem[j];
           	unitNum = unitNum + numberOfItem[j];
           	Units += cursorAir.getString(5) + "\n";        	
           	UnitNumbers += ": " + cursorAir.getInt(0) + "\n";
           	cursorAir.moveToNext();
        }
        cursorAir.close();        
        
        // Retrieve Buildings Information
        query = "Select "+ nameColumn + ", income, building_name From income_building Where level <= "+ level;
		cursorIncome = dbObject.rawQuery(query, null);
		query = "Select "+ nameColumn + ", defense, building_name From defense_building Where level <= " + level;
		cursorDefense = dbObject.rawQuery(query, null);
		query = "Select "+ nameColumn + ", energy, building_name From energy_building Where level <= "+ level;
		cursorEnergy = dbObject.rawQuery(query, null);
		cursorIncome.moveToFirst();
        cursorDefense.moveToFirst();
        cursorEnergy.moveToFirst();
        
        long incomeBuilding = 0;
        long defenseBuilding = 0;
        // Energy starts at a base of 10 per cycle, before energy buildings are added.
        int energy = 10;
        String Buildings = "\nINCOME BUILDINGS\n";
        // Buildings begins with a blank line, so the values string begins with one extra newline
        // to stay aligned.
        String BuildingNumbers = "\n\n";
        countRow = cursorIncome.getCount();
        for (j = 0; j < countRow; j++)
        {
        	// Income is the sum of owned count times income per building; for example, 3 buildings
        	// at 200 add 600.
        	incomeBuilding += (long)cursorIncome.getInt(0) * cursorIncome.getInt(1);
        	Buildings += cursorIncome.getString(2) + "\n";
        	BuildingNumbers += ": " + cursorIncome.getInt(0) + "\n";
        	cursorIncome.moveToNext();
        }
        cursorIncome.close();
        Buildings += "\nDEFENSE BUILDINGS\n";
        BuildingNumbers += "\n\n";
        countRow = cursorDefense.getCount();
        for (j = 0; j < countRow; j++)
        {        	
        	defenseBuilding += (long)cursorDefense.getInt(0) * cursorDefense.getInt(1);
        	Buildings += cursorDefense.getString(2) + "\n";   
        	BuildingNumbers += ": " + cursorDefense.getInt(0) + "\n";
        	cursorDefense.moveToNext();
        }
        cursorDefense.close();
        // Energy buildings are not listed in the text. A row adds its energy only when its owned
        // count is exactly 1, so counts of 0 or 2 add nothing.
        countRow = cursorEnergy.getCount();
        for (j = 0; j < countRow; j++)
        {        		
        	if (cursorEnergy.getInt(0) == 1) {
        		energy += cursorEnergy.getInt(1);       		
        	}
        	cursorEnergy.moveToNext();
        }
        cursorEnergy.close();
        
        // Check for Mission Loot, Mobile Sustainable Brigade
        if (myDb.isCheckedMissionLoot(name, "Mobile Sustainable Brigade")) {
        	// The loot cuts upkeep by 5%, and the cast truncates; for example, 1999 becomes
        	// 1899.05, which is stored as 1899.
        	upKeep = (long)(upKeep * 95.0 / 100.0);        	
        }
                     
        // Display account information
        String accountStr = "Name" + "\n" +                        	
        					"Level" + "\n" +
        					"Country" + "\n" +        					
        					"Alliance" + "\n" +
        					"Units" + "\n" +
        					"Defense (Buildings)" + "\n" +
        					"Energy Points" + "\n" +
        					"Income" + "\n" +
        					"Upkeep" + "\n";
        
        // Caps come from the level: at level 4 the alliance line reads "of 20" and the units line
        // "Max 120". The displayed name comes from the database, not from the extra.
        String accountNumbersStr = ": " + myDb.getRealName(name) + "\n" +
        						   ": " + level + "\n" +
        						   ": " + country + "\n" +
        						   ": " + alliance + " of " + (level*5) + "\n" +
        						   ": " + unitNum + " (Max " + level*30 + ")" + "\n" +
        						   ": " + Calculation.getCurrencyFormat(defenseBuilding) + "\n" +
        						   ": +" + energy + " (Every Cycle)" + "\n" +
        						   ": $" + Calculation.getCurrencyFormat(incomeBuilding) + "\n" +
        						   ": $" + Calculation.getCurrencyFormat(upKeep);
        
        // Each pair of TextViews gets its labels and values strings, which were built with
        // matching line counts.
        account.setText(accountStr);
        accountNumbers.setText(accountNumbersStr);
        units.setText(Units);
        unitNumbers.setText(UnitNumbers);
        buildings.setText(Buildings);
        buildingNumbers.setText(BuildingNumbers);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Inflate the options menu
    	MenuInflater inflater = getMenuInflater();
    	inflater.inflate(R.menu.options, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       // Menu ids from R.menu.options are handled here; any other item falls through to the
       // default handling.
       switch (item.getItemId()) {
          case R.id.about:
          {
        	  about();
        	  return true;
          }
          case R.id.help:
          {
        	  goHelp();
        	  return true;
          }
       case R.id.back:
       {
     	  finish();
     	  return true;
       }
       default:
    	   return super.onOptionsItemSelected(item);
       }
    }
    
    /**
     * String.valueOf turns a null identifier into the text "null" instead of throwing. Doubled
     * double quotes keep an embedded quote inside the identifier.
     */
    private static String quoteIdentifier(String identifier) {
    	return "\"" + String.valueOf(identifier).replace("\"", "\"\"") + "\"";
    }
    
    public void goHelp()
    {
    	// Help is started on top of this activity, so Back returns to the profile.
    	Intent goHelp = new Intent(Profile.this, Help.class);
         startActivity(goHelp);
    }
    
    protected void about()
    {
    	AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
	    alertbox.setMessage(Calculation.ABOUT_TEXT);
	    // A null listener means the Ok button only dismisses the dialog.
	    alertbox.setNeutralButton("Ok", null);
	    alertbox.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is closed here, after the cursors were already closed in onCreate.
        myDb.close();
    }
}
