/*
 * Builds a read-only statistics screen for one player of a war strategy game from the local SQLite
 * database. onCreate does all the work in one pass. It loads the player's owned count of every
 * unit unlocked at their level from four unit tables into parallel arrays, applies country and
 * mission bonuses, and sums building income and defense. It then asks Calculation for the
 * best-value units and for a ranked in-action list, and fills a slot budget of six per counted
 * alliance member. Finally it splits upkeep into used and wasted and writes every figure into
 * TextViews. bestCostCalculation reads the numberOfItem and price arrays, so it only gives
 * meaningful results after onCreate has filled them.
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

public class Statistics extends Activity {

	/**
	 * Building cursors, each closed right after its totals are summed.
	 */
	private Cursor cursorIncome;
	private Cursor cursorDefense;
	private TextView incomeText;
	private TextView minimumLevelToAttackText;
	private TextView levelText;
	private TextView allianceText;
	private TextView netIncomeText;
	private TextView upkeepText;
	private TextView bestAttackUnit;
	private TextView bestDefenseUnit;
	private TextView optimumUnit;
	private TextView attackText;
	private TextView unitText;
	private TextView actionAttackText;
	private TextView actionDefenseText;
	private TextView wastedUpkeepText;
	private TextView unusedUnitText;
	private TextView unusedUnitsList;
	private TextView totalDefenseText;
	private TextView unitDefenseText;
	private TextView buildingDefenseText;
	private TextView bestAttackUnitNoUpkeep;
	private TextView bestDefenseUnitNoUpkeep;
	private TextView optimumUnitNoUpkeep;
	private TextView bonusAttack;
	private TextView bonusAttackText;
	private TextView bonusDefense;
	private TextView bonusDefenseText;
	/**
	 * Defense and attack per unit with the country bonus already applied; they share one index
	 * with unitName, price, upkeep and numberOfItem.
	 */
	private double [] defense;
	private double [] attack;
	/**
	 * Set from the player's checked mission loot; each one cuts upkeep or purchase cost by 5
	 * percent.
	 */
	private boolean upKeepBonus=false;
	private boolean priceBonus=false;
	private int alliance;
	private String country;
	private String name;
	private int level;
	private Database myDb;
	private SQLiteDatabase dbObject;
	/**
	 * Owned count per unit, read from the column named after the player; the arrays hold infantry
	 * rows first, then ground, water and air.
	 */
	private int [] numberOfItem;
	private String [] unitName;
	private int [] price;
	private int [] upkeep;
	/**
	 * Unit cursors, each closed once its rows have been copied into the arrays.
	 */
	private Cursor cursorInfantry;
	private Cursor cursorGround;
	private Cursor cursorWater;
	private Cursor cursorAir;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics);
        
        AdView adView = (AdView)this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
        
        int i=0;
        
        levelText=(TextView)findViewById(R.id.level);
        incomeText=(TextView)findViewById(R.id.income);
        upkeepText=(TextView)findViewById(R.id.upkeep);
        netIncomeText=(TextView)findViewById(R.id.netIncome);
        attackText=(TextView)findViewById(R.id.attack);
        buildingDefenseText=(TextView)findViewById(R.id.buildingDefense);
        unitDefenseText=(TextView)findViewById(R.id.unitDefense);
        allianceText=(TextView)findViewById(R.id.alliance);
        bestAttackUnit=(TextView)findViewById(R.id.bestAttackUnit);
        bestAttackUnitNoUpkeep=(TextView)findViewById(R.id.bestAttackUnitNoUpkeep);
        bestDefenseUnit=(TextView)findViewById(R.id.bestDefenseUnit);
        bestDefenseUnitNoUpkeep=(TextView)findViewById(R.id.bestDefenseUnitNoUpkeep);
        optimumUnit=(TextView)findViewById(R.id.optimumUnit);
        optimumUnitNoUpkeep=(TextView)findViewById(R.id.optimumUnitNoUpkeep);
        totalDefenseText=(TextView)findViewById(R.id.totalDefense);
        unitText=(TextView)findViewById(R.id.unit);
        actionAttackText=(TextView)findViewById(R.id.actionAttackUnitsText);
        actionDefenseText=(TextView)findViewById(R.id.actionDefenseUnitsText);
        wastedUpkeepText=(TextView)findViewById(R.id.wastedUpkeep);
        unusedUnitText=(TextView)findViewById(R.id.unusedUnit);
        bonusAttack=(TextView)findViewById(R.id.bonusAttack);
        bonusAttackText=(TextView)findViewById(R.id.bonusAttackText);
        bonusDefense=(TextView)findViewById(R.id.bonusDefense);
        bonusDefenseText=(TextView)findViewById(R.id.bonusDefenseText);
        unusedUnitsList=(TextView)findViewById(R.id.unusedUnitsText);
        minimumLevelToAttackText=(TextView)findViewById(R.id.minimumLevelToAttack);
		
        // The helper opened here is closed in onDestroy; dbObject is only used for the reads
        // inside this method.
        this.myDb = new Database(getApplicationContext(),Database.DATABASE_NAME, null, Database.DATABASE_VERSION);
		this.dbObject = myDb.getReadableDatabase();
		Bundle extras = getIntent().getExtras();
		if(extras !=null)
		{
			name= extras.getString("name");
			level=extras.getInt("level");
			country=extras.getString("country");
			alliance = extras.getInt("alliance");
		}
		// The player's name is used as a column name, so each row returns that player's owned
		// count beside the unit's stats; only units unlocked at or below the player's level are
		// read.
		String str = "Select "+name+", "+"price, attack, defense, upkeep, unit_name From infantry_table Where level <= "+level;
		cursorInfantry=this.dbObject.rawQuery(str, null);
		str = "Select "+name+", "+"price, attack, defense, upkeep, unit_name From ground_table Where level <= "+level;
		cursorGround=this.dbObject.rawQuery(str, null);
		str = "Select "+name+", "+"price, attack, defense, upkeep, unit_name From water_table Where level <= "+level;
		cursorWater=this.dbObject.rawQuery(str, null);
		str = "Select "+name+", "+"price, attack, defense, upkeep, unit_name From air_table Where level <= "+level;
		cursorAir=this.dbObject.rawQuery(str, null);
		if(myDb.isCheckedMissionLoot(name,"Mobile Sustainable Brigade"))
			upKeepBonus=true;
		if(myDb.isCheckedMissionLoot(name,"Mercenary Arms Merchant"))
			priceBonus=true;
		// Each cursor must sit on its first row before getInt; an empty table gives a count of
		// zero, so its copy loop never runs.
		cursorInfantry.moveToFirst();
		cursorGround.moveToFirst();
		cursorWater.moveToFirst();
		cursorAir.moveToFirst();
		
		int count=cursorInfantry.getCount();
		count += cursorGround.getCount();
		count += cursorWater.getCount();
		count += cursorAir.getCount();
		
		// Every array is sized to the total row count of all four tables, so the four copy loops
		// fill it end to end.
		numberOfItem=new int[count];
		price=new int[count];
		attack=new double[count];
		defense=new double[count];
		upkeep=new int[count];
		unitName=new String[count];
		long upKp=0;
		int numberOfUnits=0;
		
		// Holds the cumulative end index of each table's block, e.g. 5 infantry and 3 ground rows
		// give 5 then 8; used later to find the boosted branch's range.
		int [] unitNumberCounter=new int [4];
		count=cursorInfantry.getCount();
		unitNumberCounter[0]=count;
		// Multipliers in tenths: 11 gives the matching branch 10 percent more, e.g. attack 20
		// becomes 20*11/10 = 22.0; the double cast comes first so no fraction is lost.
		int bonusChina=10;
		int bonusGermany=10;
		int bonusUK=10;
		int bonusUSA=10;
		if(this.country.equals("China"))
			bonusChina=11;
		else if(this.country.equals("Germany"))
			bonusGermany=11;
		else if(this.country.equals("UK"))
			bonusUK=11;
		else if(this.country.equals("USA"))
			bonusUSA=11;
		// i is not reset between the four loops, so each table's rows land right after the
		// previous table's.
		for(;i<count;i++){
			numberOfItem[i]=cursorInfantry.getInt(0);
			price[i]=cursorInfantry.getInt(1);
			attack[i]=(double)cursorInfantry.getInt(2)*bonusChina/10;
			defense[i]=(double)cursorInfantry.getInt(3)*bonusChina/10;
			upkeep[i]=cursorInfantry.getInt(4);
			unitName[i]=cursorInfantry.getString(5);
			if(upKeepBonus)
				upkeep[i]=(int)(((double)upkeep[i]*(100-5))/(100)); 
			// Widened to long before multiplying so a large owned count times upkeep cannot
			// overflow int.
			upKp+=(long)upkeep[i]*numberOfItem[i];
			numberOfUnits += numberOfItem[i];
			cursorInfantry.moveToNext();
		}
		cursorInfantry.close();
		
		// count grows to this block's end index, which the loop below uses as its bound.
		count += cursorGround.getCount();
		unitNumberCounter[1]=count;
		for(;i<count;i++){
			numberOfItem[i]=cursorGround.getInt(0);
			price[i]=cursorGround.getInt(1);
			attack[i]=(double)cursorGround.getInt(2)*bonusGermany/10;
			defense[i]=(double)cursorGround.getInt(3)*bonusGermany/10;
			upkeep[i]=cursorGround.getInt(4);
			unitName[i]=cursorGround.getString(5);
			if(upKeepBonus)
				upkeep[i]=(int)(((double)upkeep[i]*(100-5))/(100)); 
			upKp+=(long)upkeep[i]*numberOfItem[i];
			numberOfUnits += numberOfItem[i];
			cursorGround.moveToNext();
		}
		cursorGround.close();
		
		count += cursorWater.getCount();
		unitNumberCounter[2]=count;
		for(;i<count;i++){
			numberOfItem[i]=cursorWater.getInt(0);
			price[i]=cursorWater.getInt(1);
			attack[i]=(double)cursorWater.getInt(2)*bonusUK/10;
			defense[i]=(double)cursorWater.getInt(3)*bonusUK/10;
			upkeep[i]=cursorWater.getInt(4);
			unitName[i]=cursorWater.getString(5);
			if(upKeepBonus)
				upkeep[i]=(int)(((double)upkeep[i]*(100-5))/(100)); 
			upKp+=(long)upkeep[i]*numberOfItem[i];
			numberOfUnits += numberOfItem[i];
			cursorWater.moveToNext();
		}
		cursorWater.close();
		
		count += cursorAir.getCount();
		unitNumberCounter[3]=count;
		for(;i<count;i++){
			numberOfItem[i]=cursorAir.getInt(0);
			price[i]=cursorAir.getInt(1);
			attack[i]=(double)cursorAir.getInt(2)*bonusUSA/10;
			defense[i]=(double)cursorAir.getInt(3)*bonusUSA/10;
			upkeep[i]=cursorAir.getInt(4);
			unitName[i]=cursorAir.getString(5);
			if(upKeepBonus)
				upkeep[i]=(int)(((double)upkeep[i]*(100-5))/(100)); 
			upKp+=(long)upkeep[i]*numberOfItem[i];
			numberOfUnits += numberOfItem[i];
			cursorAir.moveToNext();
		}
		cursorAir.close();
		
		str = "Select "+name+", income From income_building Where level <= "+level;
		this.cursorIncome=this.dbObject.rawQuery(str, null);
		str = "Select "+name+", defense From defense_building Where level <= "+level;
		cursorDefense=this.dbObject.rawQuery(str, null);
		this.cursorIncome.moveToFirst();
		this.cursorDefense.moveToFirst();
		
		long incomeBuilding=0;
		int rowCountBuilding=this.cursorIncome.getCount();
		// i is reused from zero here; its earlier value is not needed after the unit loops.
		for(i=0;i<rowCountBuilding;i++){
			// Each building row adds owned count times per-building income.
			incomeBuilding+=(long)this.cursorIncome.getInt(0)*this.cursorIncome.getInt(1);	
			this.cursorIncome.moveToNext();
		}
		this.cursorIncome.close();
		
		long defenseBuilding=0;
		rowCountBuilding=this.cursorDefense.getCount();
		for(i=0;i<rowCountBuilding;i++){
			defenseBuilding+=(long)this.cursorDefense.getInt(0)*this.cursorDefense.getInt(1);
			this.cursorDefense.moveToNext();
		}
		this.cursorDefense.close();
		
		// Combined score used to pick the best all-round unit.
		double[] attackDefense=new double[count];
		for(i=0;i<count;i++){
			attackDefense[i]= attack[i]+defense[i];
		}
		
		Calculation calc= new Calculation();
		
		// Each returned value is used directly as an index into unitName, upkeep and the other
		// arrays; the three-argument calls also pass upkeep.
		int maxAttack=calc.findMaximum(attack, price);
		int maxDefense=calc.findMaximum(defense, price);
		int optimum=calc.findMaximum(attackDefense,price);
		
		int maxAttackNoUpKeep=calc.findMaximum(attack, price,upkeep);
		int maxDefenseNoUpKeep=calc.findMaximum(defense, price,upkeep);
		int optimumNoUpKeep=calc.findMaximum(attackDefense,price,upkeep);
		
		int ally;
		// Counted allies are capped at five per level, e.g. level 10 with 70 allies counts 50.
		if(this.alliance>=this.level*5)
			ally=this.level*5;
		else 
			ally=this.alliance;
		long bestCostAttack=bestCostCalculation(ally, maxAttack);
		long bestCostDefense=bestCostCalculation(ally, maxDefense);
		long bestCostOptimum=bestCostCalculation(ally, optimum);
		long bestCostAttackNoUpKeep=bestCostCalculation(ally, maxAttackNoUpKeep);
		long bestCostDefenseNoUpKeep=bestCostCalculation(ally, maxDefenseNoUpKeep);
		long bestCostOptimumNoUpKeep=bestCostCalculation(ally, optimumNoUpKeep);
		// The 5 percent price cut is truncated, e.g. 1500 becomes 1425.
		if(this.priceBonus){
			bestCostAttack=(long)(((double)bestCostAttack*(100-5))/(100)); 
			bestCostDefense=(long)(((double)bestCostDefense*(100-5))/(100)); 
			bestCostOptimum=(long)(((double)bestCostOptimum*(100-5))/(100)); 
			bestCostAttackNoUpKeep=(long)(((double)bestCostAttackNoUpKeep*(100-5))/(100)); 
			bestCostDefenseNoUpKeep=(long)(((double)bestCostDefenseNoUpKeep*(100-5))/(100)); 
			bestCostOptimumNoUpKeep=(long)(((double)bestCostOptimumNoUpKeep*(100-5))/(100)); 
		}
		
		// As the loop below reads them, each row gives a unit index in [0] and a count in [1], and
		// there are count rows.
		int [][] attackUnitTable=calc.calculateInActionUnits(attack, numberOfItem);
		int [][] defenseUnitTable=calc.calculateInActionUnits(defense, numberOfItem);
		// Slot budget of six per counted ally, e.g. 50 allies give 300.
		int unitLimit=ally*6;
		int currentLimitAttack=0;
		int currentLimitDefense=0;
		String actionAttack="";
		String actionDefense="";
		// Per unit index, the largest count the attack or defense list put into action; these
		// decide used upkeep and unused units.
		int [] controlUnitsForUpkeep=new int[count];
		int [] controlUnitsForUpkeepAttack=new int[count];
		int [] controlUnitsForUpkeepDefense=new int[count];
		int attackPoint=0;
		int defensePoint=0;
		boolean checkPMCAttack;
		boolean checkPMCDefense;
		// Attack and defense rows are walked together but fill their own slot counters, so one
		// list running out leaves the other untouched.
		for(i=0;i<count;i++){
			checkPMCAttack=true;
			checkPMCDefense=true;
			// The three named PMC units are listed with their whole row count, take no slots and
			// are not recorded in the control arrays; clearing checkPMC keeps them out of the
			// limited branch.
			if((unitName[attackUnitTable[i][0]]).equals("Black Widow PMC Operatives") || (unitName[attackUnitTable[i][0]]).equals("Aegis Defense PMC Operatives") || (unitName[attackUnitTable[i][0]]).equals("Steel Talon PMC Operatives")){
				if(numberOfItem[attackUnitTable[i][0]]>0){
					actionAttack +=unitName[attackUnitTable[i][0]]+" :"+attackUnitTable[i][1]+"\n";
					// Compound assignment back into an int truncates each product, e.g. 22.5
					// attack times 3 adds 67, not 67.5.
					attackPoint+=attack[attackUnitTable[i][0]]*attackUnitTable[i][1];
				}
				checkPMCAttack=false;
			}
			if((unitName[defenseUnitTable[i][0]]).equals("Black Widow PMC Operatives") || (unitName[defenseUnitTable[i][0]]).equals("Aegis Defense PMC Operatives") || (unitName[defenseUnitTable[i][0]]).equals("Steel Talon PMC Operatives")){
				if(numberOfItem[defenseUnitTable[i][0]]>0){
					actionDefense +=unitName[defenseUnitTable[i][0]]+" :"+defenseUnitTable[i][1]+"\n";
					defensePoint+=defense[defenseUnitTable[i][0]]*defenseUnitTable[i][1];
				}
				checkPMCDefense=false;
			}
			if(checkPMCAttack && attackUnitTable[i][1]!=0){
				// A row smaller than the free slots is taken whole; otherwise only the remainder
				// is, e.g. limit 300, used 280, row 50 lists 20 and sets used to 300, after which
				// later rows are skipped.
				if(attackUnitTable[i][1]<unitLimit-currentLimitAttack){
					actionAttack +=unitName[attackUnitTable[i][0]]+" :"+attackUnitTable[i][1]+"\n";
					attackPoint+=attack[attackUnitTable[i][0]]*attackUnitTable[i][1];
					if(controlUnitsForUpkeepAttack[attackUnitTable[i][0]]<attackUnitTable[i][1]) controlUnitsForUpkeepAttack[attackUnitTable[i][0]]=attackUnitTable[i][1];
					currentLimitAttack+=attackUnitTable[i][1];	
				}
				else{
					if(unitLimit!=currentLimitAttack){
						actionAttack +=unitName[attackUnitTable[i][0]]+" :"+(unitLimit-currentLimitAttack)+"\n";
						attackPoint+=attack[attackUnitTable[i][0]]*(unitLimit-currentLimitAttack);
						if(controlUnitsForUpkeepAttack[attackUnitTable[i][0]]<unitLimit-currentLimitAttack) controlUnitsForUpkeepAttack[attackUnitTable[i][0]]=unitLimit-currentLimitAttack;
						currentLimitAttack=unitLimit;
					}
				}
			}
			// Same greedy slot filling as the attack block, using the defense rows and counter.
			if(checkPMCDefense && defenseUnitTable[i][1]!=0){
				if(defenseUnitTable[i][1]<unitLimit-currentLimitDefense){
					actionDefense +=unitName[defenseUnitTable[i][0]]+" :"+defenseUnitTable[i][1]+"\n";
					defensePoint+=defense[defenseUnitTable[i][0]]*defenseUnitTable[i][1];
					if(controlUnitsForUpkeepDefense[defenseUnitTable[i][0]]<defenseUnitTable[i][1]) controlUnitsForUpkeepDefense[defenseUnitTable[i][0]]=defenseUnitTable[i][1];
					currentLimitDefense+=defenseUnitTable[i][1];
				}
				else{
					if(unitLimit!=currentLimitDefense){
						actionDefense +=unitName[defenseUnitTable[i][0]]+" :"+(unitLimit-currentLimitDefense)+"\n";
						defensePoint+=defense[defenseUnitTable[i][0]]*(unitLimit-currentLimitDefense);
						if(controlUnitsForUpkeepDefense[defenseUnitTable[i][0]]<unitLimit-currentLimitDefense) controlUnitsForUpkeepDefense[defenseUnitTable[i][0]]=unitLimit-currentLimitDefense;
						currentLimitDefense=unitLimit;
					}
				}
			}
		}
		long actionUpkeep=0;
		long unusedUnitGain=0;
		long bonusAttackValue=0;
		long bonusDefenseValue=0;
		// The same units serve in attack and defense, so a unit counts as in action by the larger
		// of its two counts.
		for(i=0;i<count;i++){
			if(controlUnitsForUpkeepAttack[i]>0 || controlUnitsForUpkeepDefense[i]>0){
				if(controlUnitsForUpkeepAttack[i]>=controlUnitsForUpkeepDefense[i]) controlUnitsForUpkeep[i]=controlUnitsForUpkeepAttack[i];
				else controlUnitsForUpkeep[i]=controlUnitsForUpkeepDefense[i];
			}
		}
		String unusedUnitsStr="";
		for(i=0;i<count;i++){
			if(unitName[i].equals("Black Widow PMC Operatives") || (unitName[i]).equals("Aegis Defense PMC Operatives") || (unitName[i]).equals("Steel Talon PMC Operatives")){
				// PMC units bypass the slot budget, so all of their owned upkeep counts as upkeep
				// in action.
				actionUpkeep+=(long)numberOfItem[i]*upkeep[i];
			}
			else{
				if(controlUnitsForUpkeep[i]>0){
					actionUpkeep+=(long)controlUnitsForUpkeep[i]*upkeep[i];
				}
				if(price[i]>0 && numberOfItem[i]>0){
					// Unused units are valued at three fifths of price, multiplying before the
					// integer division, e.g. price 100, owned 10, used 4 gives 3*100*6/5 = 360;
					// units priced at zero are skipped.
					unusedUnitGain+=3*(long)price[i]*(numberOfItem[i]-controlUnitsForUpkeep[i])/5;
				}
				if(numberOfItem[i]>controlUnitsForUpkeep[i]){
					unusedUnitsStr+=unitName[i]+" :"+(numberOfItem[i]-controlUnitsForUpkeep[i])+"\n"; 
				}
			}
		}
		// counter and i select the array range of the boosted branch from unitNumberCounter; when
		// no listed country matches, both stay 0 and the loop below runs zero times.
		int counter=0;
		i=0;
		if(this.country.equals("China")){
			bonusAttackText.setText("(%10 Bonus For Infantry)");
			bonusDefenseText.setText("(%10 Bonus For Infantry)");
			counter=unitNumberCounter[0];
		}
		else if(this.country.equals("Germany")){
			bonusAttackText.setText("(%10 Bonus For Ground)");
			bonusDefenseText.setText("(%10 Bonus For Ground)");
			counter=unitNumberCounter[1];
			i=unitNumberCounter[0];
		}
		else if(this.country.equals("UK")){
			bonusAttackText.setText("(%10 Bonus For Water)");
			bonusDefenseText.setText("(%10 Bonus For Water)");
			counter=unitNumberCounter[2];
			i=unitNumberCounter[1];
		}
		else if(this.country.equals("USA")){
			bonusAttackText.setText("(%10 Bonus For Air)");
			bonusDefenseText.setText("(%10 Bonus For Air)");
			counter=unitNumberCounter[3];
			i=unitNumberCounter[2];
		}
		else{
			bonusAttackText.setText("(No Bonus For Russia)");
			bonusDefenseText.setText("(No Bonus For Russia)");
		}
		// boosted values are 11/10 of the base, so the bonus share is value/11
		for(;i<counter;i++){
			// Only units put into action count, e.g. 5 used units with attack 22.0 add 5*2.0 = 10
			// to the bonus attack.
			if(controlUnitsForUpkeepAttack[i]>0) bonusAttackValue+=controlUnitsForUpkeepAttack[i]*(attack[i]/11.0);
			if(controlUnitsForUpkeepDefense[i]>0) bonusDefenseValue+=controlUnitsForUpkeepDefense[i]*(defense[i]/11.0);
		}
		// Attack floor is 75 percent of the level rounded up, or the level itself below 4, e.g.
		// level 10 gives 7.5, which is not whole, so it becomes 8.5 and displays as 8; level 8
		// gives exactly 6.
		double minimumLevelToAttack=(level*75)/100.0;
		if(level<4) minimumLevelToAttack=level;
		else if((int)minimumLevelToAttack!=minimumLevelToAttack) minimumLevelToAttack++;
		minimumLevelToAttackText.setText("You Can Attack Minimum Level "+(int)minimumLevelToAttack);
		unusedUnitsList.setText(unusedUnitsStr);
		this.incomeText.setText(": $"+calc.getCurrencyFormat(incomeBuilding));
		this.levelText.setText(": "+String.valueOf(level));
		this.allianceText.setText(": "+String.valueOf(alliance)+" of "+String.valueOf(level*5));
		this.buildingDefenseText.setText(": "+calc.getCurrencyFormat(defenseBuilding));
		this.upkeepText.setText(": $"+calc.getCurrencyFormat(upKp));
		// Shown as income minus total upkeep, so it is negative whenever upkeep exceeds building
		// income.
		this.netIncomeText.setText(": $"+calc.getCurrencyFormat(incomeBuilding-upKp));
		// Total defense adds the unit defense of the filled slots to the owned buildings' defense.
		this.totalDefenseText.setText(": "+calc.getCurrencyFormat(defensePoint+defenseBuilding));
		this.unitText.setText(": "+numberOfUnits+" of "+ally*6);
		this.attackText.setText(": "+calc.getCurrencyFormat(attackPoint));
		this.unitDefenseText.setText(": "+calc.getCurrencyFormat(defensePoint));
		this.bonusAttack.setText(": "+calc.getCurrencyFormat(bonusAttackValue));
		this.bonusDefense.setText(": "+calc.getCurrencyFormat(bonusDefenseValue));
		this.unusedUnitText.setText(": $"+calc.getCurrencyFormat(unusedUnitGain));
		// Wasted upkeep is the upkeep paid for owned units that did not get a slot in either list.
		this.wastedUpkeepText.setText(": $"+calc.getCurrencyFormat(upKp-actionUpkeep));
		this.actionAttackText.setText(actionAttack);
		this.actionDefenseText.setText(actionDefense);
		// Units to buy is slots minus owned and goes negative when more are owned than slots,
		// while bestCostCalculation reports 0 for that case.
		this.bestAttackUnit.setText("\n\tUnit Name: "+unitName[maxAttack]+"\n\tUnit to Buy: "+(ally*6-numberOfItem[maxAttack])+"\n\tUpkeep for Total: $"+calc.getCurrencyFormat((long)upkeep[maxAttack]*(ally*6-numberOfItem[maxAttack]))+"\n\tCost for Total: $"+calc.getCurrencyFormat(bestCostAttack)+"\n\tBest Attack Point: "+calc.getCurrencyFormat((long)(attack[maxAttack]*ally*6))+"\n");
		this.bestAttackUnitNoUpkeep.setText("\n\tUnit Name: "+unitName[maxAttackNoUpKeep]+"\n\tUnit to Buy: "+(ally*6-numberOfItem[maxAttackNoUpKeep])+"\n\tCost for Total: $"+calc.getCurrencyFormat(bestCostAttackNoUpKeep)+"\n\tBest Attack Point: "+calc.getCurrencyFormat((long)(attack[maxAttackNoUpKeep]*ally*6))+"\n");
		this.bestDefenseUnit.setText("\n\tUnit Name: "+unitName[maxDefense]+"\n\tUnit to Buy: "+(ally*6-numberOfItem[maxDefense])+"\n\tUpkeep for Total: $"+calc.getCurrencyFormat((long)upkeep[maxDefense]*(ally*6-numberOfItem[maxDefense]))+"\n\tCost for Total: $"+calc.getCurrencyFormat(bestCostDefense)+"\n\tBest Defense Point: "+calc.getCurrencyFormat((long)(defense[maxDefense]*ally*6))+"\n");
		this.bestDefenseUnitNoUpkeep.setText("\n\tUnit Name: "+unitName[maxDefenseNoUpKeep]+"\n\tUnit to Buy: "+(ally*6-numberOfItem[maxDefenseNoUpKeep])+"\n\tCost for Total: $"+calc.getCurrencyFormat(bestCostDefenseNoUpKeep)+"\n\tBest Defense Point: "+calc.getCurrencyFormat((long)(defense[maxDefenseNoUpKeep]*ally*6))+"\n");
		this.optimumUnit.setText("\n\tUnit Name: "+unitName[optimum]+"\n\tUnit to Buy: "+(ally*6-numberOfItem[optimum])+"\n\tUpkeep for Total: $"+calc.getCurrencyFormat((long)upkeep[optimum]*(ally*6-numberOfItem[optimum]))+"\n\tCost for Total: $"+calc.getCurrencyFormat(bestCostOptimum)+"\n\tTotal Attack Point: "+calc.getCurrencyFormat((long)(attack[optimum]*ally*6))+"\n\tTotal Defense Point: "+calc.getCurrencyFormat((long)(defense[optimum]*ally*6))+"\n");
		this.optimumUnitNoUpkeep.setText("\n\tUnit Name: "+unitName[optimumNoUpKeep]+"\n\tUnit to Buy: "+(ally*6-numberOfItem[optimumNoUpKeep])+"\n\tCost for Total: $"+calc.getCurrencyFormat(bestCostOptimumNoUpKeep)+"\n\tTotal Attack Point: "+calc.getCurrencyFormat((long)(attack[optimumNoUpKeep]*ally*6))+"\n\tTotal Defense Point: "+calc.getCurrencyFormat((long)(defense[optimumNoUpKeep]*ally*6))+"\n");
    } 
    /**
     * Cost of buying the units still missing to fill every slot with the unit at index max, e.g.
     * 10 allies give 60 slots, 45 owned at price 100 costs 1500; returns 0 once the slots are
     * full.
     */
    public long bestCostCalculation(int ally, int max){
    	long bestCost=0;
    	if(ally*6>this.numberOfItem[max])
    		bestCost=(long)this.price[max]*(ally*6-this.numberOfItem[max]);
    	return bestCost;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.options, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	boolean processed=true;
        switch (item.getItemId()) {
        case R.id.about:
            about();
            break;
        case R.id.help:
            goHelp();
            break;
        case R.id.back:
        	finish();
        	break;
        default:
            processed=super.onOptionsItemSelected(item);
        }
        return processed;
    }        
    /**
     * Opens the help screen on top of this one; this activity stays on the back stack.
     */
    public void goHelp(){
		Intent goHelpActivity = new Intent(this,Help.class);
		startActivity(goHelpActivity);
	}
    /**
     * Shows the shared about text in a dialog whose Ok button only dismisses it.
     */
    protected void about() {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setMessage(Calculation.ABOUT_TEXT);
		alertbox.setNeutralButton("Ok", null);
		alertbox.show();
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myDb.close();
    }
}
