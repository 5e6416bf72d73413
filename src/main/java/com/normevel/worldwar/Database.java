/*
 * Builds and maintains an SQLite database of game reference tables (income, defense and energy
 * buildings, mission loot, and infantry, ground, water and air units) plus a user table. Each
 * user's own numbers live in an extra INTEGER column added to every reference table. onCreate
 * fills the reference tables from parallel arrays, and onUpgrade brings older databases up to the
 * same rows. addUser picks a free "account_N" column name via getTableNameCounter and adds it
 * everywhere, while deleteUser rebuilds each table without it, keeping only the columns getUsers
 * lists. The user row's user_table_name links a user_name to that column for the lookup methods.
 */
package com.normevel.worldwar;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class Database extends SQLiteOpenHelper{
	// tanimlamalar
	public static final String DATABASE_NAME = "wwcalculator";
	
	
	/**
	 * Table names used in every CREATE, INSERT, ALTER and rebuild statement below. They are
	 * concatenated directly into the SQL text.
	 */
	public static final String AIR_TABLE = "air_table";
	public static final String DEFENSE_TABLE = "defense_building";
	public static final String ENERGY_TABLE = "energy_building";
	public static final String GROUND_TABLE = "ground_table";
	public static final String INCOME_TABLE = "income_building";
	public static final String INFANTRY_TABLE = "infantry_table";
	public static final String USER_TABLE = "user";
	public static final String WATER_TABLE = "water_table";
	public static final String LOOT_TABLE = "mission_loot";
	
	/**
	 * Column names shared by several tables. PRICE and LEVEL appear in every building and unit
	 * table. INCOME appears both in the income table and in the loot table, where it holds gain
	 * text rather than a number.
	 */
	public static final String ATTACK = "attack";
	public static final String BUILDING_NAME = "building_name";
	public static final String DEFENSE = "defense";
	public static final String ENERGY = "energy";
	public static final String INCOME = "income";
	public static final String LEVEL = "level";
	public static final String PRICE = "price";
	public static final String UNIT_NAME = "unit_name";
	public static final String UPKEEP = "upkeep";
	public static final String USER_NAME = "user_name";
	/**
	 * Holds the name of the per-user column in the reference tables. It is "account_N" for users
	 * made by addUser, or the user's own name for users carried over by onUpgrade.
	 */
	public static final String USER_TABLE_NAME = "user_table_name";
	public static final String USER_COUNTRY = "user_country";
	public static final String USER_CODE = "user_code";
	public static final String USER_LEVEL = "user_level";
	public static final String ALLIANCE = "alliance";
	public static final String USER_NOTE = "user_note";
	public static final String USER_ID = "user_id";

	/**
	 * onUpgrade compares oldVersion only with 4 and 5, so any step for a later version needs its
	 * own branch there.
	 */
	public static final int DATABASE_VERSION = 6;
	
	
	
	
	/**
	 * Passes all four arguments through unchanged. The name and version given here decide which
	 * file SQLiteOpenHelper opens and whether onCreate or onUpgrade runs.
	 */
	public Database(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}
	
	/**
	 * Runs once, for a new database file. It declares every seed value as parallel arrays first,
	 * then creates the reference tables, inserts one row per name, and creates the user table
	 * last. The reference tables start with no per-user columns; addUser adds those later.
	 */
	public void onCreate(SQLiteDatabase db){
		//Income_Buildings
		String[] Income_Buildings = {"Supply Depot","Refinery","Weapons Factory",
				  		"Power Plant", "Oil Rig","Military Research Lab",
				  		"Nuclear Testing Facility","Solar Satellite Network",
				  		"Fusion Reactor"};
		  	// Income_Buildings, Income_Cost, Income and Income_Level are parallel: index i of each
		  	// describes the same building. The insert loop reads all four by the names' index, so
		  	// each array needs at least 9 entries. The largest cost, 1,200,000,000, is already
		  	// more than half the int limit of 2,147,483,647.
		  	int[] Income_Cost = {25000,220000,800000,4000000,30000000,90000000,150000000,500000000,1200000000};
		  	int[] Income = {1000,6500,16500,56000,270000,500000,700000,1200000,1400000};
		  	int[] Income_Level = {1,2,8,12,25,35,40,60,90};
		  	
		//Defense Buildings  	
		String[] Defense_Buildings = {"Bunker","Guard Tower","Anti-Aircraft Launcher","Turret",
				  	   "Landmine Field","Automated Sentry Gun","Coastal Cannons"};
		int[] Defense_Cost = {45000,300000,850000,4200000,15000000,36000000,120000000};
		int[] Defense = {3,10,15,32,50,75,100};
		int[] Defense_Level = {1,5,10,15,22,37,70};
		
		//Energy Buildings
		String[] Energy_Buildings = {"Barracks","Airfield","Communications Center"};
		// Energy is declared before Energy_Cost here, but the insert loop pairs them by index, so
		// only the positions matter, not the declaration order.
		int[] Energy = {1,2,3};
		int[] Energy_Cost = {270000,12000000,45000000};
		int[] Energy_Level = {3,18,30};
		
		// Mission Loot
		String[] Mission_Loot = {
				  "Precision Guided Munitions",
				  "Military Advanced R&D",
				  "Mercenary Arms Merchant",
				  "MASH Unit",
				  "Mobile Sustainable Brigade",
				  "USO Package",
				  "Mercenary Ammo Reserves",
				  "C-40 Clipper Troop Transport",
				  "Macho Bandolier",
				  "Spoils of War"};
		
		  	// This text goes into the INCOME column of the loot table, which onCreate declares as
		  	// TEXT, and it must line up index by index with Mission_Loot.
		  	String[] Mission_Gain = {
				  "Deal 8% more damage to opponents",
				  "Add 5% to Chance of Loot",
				  "Get 5% discount on unit purchases",
				  "Get 50% discount on restores",
				  "Lowers unit upkeep by 5%",
				  "30 seconds reduction on Energy timer",
				  "20 seconds reduction on Ammo timer",
				  "5% chance not use Energy in Missions",
				  "10% chance not use Ammo in Battle",
				  "15% chance earn double Money in Mission"};
		  	
		  	

		  	// Stored in the LEVEL column of the loot table. Each value is just that item's 1-based
		  	// position in Mission_Loot, from 1 to 10.
		  	int[] Mission_Tab= 	  {1,
				  	   2,
				  	   3,
				  	   4,
				  	   5,
				  	   6,
				  	   7,
				  	   8,
				  	   9,
				  	   10};
		// Infantry Units
			String[] Infantry_Units = {"Minigunners", "Fireteam", "Marines", "Paratroopers", "Medics",
					"Grenadiers", "Snipers", "Navy Seals", "Heavy Machine Gunners", "Rocketeers",
					"Corner Shot Recon", "Commandos", "Aerial Vehicle Squad", "XM-25 Gunner", "Tank Blasters",
					"PackBot Robot Troopers", "FELIN Combat Infantry", "Heavy Assault Squad", "Future Force Warrior Squad",
					"LW50 Machine Gun Squad", "M110 Sniper Team", "XM-307 Grenade Machine Gun Squad", "Railgun Troopers",
					"Mobile Infantry Marines",
					"Prisoner",
					"Cadet Squad", "Patrol Unit", "Light Machine Gunner", "Avionics Engineers", "Biosoldier Unit",
					"Bioweapon Scientists","Rebel Fighter", "Nuclear Squad", "Stealth Infiltrator",
					"Big Dog Robot", "Exosuit Infantry", "Elite Reconnaissance Team", "Special Forces", "Night Stalkers",
					 "GMS Lynx Rifle Squad", "Pennant Sabotage Unit", "PSYOP Soldiers",
					"Black Widow PMC Operatives", "Aegis Defense PMC Operatives", "Steel Talon PMC Operatives",
					"Hand-to-Hand Instructor", "UOE Especiales", "GROM Soldier", "Comms Operator", "HALO Jumpers",
					"Rapid Assault Soldier", "PASKAL Operative"};
			// attack
			int[] Infantry_Attack = new int[52];

			// The array is sized to the 52 infantry names. Any index that is never assigned keeps
			// Java's default 0, so index 4 (Medics) and index 24 (Prisoner) get attack 0. Indices
			// must match Infantry_Units positions exactly, because the insert loop pairs them only
			// by index.
			Infantry_Attack[0] = 1;			
			Infantry_Attack[1] = 2;			
			Infantry_Attack[2] = 2;			
			Infantry_Attack[3] = 4;			
			Infantry_Attack[5] = 6;			
			Infantry_Attack[6] = 3;			
			Infantry_Attack[7] = 5;			
			Infantry_Attack[8] = 6;			
			Infantry_Attack[9] = 9;			
			Infantry_Attack[10] = 10;		
			Infantry_Attack[11] = 6;		
			Infantry_Attack[12] = 12;
			Infantry_Attack[13] = 14;
			Infantry_Attack[14] = 17;	
			Infantry_Attack[15] = 24;	
			Infantry_Attack[16] = 27;	
			Infantry_Attack[17] = 28;	
			Infantry_Attack[18] = 42;	
			Infantry_Attack[19] = 55;	
			Infantry_Attack[20] = 65;	
			Infantry_Attack[21] = 75;	
			Infantry_Attack[22] = 90;	
			Infantry_Attack[23] = 95;	
			Infantry_Attack[25] = 1;	
			Infantry_Attack[26] = 1;	
			Infantry_Attack[27] = 3;	
			Infantry_Attack[28] = 3;	
			Infantry_Attack[29] = 6;	
			Infantry_Attack[30] = 4;	
			Infantry_Attack[31] = 4;	
			Infantry_Attack[32] = 10;	
			Infantry_Attack[33] = 14;	
			Infantry_Attack[34] = 17;	
			Infantry_Attack[35] = 15;	
			Infantry_Attack[36] = 14;	
			Infantry_Attack[37] = 22;	
			Infantry_Attack[38] = 62;
			Infantry_Attack[39] = 37;	
			Infantry_Attack[40] = 40;	
			Infantry_Attack[41] = 80;	
			Infantry_Attack[42] = 40;	
			Infantry_Attack[43] = 70;	
			Infantry_Attack[44] = 145;	
			Infantry_Attack[45] = 25;
			Infantry_Attack[46] = 25;
			Infantry_Attack[47] = 25;
			Infantry_Attack[48] = 18;
			Infantry_Attack[49] = 108;
			Infantry_Attack[50] = 59;
			Infantry_Attack[51] = 63;

			// defense
			int[] Infantry_Defense = new int[52];
			// Same 52-slot layout. Index 25 is never set, so Cadet Squad gets defense 0.
			Infantry_Defense[0] = 1;
			Infantry_Defense[1] = 1;
			Infantry_Defense[2] = 2;
			Infantry_Defense[3] = 1;
			Infantry_Defense[4] = 6;
			Infantry_Defense[5] = 1;
			Infantry_Defense[6] = 5;
			Infantry_Defense[7] = 4;
			Infantry_Defense[8] = 4;
			Infantry_Defense[9] = 2;
			Infantry_Defense[10] = 1;
			Infantry_Defense[11] = 6;
			Infantry_Defense[12] = 4;
			Infantry_Defense[13] = 3;
			Infantry_Defense[14] = 5;
			Infantry_Defense[15] = 4;
			Infantry_Defense[16] = 9;
			Infantry_Defense[17] = 16;
			Infantry_Defense[18] = 12;
			Infantry_Defense[19] = 10;
			Infantry_Defense[20] = 9;
			Infantry_Defense[21] = 10;
			Infantry_Defense[22] = 4;
			Infantry_Defense[23] = 10;
			Infantry_Defense[24] = 1;
			Infantry_Defense[26] = 2;
			Infantry_Defense[27] = 1;
			Infantry_Defense[28] = 5;
			Infantry_Defense[29] = 3;
			Infantry_Defense[30] = 6;
			Infantry_Defense[31] = 7;
			Infantry_Defense[32] = 5;
			Infantry_Defense[33] = 6;
			Infantry_Defense[34] = 21;
			Infantry_Defense[35] = 24;
			Infantry_Defense[36] = 28;
			Infantry_Defense[37] = 21;
			Infantry_Defense[38] = 30;
			Infantry_Defense[39] = 72;
			Infantry_Defense[40] = 74;
			Infantry_Defense[41] = 55;
			Infantry_Defense[42] = 35;
			Infantry_Defense[43] = 85;
			Infantry_Defense[44] = 115;
			Infantry_Defense[45] = 20;
			Infantry_Defense[46] = 19;
			Infantry_Defense[47] = 21;
			Infantry_Defense[48] = 24;
			Infantry_Defense[49] = 96;
			Infantry_Defense[50] = 45;
			Infantry_Defense[51] = 52;
			// price
			int[] Infantry_Price = new int[52];
			// Indices 0-23 carry positive prices in ascending order, from 400 to 2,400,000. From
			// index 24 on, only the values -1 and -2 are stored. Every -2 row here has level 1,
			// which is the same rule onUpgrade applies to older databases with its UPDATE on price
			// = -2.
			Infantry_Price[0] = 400;			
			Infantry_Price[1] = 700;			
			Infantry_Price[2] = 1200;			
			Infantry_Price[3] = 1800;			
			Infantry_Price[4] = 2500;			
			Infantry_Price[5] = 4600;			
			Infantry_Price[6] = 10000;			
			Infantry_Price[7] = 15000;			
			Infantry_Price[8] = 20000;			
			Infantry_Price[9] = 24000;			
			Infantry_Price[10] = 30000;		
			Infantry_Price[11] = 32000;		
			Infantry_Price[12] = 58000;
			Infantry_Price[13] = 70000;
			Infantry_Price[14] = 96000;	
			Infantry_Price[15] = 160000;	
			Infantry_Price[16] = 240000;	
			Infantry_Price[17] = 300000;	
			Infantry_Price[18] = 600000;	
			Infantry_Price[19] = 880000;	
			Infantry_Price[20] = 1200000;	
			Infantry_Price[21] = 1560000;	
			Infantry_Price[22] = 1920000;	
			Infantry_Price[23] = 2400000;	
			Infantry_Price[24] = -1;
			Infantry_Price[25] = -1;
			Infantry_Price[26] = -1;
			Infantry_Price[27] = -1;
			Infantry_Price[28] = -1;
			Infantry_Price[29] = -1;
			Infantry_Price[30] = -1;
			Infantry_Price[31] = -1;
			Infantry_Price[32] = -1;
			Infantry_Price[33] = -1;
			Infantry_Price[34] = -2;
			Infantry_Price[35] = -2;
			Infantry_Price[36] = -2;
			Infantry_Price[37] = -2;
			Infantry_Price[38] = -2;
			Infantry_Price[39] = -2;
			Infantry_Price[40] = -2;
			Infantry_Price[41] = -2;
			Infantry_Price[42] = -1;
			Infantry_Price[43] = -1;
			Infantry_Price[44] = -1;
			Infantry_Price[45] = -2;
			Infantry_Price[46] = -2;
			Infantry_Price[47] = -2;
			Infantry_Price[48] = -2;
			Infantry_Price[49] = -2;
			Infantry_Price[50] = -2;
			Infantry_Price[51] = -2;

			// level
			int[] Infantry_Level = new int[52];
			// Levels rise with the index through 0-23. The later rows are not ordered; for
			// example, index 32 has level 42 and index 33 has level 40.
			Infantry_Level[0] = 1;
			Infantry_Level[1] = 1;
			Infantry_Level[2] = 2;
			Infantry_Level[3] = 5;
			Infantry_Level[4] = 8;
			Infantry_Level[5] = 12;
			Infantry_Level[6] = 18;
			Infantry_Level[7] = 24;
			Infantry_Level[8] = 26;
			Infantry_Level[9] = 30;
			Infantry_Level[10] = 33;
			Infantry_Level[11] = 36;
			Infantry_Level[12] = 39;
			Infantry_Level[13] = 42;
			Infantry_Level[14] = 45;
			Infantry_Level[15] = 50;
			Infantry_Level[16] = 55;
			Infantry_Level[17] = 60;
			Infantry_Level[18] = 64;
			Infantry_Level[19] = 67;
			Infantry_Level[20] = 70;
			Infantry_Level[21] = 75;
			Infantry_Level[22] = 80;
			Infantry_Level[23] = 85;
			Infantry_Level[24] = 1;
			Infantry_Level[25] = 2;
			Infantry_Level[26] = 3;
			Infantry_Level[27] = 6;
			Infantry_Level[28] = 10;
			Infantry_Level[29] = 16;
			Infantry_Level[30] = 17;
			Infantry_Level[31] = 35;
			Infantry_Level[32] = 42;
			Infantry_Level[33] = 40;
			Infantry_Level[34] = 1;
			Infantry_Level[35] = 1;
			Infantry_Level[36] = 1;
			Infantry_Level[37] = 1;
			Infantry_Level[38] = 1;
			Infantry_Level[39] = 1;
			Infantry_Level[40] = 1;
			Infantry_Level[41] = 1;	
			Infantry_Level[42] = 26;	
			Infantry_Level[43] = 52;	
			Infantry_Level[44] = 96;
			Infantry_Level[45] = 1;
			Infantry_Level[46] = 1;
			Infantry_Level[47] = 1;
			Infantry_Level[48] = 1;
			Infantry_Level[49] = 1;
			Infantry_Level[50] = 1;
			Infantry_Level[51] = 1;
			// upkeep
			int[] Infantry_Upkeep = new int[52];
			// Only the listed indices carry upkeep. The rest, including indices 0-5, stay 0, which
			// is also the upkeep onUpgrade inserts for the infantry it adds.
			Infantry_Upkeep[6] = 100;
			Infantry_Upkeep[7] = 100;
			Infantry_Upkeep[8] = 200;
			Infantry_Upkeep[9] = 200;
			Infantry_Upkeep[10] = 300;	
			Infantry_Upkeep[11] = 300;	
			Infantry_Upkeep[12] = 600;	
			Infantry_Upkeep[13] = 700;	
			Infantry_Upkeep[14] = 1000;	
			Infantry_Upkeep[15] = 1600;	
			Infantry_Upkeep[16] = 2400;	
			Infantry_Upkeep[17] = 3000;	
			Infantry_Upkeep[18] = 6000;	
			Infantry_Upkeep[19] = 9000;	
			Infantry_Upkeep[20] = 12000;
			Infantry_Upkeep[21] = 15600;
			Infantry_Upkeep[22] = 19200;
			Infantry_Upkeep[23] = 24000;
			Infantry_Upkeep[32] = 1000;
			Infantry_Upkeep[33] = 1000;
			Infantry_Upkeep[42] = 6000;
			Infantry_Upkeep[43] = 30000;
			Infantry_Upkeep[44] = 250000;

		
		// Ground Units
		  	String[] Ground_Units = {"Supply Truck", "Hum-Vee", "Light Tank", "Mobile Artillery",
				  	"Armored Personnel Carrier", "Stealth Tank", "Heavy Equipment Transporter",
				  	"Amphibious Assault Vehicle", "SSM Launcher", "Armored Snow Hovercraft",
				  	"Mammoth Tank", "Otokar Cobra Armored Vehicle", "M-ATV Ambush Protected Vehicle",
				  	"AHED Hybrid Electric Tank", "Predator Armored Tank", "Piranha V Armored Vehicle",
				  	"Warthog Tracked Carrier", "Black Knight Unmanned Combat Vehicle", "Hellfire Tank",
				  	"Expeditionary Fighting Vehicle", "T-95 Battle Tank", "XM 1202 Mounted Combat System",
				  	"Titan Self Propelled Artillery Tank", "MIM-72 Charparral", "G6 Howitzer", 
				  	"2S19 Msta", "Astros-II MLRS", "PZA Loara AA System", "PzH 2000", "MBT-2000", 
				  	"Mobile Howitzer Cannon", "Wiesel 2 Mortar Unit", "M163 Anti-aircraft Vehicle", 
				  	"SA-8 Gecko Missile Launcher", "Koalitcia-SV Artillery", "NLOS-C","Obyekt 500 SPAAG",
				  	"Patriot Missile System", 
				  	
				  	"Panhard AML-90", "ZSU Zeus", "Alvis Saladin", "Amphibious Combat Craft", "Stryker ESV", 
				  	"CV90120T Tank", "ZBD-97 IFV", "BMP 3M Armored Personnel Carrier", "BTRT Heavy Armored Transport",
				  	"S-300 AAMS", "Terrex Infantry Combat Vehicle", "C-RAM Anti-Projectile System", "Puma IFV",
				  	"BM-39 Tornado",
				  	
				  	"M50 Ontos X", "M65X Atomic Cannon II", 
				  	
				  	"M113 A2", "ZSU 57", "Gladiator", "T-62 Tank", "M107SPG", "Primus Cannon",
				  	
				  	"Caterpiller Tank", "Flame Tank", "AMX-30 Air Defense Tank",
				  	"Robotic Tank Drone", "Willys Army Jeep", "Fast Attack Vehicle",
				  	"Torpedo Launcher", "Honest John SSM", "L-33 Tank", "Primus Howitzer", 
				  	"Iskander Missile System", "Tos-1 Buratino", "HiMARS", "Vanguard Vehicle", 
				  	"Topol-M Launcher", "Dingo 2"
				  	
		  }; // Ground Attack Values 
	// Sized to the 76 Ground_Units names. Entries 54-75 repeat the attack values onUpgrade inserts
	// for those same units; for example, index 60 (Caterpiller Tank) is 6 in both places. New and
	// upgraded databases therefore store the same values for them.
	int[] Ground_Attack = new int[76];
		  Ground_Attack[0]= 2;			
		  Ground_Attack[1]= 3;			
		  Ground_Attack[2]= 6;			
		  Ground_Attack[3]= 9;			
		  Ground_Attack[4]= 5;			
		  Ground_Attack[5]= 20;			
		  Ground_Attack[6]= 10;			
		  Ground_Attack[7]= 28;			
		  Ground_Attack[8]= 42;			
		  Ground_Attack[9]= 19;			
		  Ground_Attack[10]= 45;		
		  Ground_Attack[11]= 36;		
		  Ground_Attack[12]= 46;
		  Ground_Attack[13]= 54;
		  Ground_Attack[14]= 71;	
		  Ground_Attack[15]= 83;	
		  Ground_Attack[16]= 90;	
		  Ground_Attack[17]= 115;	
		  Ground_Attack[18]= 108;	
		  Ground_Attack[19]= 118;	
		  Ground_Attack[20]= 125;	
		  Ground_Attack[21]= 130;	
		  Ground_Attack[22]= 140;	
		  Ground_Attack[23]= 137;	
		  Ground_Attack[24]= 156;	
		  Ground_Attack[25]= 143;	
		  Ground_Attack[26]= 183;

		  Ground_Attack[27]= 149;	
		  Ground_Attack[28]= 210;	
		  Ground_Attack[29]= 152;	
		  Ground_Attack[30] = 13;
		  Ground_Attack[31] = 21;
		  Ground_Attack[32] = 24;
		  Ground_Attack[33] = 15;
		  Ground_Attack[34] = 47;
		  Ground_Attack[35] = 52;
		  Ground_Attack[36] = 38;
		  Ground_Attack[37] = 60;
		
		  Ground_Attack[38] = 15;
		  Ground_Attack[39] = 24;
		  Ground_Attack[40] = 48;
		  Ground_Attack[41] = 55;
		  Ground_Attack[42] = 56;
		  Ground_Attack[43] = 60;
		  Ground_Attack[44] = 62;
		  Ground_Attack[45] = 40;
		
		  Ground_Attack[46] = 43;
		  Ground_Attack[47] = 80;
		  Ground_Attack[48] = 110;
		  Ground_Attack[49] = 123;
		  Ground_Attack[50] = 114;
		
		  Ground_Attack[51] = 87;
		  Ground_Attack[52] = 104;

		
		  Ground_Attack[53] = 233;
		  Ground_Attack[54] = 26;
		  Ground_Attack[55] = 29;
		  Ground_Attack[56] = 20;
		  Ground_Attack[57] = 42;
		  Ground_Attack[58] = 58;
		  Ground_Attack[59] = 60;
		  Ground_Attack[60] = 6;
		  Ground_Attack[61] = 14;
		  Ground_Attack[62] = 7;
		  Ground_Attack[63] = 10;
		  Ground_Attack[64] = 8;
		  Ground_Attack[65] = 11;
		  Ground_Attack[66] = 12;
		  Ground_Attack[67] = 138;
		  Ground_Attack[68] = 111;
		  Ground_Attack[69] = 60;
		
		  Ground_Attack[70] = 135;
		  Ground_Attack[71] = 172;
		  Ground_Attack[72] = 91;
		
		  Ground_Attack[73] = 56;
		  Ground_Attack[74] = 259;
		  Ground_Attack[75] = 38;


// Ground Defense values
		  int[] Ground_Defense = new int[76];
		  // All 76 slots are assigned, so no ground unit falls back to the default 0 for defense.
		  Ground_Defense[0] = 2;
		  Ground_Defense[1] = 2;
		  Ground_Defense[2] = 4;
		  Ground_Defense[3] = 6;
		  Ground_Defense[4] = 18;
		  Ground_Defense[5] = 13;
		  Ground_Defense[6] = 35;
		  Ground_Defense[7] = 24;
		  Ground_Defense[8] = 17;
		  Ground_Defense[9] = 48;
		  Ground_Defense[10] = 30;
		  Ground_Defense[11] = 50;
		  Ground_Defense[12] = 51;
		  Ground_Defense[13] = 54;
		  Ground_Defense[14] = 49;
		  Ground_Defense[15] = 57;
		  Ground_Defense[16] = 60;
		  Ground_Defense[17] = 50;
		  Ground_Defense[18] = 72;
		  Ground_Defense[19] = 74;
		  Ground_Defense[20] = 78;
		  Ground_Defense[21] = 82;
		  Ground_Defense[22] = 85;
		  Ground_Defense[23] = 99;
		  Ground_Defense[24] = 96;
		  Ground_Defense[25] = 125;
		  Ground_Defense[26] = 111;
		  Ground_Defense[27] = 165;
		  Ground_Defense[28] = 106;
		  Ground_Defense[29] = 184;
		  Ground_Defense[30] = 15;
		  Ground_Defense[31] = 12;
		  Ground_Defense[32] = 18;
		  Ground_Defense[33] = 33;
		  Ground_Defense[34] = 29;
		  Ground_Defense[35] = 25;
		  Ground_Defense[36] = 53;
		  Ground_Defense[37] = 100;
		
		  Ground_Defense[38] = 31;
		  Ground_Defense[39] = 23;
		  Ground_Defense[40] = 26;
		  Ground_Defense[41] = 25;
		  Ground_Defense[42] = 27;
		  Ground_Defense[43] = 40;
		  Ground_Defense[44] = 41;
		  Ground_Defense[45] = 65;
		
		  Ground_Defense[46] = 67;
		  Ground_Defense[47] = 55;
		  Ground_Defense[48] = 80;
		  Ground_Defense[49] = 72;
		  Ground_Defense[50] = 81;
		  Ground_Defense[51] = 128;
		  Ground_Defense[52] = 156;
		
		  Ground_Defense[53] = 182;
		  Ground_Defense[54] = 29;
		  Ground_Defense[55] = 28;
		  Ground_Defense[56] = 28;
		  Ground_Defense[57] = 39;
		  Ground_Defense[58] = 58;
		  Ground_Defense[59] = 58;
		  Ground_Defense[60] = 12;
		  Ground_Defense[61] = 5;
		  Ground_Defense[62] = 12;
		  Ground_Defense[63] = 10;
		  Ground_Defense[64] = 9;
		  Ground_Defense[65] = 7;
		  Ground_Defense[66] = 7;
		  Ground_Defense[67] = 133;
		  Ground_Defense[68] = 105;
		  Ground_Defense[69] = 62;
		
		  Ground_Defense[70] = 125;
		  Ground_Defense[71] = 168;
		  Ground_Defense[72] = 89;
		
		  Ground_Defense[73] = 60;
		  Ground_Defense[74] = 163;
		  Ground_Defense[75] = 39;

		 // Ground Price values
		  int[] Ground_Price = new int[76];
		  // Indices 0-29 hold ascending prices. Indices 30-37, 60-66 and 75 hold -1, and indices
		  // 38-59 and 67-74 hold -2. For indices 60-75 this is the same split onUpgrade uses in
		  // new_ground_price2.
		  Ground_Price[0] = 2500;
		  Ground_Price[1] = 4500;
		  Ground_Price[2] = 12500;
		  Ground_Price[3] = 25000;
		  Ground_Price[4] = 60000;
		  Ground_Price[5] = 160000;
		  Ground_Price[6] = 300000;
		  Ground_Price[7] = 510000;
		  Ground_Price[8] = 700000;
		  Ground_Price[9] = 850000;
		  Ground_Price[10] = 1100000;
		  Ground_Price[11] = 2000000;
		  Ground_Price[12] = 2800000;
		  Ground_Price[13] = 3700000;
		  Ground_Price[14] = 4500000;
		  Ground_Price[15] = 5700000;
		  Ground_Price[16] = 7000000;
		  Ground_Price[17] = 8500000;
		  Ground_Price[18] = 10300000;
		  Ground_Price[19] = 13000000;
		  Ground_Price[20] = 15000000;
		  Ground_Price[21] = 16000000;
		  Ground_Price[22] = 18000000;
		  Ground_Price[23] = 19000000;
		  Ground_Price[24] = 21000000;
		  Ground_Price[25] = 23000000;
		  Ground_Price[26] = 25000000;
		  Ground_Price[27] = 28000000;
		  Ground_Price[28] = 40000000;
		  Ground_Price[29] = 60000000;
		  Ground_Price[30] = -1;
		  Ground_Price[31] = -1;
		  Ground_Price[32] = -1;
		  Ground_Price[33] = -1;
		  Ground_Price[34] = -1;
		  Ground_Price[35] = -1;
		  Ground_Price[36] = -1;
		  Ground_Price[37] = -1;
		
		  Ground_Price[38] = -2;
		  Ground_Price[39] = -2;
		  Ground_Price[40] = -2;
		  Ground_Price[41] = -2;
		  Ground_Price[42] = -2;
		  Ground_Price[43] = -2;
		  Ground_Price[44] = -2;
		  Ground_Price[45] = -2;
		
		  Ground_Price[46] = -2;
		  Ground_Price[47] = -2;
		  Ground_Price[48] = -2;
		  Ground_Price[49] = -2;
		  Ground_Price[50] = -2;
		
		  Ground_Price[51] = -2;
		  Ground_Price[52] = -2;
		
		  Ground_Price[53] = -2;
		  Ground_Price[54] = -2;
		  Ground_Price[55] = -2;
		  Ground_Price[56] = -2;
		  Ground_Price[57] = -2;
		  Ground_Price[58] = -2;
		  Ground_Price[59] = -2;
		  Ground_Price[60] = -1;
		  Ground_Price[61] = -1;
		  Ground_Price[62] = -1;
		  Ground_Price[63] = -1;
		  Ground_Price[64] = -1;
		  Ground_Price[65] = -1;
		  Ground_Price[66] = -1;
		  Ground_Price[67] = -2;
		  Ground_Price[68] = -2;
		  Ground_Price[69] = -2;
		
		  Ground_Price[70] = -2;
		  Ground_Price[71] = -2;
		  Ground_Price[72] = -2;
		
		  Ground_Price[73] = -2;
		  Ground_Price[74] = -2;
		  Ground_Price[75] = -1;

		 // Ground Level values
			int[] Ground_Level = new int[76];
			// Levels rise with the index through 0-29, from 1 to 146. Indices 30-37 are unordered,
			// and every row from 38 to 75 has level 1.
			Ground_Level[0] = 1;
			Ground_Level[1] = 1;
			Ground_Level[2] = 3;
			Ground_Level[3] = 6;
			Ground_Level[4] = 10;
			Ground_Level[5] = 15;
			Ground_Level[6] = 20;
			Ground_Level[7] = 22;
			Ground_Level[8] = 27;
			Ground_Level[9] = 30;
			Ground_Level[10] = 32;
			Ground_Level[11] = 34;
			Ground_Level[12] = 39;
			Ground_Level[13] = 44;
			Ground_Level[14] = 49;
			Ground_Level[15] = 54;
			Ground_Level[16] = 59;
			Ground_Level[17] = 64;
			Ground_Level[18] = 69;
			Ground_Level[19] = 74;
			Ground_Level[20] = 79;
			Ground_Level[21] = 84;
			Ground_Level[22] = 89;
			Ground_Level[23] = 94;
			Ground_Level[24] = 99;
			Ground_Level[25] = 108;
			Ground_Level[26] = 117;
			Ground_Level[27] = 126;
			Ground_Level[28] = 136;
			Ground_Level[29] = 146;
			Ground_Level[30] = 14;
			Ground_Level[31] = 11;
			Ground_Level[32] = 13;
			Ground_Level[33] = 15;
			Ground_Level[34] = 28;
			Ground_Level[35] = 55;
			Ground_Level[36] = 33;
			Ground_Level[37] = 60;
			
			Ground_Level[38] = 1;
			Ground_Level[39] = 1;
			Ground_Level[40] = 1;
			Ground_Level[41] = 1;
			Ground_Level[42] = 1;
			Ground_Level[43] = 1;
			Ground_Level[44] = 1;
			Ground_Level[45] = 1;
			Ground_Level[46] = 1;
			Ground_Level[47] = 1;
			Ground_Level[48] = 1;
			Ground_Level[49] = 1;
			Ground_Level[50] = 1;
			Ground_Level[51] = 1;
			Ground_Level[52] = 1;
			Ground_Level[53] = 1;
			Ground_Level[54] = 1;
			Ground_Level[55] = 1;
			Ground_Level[56] = 1;
			Ground_Level[57] = 1;
			Ground_Level[58] = 1;
			Ground_Level[59] = 1;
			Ground_Level[60] = 1;
			Ground_Level[61] = 1;
			Ground_Level[62] = 1;
			Ground_Level[63] = 1;
			Ground_Level[64] = 1;
			Ground_Level[65] = 1;
			Ground_Level[66] = 1;
			Ground_Level[67] = 1;
			Ground_Level[68] = 1;
			Ground_Level[69] = 1;
			Ground_Level[70] = 1;
			Ground_Level[71] = 1;
			Ground_Level[72] = 1;
			Ground_Level[73] = 1;
			Ground_Level[74] = 1;
			Ground_Level[75] = 1;

		 
		 // Ground Upkeep values
			int[] Ground_Upkeep = new int[76];
			// Indices 0-3 and 38-75 are never set, so they store upkeep 0.
			Ground_Upkeep[4] = 700;
			Ground_Upkeep[5] = 1400;
			Ground_Upkeep[6] = 2100;
			Ground_Upkeep[7] = 2800;
			Ground_Upkeep[8] = 3600;
			Ground_Upkeep[9] = 4800;
			Ground_Upkeep[10] = 6400;
			Ground_Upkeep[11] = 10500;
			Ground_Upkeep[12] = 16000;
			Ground_Upkeep[13] = 22000;
			Ground_Upkeep[14] = 25000;
			Ground_Upkeep[15] = 33000;
			Ground_Upkeep[16] = 39000;
			Ground_Upkeep[17] = 45000;
			Ground_Upkeep[18] = 55000;
			Ground_Upkeep[19] = 69000;
			Ground_Upkeep[20] = 84000;
			Ground_Upkeep[21] = 108000;
			Ground_Upkeep[22] = 150000;
			Ground_Upkeep[23] = 160000;
			Ground_Upkeep[24] = 170000;
			Ground_Upkeep[25] = 190000;
			Ground_Upkeep[26] = 210000;
			Ground_Upkeep[27] = 230000;
			Ground_Upkeep[28] = 260000;
			Ground_Upkeep[29] = 300000;
			Ground_Upkeep[30] = 2000;
			Ground_Upkeep[31] = 3000;
			Ground_Upkeep[32] = 5000;
			Ground_Upkeep[33] = 6000;
			Ground_Upkeep[34] = 16000;
			Ground_Upkeep[35] = 7000;
			Ground_Upkeep[36] = 33000;
			Ground_Upkeep[37] = 112000;
			
		// Air Units  
		  	String[] Air_Units = {
				  	"Fighter", "Cargo Chopper", "Patrol Plane", "Harrier Jet", "Comanche Helicopter", 
				  	"B-1 Lancer", "Stealth Jet", "X-15 Supersonic Aircraft", "Apache Helicopter", 
				  	"B-2 Bomber", "F-18 Super Hornet Fighter", "IAI Harop UAV", "F-15 Silent Eagle Fighter", 
				  	"Havoc Helicopter", "MQ-8B Fire Scout Helicopter", "Mitsubishi F3 Interceptor", "BAE Mantis UAV", 
				  	"AV-22 War Osprey Gunship", "PAK-FA Fighter", "Sikorsky X2 Helicopter", "Boeing NGB Bomber",
				  	
				  	"F-14 Tomcat", "Aurora Aircraft", "Bird of Prey Stealth Jet", "Shenyang J-8",
				  	
				  	"CH-53E Hurricane Maker", "UH-1Y Venom", "X-45 UAV", "IAI Heron", "Raptor Jet",
				  	
				  	"Annihilator Fighter", "SU-34 Fullback Bomber", "E-3 Sentry", "Eurocopter Tiger",
				  	"Dark Sword Aircraft", "A129 Mangusta Helicopter", "MiG-29 Fulcrum Fighter", "MBB X-31",
				  	"SU-47 Berkut Fighter", "Tupolev TU-95", 
				  	
				  	"Eurofighter Typhoon",
				  	"Twin Huey",
				  	"Sea King FY",
				  	"X-29 FSW Fighter", "F/A-XX Striker", "KA-52 Alligator Helicopter",
				  	"AW729 Attack Helicopter", 
				  	"JAS 39 Gripen Fighter", "Dassault Rafale", "Phantom Ray", "XF-85 Goblin", 
				  	"EA-6B Prowler", 
				  	"Super Frelon", "Global Hawk", "X-31 Scramjet", 
				  	"Cyclone X-Wing",
				  	"Lightning F6", "Super Galeb", "F-35 Lightning II Fighter", "SR-71 Blackbird",
				  	"RQ-1 Predator", "F-201 Starfighter", "F-4 Phantom", "Hind Helicopter",
				  	"AH-64 Cheyenne Helicopter", "A-10 Thunderbolt II", "F-16 Fighter Falcon",
				  	"EF-111A Raven", "DiscRotor",
				  	"XB-70 Valkyrie", "TU-160 Blackjack",
					"Panavia Tornado", "Barracuda UAV", "B-52",
				  	"Mirage 2000", "X-48", "AD Orbiter" };
				
			// Sized to the 77 Air_Units names. Index 55 (Cyclone X-Wing) is the only row after
			// index 34 with a real price, and its attack, defense, price, level and upkeep match
			// the row onUpgrade inserts for it.
			int[] Air_Attack = new int[77];
		  	// Air Attack values
		  	Air_Attack[0] = 6;			
		  	Air_Attack[1] = 6;			
		  	Air_Attack[2] = 12;			
		  	Air_Attack[3] = 24;			
		  	Air_Attack[4] = 25;			
		  	Air_Attack[5] = 50;			
		  	Air_Attack[6] = 50;
		  	Air_Attack[7] = 68;
		  	Air_Attack[8] = 52;		
		  	Air_Attack[9] = 110;
		  	Air_Attack[10] = 117;	
		  	Air_Attack[11] = 135;	
		  	Air_Attack[12] = 142;	
		  	Air_Attack[13] = 102;	
		  	Air_Attack[14] = 170;	
		  	Air_Attack[15] = 160;	
		  	Air_Attack[16] = 180;	
		  	Air_Attack[17] = 182;
		  	Air_Attack[18] = 190;	
		  	Air_Attack[19] = 160;	
		  	Air_Attack[20] = 225;	
		  	Air_Attack[21] = 184;	
		  	Air_Attack[22] = 165;	
		  	Air_Attack[23] = 233;	
		  	Air_Attack[24] = 245;	
		  	Air_Attack[25] = 205;	
		  	Air_Attack[26] = 272;	
		  	Air_Attack[27] = 280;	
		  	Air_Attack[28] = 233;
		  	Air_Attack[29] = 45;	
		  	Air_Attack[30] = 54;	
		  	Air_Attack[31] = 80;	
		  	Air_Attack[32] = 73;
		  	Air_Attack[33] = 110;	
		  	Air_Attack[34] = 145;	
		  	Air_Attack[35] = 20;
		  	Air_Attack[36] = 40;
		  	Air_Attack[37] = 44;
		  	Air_Attack[38] = 50;
		  	Air_Attack[39] = 54;
		  	Air_Attack[40] = 72;

		  	Air_Attack[41] = 73;

		  	Air_Attack[42] = 44;

		  	Air_Attack[43] = 170;
		  	Air_Attack[44] = 172;
		  	Air_Attack[45] = 150;
		  	Air_Attack[46] = 156;
		  	Air_Attack[47] = 200;
		  	Air_Attack[48] = 203;
		  	Air_Attack[49] = 154;
		  	Air_Attack[50] = 31;

		  	Air_Attack[51] = 53;
		  	Air_Attack[52] = 56;
		
		  	Air_Attack[53] = 135;
		  	Air_Attack[54] = 121;
		  	Air_Attack[55] = 350;
		
		  	Air_Attack[56] = 45;    
		  	Air_Attack[57] = 53;
		      Air_Attack[58] = 16;
		      Air_Attack[59] = 17;
		      Air_Attack[60] = 15;
		      Air_Attack[61] = 11;
		      Air_Attack[62] = 14;
		      Air_Attack[63] = 11;
		      Air_Attack[64] = 10;
		      Air_Attack[65] = 11;
		      Air_Attack[66] = 10;
		      Air_Attack[67] = 68;
		      Air_Attack[68] = 151;
		
		  	Air_Attack[69] = 78;
		  	Air_Attack[70] = 146;

		  	Air_Attack[71] = 159;
		  	Air_Attack[72] = 194;
		  	Air_Attack[73] = 178;
		  	Air_Attack[74] = 149;

		  	Air_Attack[75] = 85;
		  	Air_Attack[76] = 76;

		// Air Defense values
	    	int[] Air_Defense = new int[77];
	    	// Indices 11, 14, 16 and 27 are skipped, so those rows store defense 0.
	    	Air_Defense[0] = 1;			
	    	Air_Defense[1] = 4;			
	    	Air_Defense[2] = 3;			
	    	Air_Defense[3] = 5;			
	    	Air_Defense[4] = 13;			
	    	Air_Defense[5] = 2;			
	    	Air_Defense[6] = 15;
	    	Air_Defense[7] = 6;
	    	Air_Defense[8] = 30;		
	    	Air_Defense[9] = 5;
	    	Air_Defense[10] = 10;	
	    	Air_Defense[12] = 12;	
	    	Air_Defense[13] = 65;	
	    	Air_Defense[15] = 30;	
	    	Air_Defense[17] = 16;
	    	Air_Defense[18] = 18;	
	    	Air_Defense[19] = 70;	
	    	Air_Defense[20] = 22;
	    	Air_Defense[21] = 72;
	    	Air_Defense[22] = 100;
	    	Air_Defense[23] = 65;	
	    	Air_Defense[24] = 78;
	    	Air_Defense[25] = 146;
	    	Air_Defense[26] = 90;
	    	Air_Defense[28] = 178;
	    	Air_Defense[29] = 14;
	    	Air_Defense[30] = 21;	
	    	Air_Defense[31] = 20;	
	    	Air_Defense[32] = 42;
	    	Air_Defense[33] = 56;
	    	Air_Defense[34] = 125;

	    	Air_Defense[35] = 25;
	    	Air_Defense[36] = 25;
	    	Air_Defense[37] = 24;
	    	Air_Defense[38] = 20;
	    	Air_Defense[39] = 19;
	    	Air_Defense[40] = 48;
	    	Air_Defense[41] = 50;

	    	Air_Defense[42] = 81;

	    	Air_Defense[43] = 20;
	    	Air_Defense[44] = 54;
	    	Air_Defense[45] = 80;
	    	Air_Defense[46] = 79;
	    	Air_Defense[47] = 40;
	    	Air_Defense[48] = 42;
	    	Air_Defense[49] = 149;
	    	Air_Defense[50] = 24;

	    	Air_Defense[51] = 40;
	    	Air_Defense[52] = 36;

		
	    	Air_Defense[53] = 92;
	    	Air_Defense[54] = 97;
	    	Air_Defense[55] = 30;
		
	    	Air_Defense[56] = 31;
	    	Air_Defense[57] = 29;
			Air_Defense[58] = 6;
			Air_Defense[59] = 4;
			Air_Defense[60] = 4;
			Air_Defense[61] = 9;
			Air_Defense[62] = 6;
			Air_Defense[63] = 10;
			Air_Defense[64] = 10;
			Air_Defense[65] = 8;
			Air_Defense[66] = 10;
			Air_Defense[67] = 45;
			Air_Defense[68] = 114;

	    	Air_Defense[69] = 59;
	    	Air_Defense[70] = 114;

	    	Air_Defense[71] = 101;
	    	Air_Defense[72] = 146;
	    	Air_Defense[73] = 136;
	    	Air_Defense[74] = 78;

	    	Air_Defense[75] = 52;
	    	Air_Defense[76] = 44;


	    // Air Price values
	    	int[] Air_Price = new int[77];	
	    	// Prices are not sorted by index. Indices 11, 14, 16 and 27 are lower than their
	    	// neighbours, and these are the same indices that get no defense and no upkeep.
	    	Air_Price[0] = 7500;		
	    	Air_Price[1] = 14000;		
	    	Air_Price[2] = 32000;		
	    	Air_Price[3] = 100000;		
	    	Air_Price[4] = 210000;		
	    	Air_Price[5] = 670000;		
	    	Air_Price[6] = 1080000;	
	    	Air_Price[7] = 1400000;
	    	Air_Price[8] = 1700000;
	    	Air_Price[9] = 2800000;	
	    	Air_Price[10] = 4700000;
	    	Air_Price[11] = 1200000;
	    	Air_Price[12] = 6800000;	

	    	Air_Price[13] = 8000000;	
	    	Air_Price[14] = 2100000;	

	    	Air_Price[15] = 14200000;
	    	Air_Price[16] = 3500000;	
	    	Air_Price[17] = 20000000;
	    	Air_Price[18] = 22500000;	
	    	Air_Price[19] = 25300000;	

	    	Air_Price[20] = 27500000;
	    	Air_Price[21] = 28700000;	
	    	Air_Price[22] = 30000000;	
	    	Air_Price[23] = 35000000;	

	    	Air_Price[24] = 40000000;	
	    	Air_Price[25] = 46000000;	
	    	Air_Price[26] = 59800000;	
	    	Air_Price[27] = 12000000;	
	    	Air_Price[28] = 89700000;

	    	// Indices 29-34 hold -1 and the rest hold -2, except index 55, which has a real price.
	    	Air_Price[29] = -1;
	    	Air_Price[30] = -1;
	    	Air_Price[31] = -1;
	    	Air_Price[32] = -1;
	    	Air_Price[33] = -1;
	    	Air_Price[34] = -1;

	    	Air_Price[35] = -2;
	    	Air_Price[36] = -2;
	    	Air_Price[37] = -2;
	    	Air_Price[38] = -2;
	    	Air_Price[39] = -2;
	    	Air_Price[40] = -2;
	    	Air_Price[41] = -2;
	    	Air_Price[42] = -2;
	    	Air_Price[43] = -2;
	    	Air_Price[44] = -2;
	    	Air_Price[45] = -2;
	    	Air_Price[46] = -2;
	    	Air_Price[47] = -2;
	    	Air_Price[48] = -2;
	    	Air_Price[49] = -2;
	    	Air_Price[50] = -2;
	    	Air_Price[51] = -2;
	    	Air_Price[52] = -2;

	    	Air_Price[53] = -2;
	    	Air_Price[54] = -2;

	    	Air_Price[55] = 100000000;

	    	Air_Price[56] = -2;
	    	Air_Price[57] = -2;
			Air_Price[58] = -2;
			Air_Price[59] = -2;
			Air_Price[60] = -2;
			Air_Price[61] = -2;
			Air_Price[62] = -2;
			Air_Price[63] = -2;
			Air_Price[64] = -2;
			Air_Price[65] = -2;
			Air_Price[66] = -2;
			Air_Price[67] = -2;
			Air_Price[68] = -2;

	    	Air_Price[69] = -2;
	    	Air_Price[70] = -2;
	    	Air_Price[71] = -2;
	    	Air_Price[72] = -2;
	    	Air_Price[73] = -2;
	    	Air_Price[74] = -2;

	    	Air_Price[75] = -2;
	    	Air_Price[76] = -2;

	    // Air Level values
	    	int[] Air_Level = new int[77];	
	    	Air_Level[0] = 1;			
	    	Air_Level[1] = 3;			
	    	Air_Level[2] = 5;			
	    	Air_Level[3] = 8;			
	    	Air_Level[4] = 13;		
	    	Air_Level[5] = 17;			
	    	Air_Level[6] = 21;		
	    	Air_Level[7] = 25;		
	    	Air_Level[8] = 28;			
	    	Air_Level[9] = 35;					
	    	Air_Level[10] = 38;		
	    	Air_Level[11] = 44;		
	    	Air_Level[12] = 50;		

	    	Air_Level[13] = 55;		
	    	Air_Level[14] = 60;		
	    	Air_Level[15] = 65;		
	    	Air_Level[16] = 70;		
	    	Air_Level[17] = 75;		

	    	Air_Level[18] = 80;		
	    	Air_Level[19] = 85;		
	    	Air_Level[20] = 90;		
	    	Air_Level[21] = 95;		
	    	Air_Level[22] = 100;
	    	Air_Level[23] = 110;		
	    	Air_Level[24] = 120;		
	    	// onUpgrade finds the CH-53E Hurricane Maker row of an older database by level = 130,
	    	// the value this index holds.
	    	Air_Level[25] = 130;		
	    	Air_Level[26] = 140;		
	    	Air_Level[27] = 150;		
	    	Air_Level[28] = 160;		

	    	Air_Level[29] = 39;		
	    	Air_Level[30] = 23;		
	    	Air_Level[31] = 25;		
	    	Air_Level[32] = 30;		
	    	Air_Level[33] = 50;		
	    	Air_Level[34] = 100;		
	    	Air_Level[35] = 1;
	    	Air_Level[36] = 1;
	    	Air_Level[37] = 1;
	    	Air_Level[38] = 1;
	    	Air_Level[39] = 1;
	    	Air_Level[40] = 1;
	    	Air_Level[41] = 1;		

	    	Air_Level[42] = 1;		

	    	Air_Level[43] = 1;		
	    	Air_Level[44] = 1;		
	    	Air_Level[45] = 1;		
	    	Air_Level[46] = 1;		
	    	Air_Level[47] = 1;		
	    	Air_Level[48] = 1;		
	    	Air_Level[49] = 1;		
	    	Air_Level[50] = 1;		

	    	Air_Level[51] = 1;		
	    	Air_Level[52] = 1;		

	    	Air_Level[53] = 1;		
	    	Air_Level[54] = 1;		
	    	Air_Level[55] = 300;		

	    	Air_Level[56] = 1;    
	    	Air_Level[57] = 1;	
			Air_Level[58] = 1;	
			Air_Level[59] = 1;	
			Air_Level[60] = 1;	
			Air_Level[61] = 1;	
			Air_Level[62] = 1;	
			Air_Level[63] = 1;	
			Air_Level[64] = 1;	
			Air_Level[65] = 1;	
			Air_Level[66] = 1;	
			Air_Level[67] = 1;	
			Air_Level[68] = 1;	

	    	Air_Level[69] = 1;	
	    	Air_Level[70] = 1;	
	    	Air_Level[71] = 1;	
	    	Air_Level[72] = 1;	
	    	Air_Level[73] = 1;	
	    	Air_Level[74] = 1;	

	    	Air_Level[75] = 1;	
	    	Air_Level[76] = 1;	

	    // Air Upkeep values
			int[] Air_Upkeep = new int[77];
			// The unset indices (0-3, 11, 14, 16, 27, 35-54 and 56-76) store upkeep 0.
			Air_Upkeep[4] = 2100;
			Air_Upkeep[5] = 3600;
			Air_Upkeep[6] = 6000;
			Air_Upkeep[7] = 7200;
			Air_Upkeep[8] = 8400;
			Air_Upkeep[9] = 13000;
			Air_Upkeep[10] = 23000;
			Air_Upkeep[12] = 36000;
			Air_Upkeep[13] = 46000;
			Air_Upkeep[15] = 65000;		
			Air_Upkeep[17] = 80000;
			Air_Upkeep[18] = 102000;
			Air_Upkeep[19] = 156000;
			Air_Upkeep[20] = 210000;
			Air_Upkeep[21] = 250000;
			Air_Upkeep[22] = 270000;
			Air_Upkeep[23] = 300000;
			Air_Upkeep[24] = 330000;
			Air_Upkeep[25] = 370000;
			Air_Upkeep[26] = 400000;
			Air_Upkeep[28] = 470000;
			Air_Upkeep[29] = 5000;
			Air_Upkeep[30] = 7000;
			Air_Upkeep[31] = 28000;
			Air_Upkeep[32] = 44000;
			Air_Upkeep[33] = 109000;
			Air_Upkeep[34] = 390000;

			Air_Upkeep[55] = 1351500;

			
		// Water Units
		  	String[] Water_Units = {"Cruiser", "Transport", "Frigate", "Naval Tanker", "Naval Destroyer", 
				  	"M80 Stiletto", "Submarine", "Helicopter Carrier", "Battleship", "Aircraft Carrier",
				  	"Horizon Frigate", "Borey Class Missile Submarine", "Type 45 Destroyer", "Scorpene Submarine",
				  	"DDG 1000 Destroyer", "Elite Dreadnought", "Astute Class Submarine", "FSF-1 Sea Fighter",
				  	"HSV-2 Swift", "CG(X) Guided Missile Cruiser",
				  	
				  	"UXV Combatant", "Mukha Antisubmarine Ship", "Kanimbla AT Ship",
				  	"Houbei Missile Ship", "Albion Landing Platform Dock", "Type 23 Frigate", "SPY-1D Destroyer",
				  	"Bay-Class Landing Ship Dock", "Fridtjof Nansen-Class Frigate",
				  	
				  	"Nuclear Battlecruiser", "Corvette", "Thresher Submarine", "Guardian Patrol Boat", "Nuclear Submarine",
				  	"Amphibious Command Ship", "Zubr Class Hovercraft", 
				  	
				  	"Avenger Class MCM Ship", "Stingray USV", "Stridsbat 90", "LCS-2 Littoral Combat Ship",
				  	"Typhoon-class Submarine", "Austin Class LPD", "Protector USV", 
				  	
				  	"F124 Sachsen Class Frigate",
				  	
				  	"Skjold-class Patrol Boat", "Archer Class Sub", "Formidable Class Frigate",
				  	"DDH 181 Hyuga Carrier", "Perry-class Guided Missile Frigate", "Admiral-class Multirole Carrier",
				  	
				  	"4207 Patrol Vessel", "Bedok Class MCV", "MH Frankenthal", 
				  	
				  	"Marjata Class Vessel",
				  	"Armidale Class Boat",
				  	"Fearless Class Ship",
				  	"Himana Class Corvette",
				  	"Neustrashimy Frigate", "Sea Shadow Stealth Cruiser", "PHM-1 Pegasus Hydrofoil Cruiser",
				  	"Delta IV Submarine", "NY Class Rail Gun Ship", "Huon-Class Minehunter",
				  	"Yi sun-sin Destroyer", "Victory Class Frigate", 
				  	"Super Dvora Mk III", "Le Terrible SSBN"
				  	
				};
	
			 // Sized to the 67 Water_Units names. Entries 50-56 repeat the values onUpgrade's
			 // version-4 block adds, and entries 57-66 repeat those of its version-5 block.
			 int[] Water_Attack = new int[67];
			 // Water Attack values
			 Water_Attack[0] = 4;			
			 Water_Attack[1] = 2;			
			 Water_Attack[2] = 11;			
			 Water_Attack[3] = 8;			
			 Water_Attack[4] = 27;		
			 Water_Attack[5] = 15;			
			 Water_Attack[6] = 45;		
			 Water_Attack[7] = 28;		
			 Water_Attack[8] = 42;			
			 Water_Attack[9] = 40;					
			 Water_Attack[10] = 45;	
			 Water_Attack[11] = 62;	
			 Water_Attack[12] = 80;	
			 Water_Attack[13] = 74;	
			 Water_Attack[14] = 90;	
			 Water_Attack[15] = 94;	
			 Water_Attack[16] = 95;					
			 Water_Attack[17] = 85;
			 Water_Attack[18] = 110;
			 Water_Attack[19] = 95;					

			 Water_Attack[20] = 130; 
			 Water_Attack[21] = 107; 
			 Water_Attack[22] = 118;
			 Water_Attack[23] = 140;
			 Water_Attack[24] = 120;
			 Water_Attack[25] = 131;
			 Water_Attack[26] = 175;
			 Water_Attack[27] = 149;
			 Water_Attack[28] = 155;
			 Water_Attack[29] = 250;
			 Water_Attack[30] = 9;
			 Water_Attack[31] = 34;
			 Water_Attack[32] = 46;
			 Water_Attack[33] = 65;
			 Water_Attack[34] = 55;
			 Water_Attack[35] = 112;

			 Water_Attack[36] = 21;
			 Water_Attack[37] = 23;
			 Water_Attack[38] = 59;
			 Water_Attack[39] = 38;
			 Water_Attack[40] = 56;
			 Water_Attack[41] = 62;
			 Water_Attack[42] = 47;

			 Water_Attack[43] = 80;

			 Water_Attack[44] = 79;
			 Water_Attack[45] = 125;
			 Water_Attack[46] = 223;
			 Water_Attack[47] = 135;
			 Water_Attack[48] = 140;
			 Water_Attack[49] = 212;
			 Water_Attack[50] = 69;
			 Water_Attack[51] = 18;
			 Water_Attack[52] = 30;

			 Water_Attack[53] = 33;
			 Water_Attack[54] = 57;
			 Water_Attack[55] = 57;
			 Water_Attack[56] = 93;

			 Water_Attack[57] = 35;

			 Water_Attack[58] = 11;
			 Water_Attack[59] = 6;
			 Water_Attack[60] = 142;
			 Water_Attack[61] = 188;
			 Water_Attack[62] = 62;
			 Water_Attack[63] = 77;
			 Water_Attack[64] = 153;
			 Water_Attack[65] = 56;
			 Water_Attack[66] = 99;

			// Water Defense values
			 int[] Water_Defense = new int[67];
			 // All 67 slots are assigned.
			 Water_Defense[0] = 2;			
			 Water_Defense[1] = 7;			
			 Water_Defense[2] = 5;			
			 Water_Defense[3] = 20;			
			 Water_Defense[4] = 15;					
			 Water_Defense[5] = 35;		
			 Water_Defense[6] = 10;			
			 Water_Defense[7] = 34;
			 Water_Defense[8] = 28;
			 Water_Defense[9] = 60;					
			 Water_Defense[10] = 65;	
			 Water_Defense[11] = 62;  	
			 Water_Defense[12] = 50;	
			 Water_Defense[13] = 74;	
			 Water_Defense[14] = 70;	
			 Water_Defense[15] = 78;	
			 Water_Defense[16] = 93;					
			 Water_Defense[17] = 105;
			 Water_Defense[18] = 92;
			 Water_Defense[19] = 115;

			 Water_Defense[20] = 90;
			 Water_Defense[21] = 121;
			 Water_Defense[22] = 125;
			 Water_Defense[23] = 120;
			 Water_Defense[24] = 163;
			 Water_Defense[25] = 171;
			 Water_Defense[26] = 152;
			 Water_Defense[27] = 192;
			 Water_Defense[28] = 210;
			 Water_Defense[29] = 210;

			 Water_Defense[30] = 4;
			 Water_Defense[31] = 14;
			 Water_Defense[32] = 37;
			 Water_Defense[33] = 20;
			 Water_Defense[34] = 66;
			 Water_Defense[35] = 112;

			 Water_Defense[36] = 27;
			 Water_Defense[37] = 30;
			 Water_Defense[38] = 21;
			 Water_Defense[39] = 62;
			 Water_Defense[40] = 47;
			 Water_Defense[41] = 52;
			 Water_Defense[42] = 74;
			 Water_Defense[43] = 110;

			 Water_Defense[44] = 116;
			 Water_Defense[45] = 89;
			 Water_Defense[46] = 46;
			 Water_Defense[47] = 135;
			 Water_Defense[48] = 135;
			 Water_Defense[49] = 165;
			 Water_Defense[50] = 67;
			 Water_Defense[51] = 30;
			 Water_Defense[52] = 53;

			 Water_Defense[53] = 42;
			 Water_Defense[54] = 79;
			 Water_Defense[55] = 66;
			 Water_Defense[56] = 124;

			 Water_Defense[57] = 59;

			 Water_Defense[58] = 11;
			 Water_Defense[59] = 17;
			 Water_Defense[60] = 169;
			 Water_Defense[61] = 232;
			 Water_Defense[62] = 118;
			 Water_Defense[63] = 103;
			 Water_Defense[64] = 187;
			 Water_Defense[65] = 82;
			 Water_Defense[66] = 218;

			

		
			// Water Price values
			 int[] Water_Price = new int[67];
			 // Indices 0-29 rise in price, indices 30-35 hold -1, and indices 36-66 hold -2.
			 Water_Price[0] = 6000;			
			 Water_Price[1] = 10000;			
			 Water_Price[2] = 30000;			
			 Water_Price[3] = 90000;			
			 Water_Price[4] = 200000;					
			 Water_Price[5] = 490000;		
			 Water_Price[6] = 620000;			
			 Water_Price[7] = 920000;
			 Water_Price[8] = 1100000;
			 Water_Price[9] = 2000000;					
			 Water_Price[10] = 2800000;	
			 Water_Price[11] = 3800000;	
			 Water_Price[12] = 4800000;	
			 Water_Price[13] = 5700000;	
			 Water_Price[14] = 6900000;	
			 Water_Price[15] = 8600000;	
			 Water_Price[16] = 11200000;					
			 Water_Price[17] = 13400000;
			 Water_Price[18] = 15900000;
			 Water_Price[19] = 19200000;

			 Water_Price[20] = 22000000;
			 Water_Price[21] = 23700000;
			 Water_Price[22] = 25000000;
			 Water_Price[23] = 26700000;
			 Water_Price[24] = 30000000;
			 Water_Price[25] = 33000000;
			 Water_Price[26] = 36000000;
			 Water_Price[27] = 46000000;
			 Water_Price[28] = 70200000;
			 Water_Price[29] = 92300000;

			 
			 Water_Price[30] = -1;
			 Water_Price[31] = -1;
			 Water_Price[32] = -1;
			 Water_Price[33] = -1;
			 Water_Price[34] = -1;
			 Water_Price[35] = -1;

			 Water_Price[36] = -2;
			 Water_Price[37] = -2;
			 Water_Price[38] = -2;
			 Water_Price[39] = -2;
			 Water_Price[40] = -2;
			 Water_Price[41] = -2;
			 Water_Price[42] = -2;
			 Water_Price[43] = -2;

			 Water_Price[44] = -2;
			 Water_Price[45] = -2;
			 Water_Price[46] = -2;
			 Water_Price[47] = -2;
			 Water_Price[48] = -2;
			 Water_Price[49] = -2;
			 Water_Price[50] = -2;
			 Water_Price[51] = -2;
			 Water_Price[52] = -2;

			 Water_Price[53] = -2;
			 Water_Price[54] = -2;
			 Water_Price[55] = -2;
			 Water_Price[56] = -2;
			 Water_Price[57] = -2;

			 Water_Price[58] = -2;
			 Water_Price[59] = -2;
			 Water_Price[60] = -2;
			 Water_Price[61] = -2;
			 Water_Price[62] = -2;
			 Water_Price[63] = -2;
			 Water_Price[64] = -2;
			 Water_Price[65] = -2;
			 Water_Price[66] = -2;

			
					//Water Level value
					 int[] Water_Level = new int[67];
					 // Indices 0-29 rise from level 1 to 200, and indices 30-35 are unordered.
					 // Every -2 row (indices 36-66) has level 1.
					 Water_Level[0] = 1;
					 Water_Level[1] = 2;
					 Water_Level[2] = 4;
					 Water_Level[3] = 7;
					 Water_Level[4] = 11;
					 Water_Level[5] = 14;
					 Water_Level[6] = 16;
					 Water_Level[7] = 20;
					 Water_Level[8] = 23;
					 Water_Level[9] = 32;
					 Water_Level[10] = 35;
					 Water_Level[11] = 38;
					 Water_Level[12] = 43;
					 Water_Level[13] = 48;
					 Water_Level[14] = 53;
					 Water_Level[15] = 58;
					 Water_Level[16] = 63;
					 Water_Level[17] = 68;
					 Water_Level[18] = 73;
					 Water_Level[19] = 78;
					 Water_Level[20] = 83;
					 Water_Level[21] = 88;
					 Water_Level[22] = 92;
					 Water_Level[23] = 97;
					 Water_Level[24] = 106;
					 Water_Level[25] = 114;
					 Water_Level[26] = 123;
					 Water_Level[27] = 133;
					 Water_Level[28] = 143;
					 Water_Level[29] = 200;
					 Water_Level[30] = 8;
					 Water_Level[31] = 19;
					 Water_Level[32] = 21;
					 Water_Level[33] = 67;
					 Water_Level[34] = 37;
					 Water_Level[35] = 82;
					 Water_Level[36] = 1;
					 Water_Level[37] = 1;
					 Water_Level[38] = 1;
					 Water_Level[39] = 1;
					 Water_Level[40] = 1;
					 Water_Level[41] = 1;
					 Water_Level[42] = 1;
					 Water_Level[43] = 1;
					 Water_Level[44] = 1;
					 Water_Level[45] = 1;
					 Water_Level[46] = 1;
					 Water_Level[47] = 1;
					 Water_Level[48] = 1;
					 Water_Level[49] = 1;
					 Water_Level[50] = 1;
					 Water_Level[51] = 1;
					 Water_Level[52] = 1;
					 Water_Level[53] = 1;
					 Water_Level[54] = 1;
					 Water_Level[55] = 1;
					 Water_Level[56] = 1;
					 Water_Level[57] = 1;
					 Water_Level[58] = 1;
					 Water_Level[59] = 1;
					 Water_Level[60] = 1;
					 Water_Level[61] = 1;
					 Water_Level[62] = 1;
					 Water_Level[63] = 1;
					 Water_Level[64] = 1;
					 Water_Level[65] = 1;
					 Water_Level[66] = 1;
					 
					// Water Upkeep value
					 int[] Water_Upkeep = new int[67];
					 // Indices 0-3, 30 and 36-66 stay 0.
					 Water_Upkeep[4] = 2000;
					 Water_Upkeep[5] = 2900;
					 Water_Upkeep[6] = 3400;
					 Water_Upkeep[7] = 5100;
					 Water_Upkeep[8] = 6200;
					 Water_Upkeep[9] = 11700;
					 Water_Upkeep[10] = 17200;
					 Water_Upkeep[11] = 25000;
					 Water_Upkeep[12] = 33000;
					 Water_Upkeep[13] = 38000;
					 Water_Upkeep[14] = 46000;
					 Water_Upkeep[15] = 51000;
					 Water_Upkeep[16] = 58000;
					 Water_Upkeep[17] = 60000;
					 Water_Upkeep[18] = 70000;
					 Water_Upkeep[19] = 107000;
					 Water_Upkeep[20] = 130000;
					 Water_Upkeep[21] = 168000;
					 Water_Upkeep[22] = 180000;
					 Water_Upkeep[23] = 210000;
					 Water_Upkeep[24] = 230000;
					 Water_Upkeep[25] = 250000;
					 Water_Upkeep[26] = 280000;
					 Water_Upkeep[27] = 300000;
					 Water_Upkeep[28] = 350000;
					 Water_Upkeep[29] = 975000;
					 Water_Upkeep[31] = 3000;
					 Water_Upkeep[32] = 21000;
					 Water_Upkeep[33] = 8000;
					 Water_Upkeep[34] = 54000;
					 Water_Upkeep[35] = 325000;
		  	
		 
		  	
		  
		  	//income_building
		  	  	String Create_income_building = 
		  			  	"CREATE"+
		  			  	" TABLE "+
		  			  	INCOME_TABLE+
		  			  	" ("+ BUILDING_NAME+
		  			  	" TEXT NOT NULL,"+
		  			  	INCOME +
		  			  	" INTEGER,"+
		  			  	PRICE +
		  			  	" INTEGER,"+
		  			  	LEVEL +
		  			  	" INTEGER);";
		 	  	// Each reference table starts with only its fixed columns. Per-user INTEGER
		 	  	// columns are appended later by addUser, and deleteUser's rebuilds must list these
		 	  	// same fixed columns in this order.
		 	  	db.execSQL(Create_income_building);
		 	  	
		 	 
		  	// defence_building
		 	  	String Create_defence_building = 
			  			  	"CREATE"+
			  			  	" TABLE "+
			  			  	DEFENSE_TABLE +
			  			  	" ("+ BUILDING_NAME+
			  			  	" TEXT NOT NULL,"+
			  			  	DEFENSE+
			  			  	" INTEGER,"+
			  			  	PRICE +
			  			  	" INTEGER,"+
			  			  	LEVEL +
			  			  	" INTEGER);";
			db.execSQL(Create_defence_building);
		 	
		 	 	  	
		 	// energy_building
		 	  	String Create_energy_building = 
			  			  	"CREATE"+
			  			  	" TABLE "+
			  			  	ENERGY_TABLE +
			  			  	" ("+ BUILDING_NAME+
			  			  	" TEXT NOT NULL,"+
			  			  	ENERGY+
			  			  	" INTEGER,"+
			  			  	PRICE +
			  			  	" INTEGER,"+
			  			  	LEVEL +
			  			  	" INTEGER);";
		 	  	db.execSQL(Create_energy_building);
		 	  	
		 	// mission loot
		 	  	String Create_mission_loot = 
			  			  	"CREATE"+
			  			  	" TABLE "+
			  			  	LOOT_TABLE +
			  			  	" ("+ BUILDING_NAME+
			  			  	" TEXT NOT NULL,"+
			  			  	INCOME + // Gain olacak
			  			  	" TEXT,"+
			  			  	LEVEL +
			  			  	" INTEGER);";
		 	  	// The loot table has no PRICE column and stores the gain text in INCOME as TEXT.
		 	  	// The rebuild in deleteUser lists exactly these three fixed columns.
		 	  	db.execSQL(Create_mission_loot);
		 	  	
		 	  	
		 	// infantry table
		 	  	String Create_infantry_table = 
			  			  	"CREATE"+
			  			  	" TABLE "+
			  			  	INFANTRY_TABLE +
			  			  	" ("+ UNIT_NAME+
			  			  	" TEXT NOT NULL,"+
			  			  	ATTACK+
			  			  	" INTEGER,"+
			  			  	DEFENSE+
			  			  	" INTEGER,"+
			  			  	PRICE +
			  			  	" INTEGER,"+
			  			  	LEVEL +
			  			  	" INTEGER,"+
			  			  	UPKEEP +
			  			  	" INTEGER);";
		 	  	// The four unit tables share one column layout (name, attack, defense, price,
		 	  	// level, upkeep). This shared layout is what lets deleteUser rebuild them in one
		 	  	// loop.
		 	  	db.execSQL(Create_infantry_table);
		 	  	
		 	// ground table
		 	  	String Create_ground_table = 
			  			  	"CREATE"+
			  			  	" TABLE "+
			  			  	GROUND_TABLE +
			  			  	" ("+ UNIT_NAME+
			  			  	" TEXT NOT NULL,"+
			  			  	ATTACK+
			  			  	" INTEGER,"+
			  			  	DEFENSE+
			  			  	" INTEGER,"+
			  			  	PRICE +
			  			  	" INTEGER,"+
			  			  	LEVEL +
			  			  	" INTEGER,"+
			  			  	UPKEEP +
			  			  	" INTEGER);";
		 	  	db.execSQL(Create_ground_table);
		
		 	// water table
		 	  	String Create_water_table = 
			  			  	"CREATE"+
			  			  	" TABLE "+
			  			  	WATER_TABLE +
			  			  	" ("+ UNIT_NAME+
			  			  	" TEXT NOT NULL,"+
			  			  	ATTACK+
			  			  	" INTEGER,"+
			  			  	DEFENSE+
			  			  	" INTEGER,"+
			  			  	PRICE +
			  			  	" INTEGER,"+
			  			  	LEVEL +
			  			  	" INTEGER,"+
			  			  	UPKEEP +
			  			  	" INTEGER);";
		 	  	db.execSQL(Create_water_table);

		 	// Air table
		 	  	String Create_air_table = 
			  			  	"CREATE"+
			  			  	" TABLE "+
			  			  	AIR_TABLE +
			  			  	" ("+ UNIT_NAME+
			  			  	" TEXT NOT NULL,"+
			  			  	ATTACK+
			  			  	" INTEGER,"+
			  			  	DEFENSE+
			  			  	" INTEGER,"+
			  			  	PRICE +
			  			  	" INTEGER,"+
			  			  	LEVEL +
			  			  	" INTEGER,"+
			  			  	UPKEEP +
			  			  	" INTEGER);";
		 	  	db.execSQL(Create_air_table);
		  
		 	// One ContentValues object is reused for every insert. Within a loop, each row
		 	// overwrites every key. Between loops it is cleared, because the tables have different
		 	// columns, and a key left from the previous table, such as ENERGY, would name a column
		 	// the next table lacks and make its inserts fail.
		 	ContentValues cv = new ContentValues();
		  	int i = 0;
		   	// The loop is bounded by the names array. A value array shorter than the names throws
		   	// ArrayIndexOutOfBoundsException partway through onCreate, while extra entries in a
		   	// longer one are ignored.
		   	while(i<Income_Buildings.length){
		   		cv.put(BUILDING_NAME, Income_Buildings[i]);
		   		cv.put(INCOME,Income[i]);
		   		cv.put(PRICE,Income_Cost[i]);
		   		cv.put(LEVEL,Income_Level[i]);
		   		
		   		db.insert(INCOME_TABLE, null, cv);
		   		i++;
		   		
		   	}
		   	// All loops share the one counter, so it is reset before each.
		   	i=0;
		   	cv.clear();
		   	while(i<Defense_Buildings.length){
		   		cv.put(BUILDING_NAME,Defense_Buildings[i]);
		   		cv.put(DEFENSE,Defense[i]);
		   		cv.put(PRICE,Defense_Cost[i]);
		   		cv.put(LEVEL,Defense_Level[i]);
		   		
		   		db.insert(DEFENSE_TABLE, null, cv);
		   		i++;
		   	}
		   	i=0;
		   	cv.clear();
		   	while(i<Energy_Buildings.length){
		   		cv.put(BUILDING_NAME,Energy_Buildings[i]);
		   		cv.put(ENERGY,Energy[i]);
		   		cv.put(PRICE,Energy_Cost[i]);
		   		cv.put(LEVEL,Energy_Level[i]);
		   		
		   		db.insert(ENERGY_TABLE, null, cv);
		   		i++;
		   	}
		   	i=0;
		   	cv.clear();
		   	// Puts a String into INCOME here, unlike the income loop's int, which matches the TEXT
		   	// type the loot table declares.
		   	while(i<Mission_Loot.length){
		   		cv.put(BUILDING_NAME,Mission_Loot[i]);
		   		cv.put(INCOME,Mission_Gain[i]);
		   		cv.put(LEVEL,Mission_Tab[i]);
		   		
		   		db.insert(LOOT_TABLE, null, cv);
		   		i++;
		   	}
		   	i=0;
		   	cv.clear();
		   	// Each unit row is inserted with all six fixed columns, so none is left NULL; array
		   	// slots that were never set arrive as 0.
		   	while(i<Infantry_Units.length){
		   		cv.put(UNIT_NAME,Infantry_Units[i]);
		   		cv.put(ATTACK,Infantry_Attack[i]);
		   		cv.put(DEFENSE,Infantry_Defense[i]);
		   		cv.put(PRICE,Infantry_Price[i]);
		   		cv.put(LEVEL,Infantry_Level[i]);
		   		cv.put(UPKEEP, Infantry_Upkeep[i]);
		   		
		   		db.insert(INFANTRY_TABLE, null, cv);
		   		i++;
		   	}
		   
		   	i=0;
		   	cv.clear();
		   	while(i<Ground_Units.length){
		   		cv.put(UNIT_NAME,Ground_Units[i]);
		   		cv.put(ATTACK,Ground_Attack[i]);
		   		cv.put(DEFENSE,Ground_Defense[i]);
		   		cv.put(PRICE,Ground_Price[i]);
		   		cv.put(LEVEL,Ground_Level[i]);
		   		// The ground arrays were sized at 76 to match Ground_Units, so all six reads stay
		   		// in range.
		   		cv.put(UPKEEP, Ground_Upkeep[i]);
		   		
		   		db.insert(GROUND_TABLE, null, cv);
		   		i++;
		   	}
		   	
		   	
		   	i=0;
		   	cv.clear();
		   	while(i<Water_Units.length){
		   		cv.put(UNIT_NAME,Water_Units[i]);
		   		cv.put(ATTACK,Water_Attack[i]);
		   		cv.put(DEFENSE,Water_Defense[i]);
		   		cv.put(PRICE,Water_Price[i]);
		   		cv.put(LEVEL,Water_Level[i]);
		   		cv.put(UPKEEP, Water_Upkeep[i]);
		   		
		   		db.insert(WATER_TABLE, null, cv);
		   		i++;
		   	}
		   	i=0;
		   	cv.clear();
		   	while(i<Air_Units.length){
		   		cv.put(UNIT_NAME,Air_Units[i]);
		   		cv.put(ATTACK,Air_Attack[i]);
		   		cv.put(DEFENSE,Air_Defense[i]);
		   		cv.put(PRICE,Air_Price[i]);
		   		cv.put(LEVEL,Air_Level[i]);
		   		cv.put(UPKEEP, Air_Upkeep[i]);
		   		
		   		db.insert(AIR_TABLE, null, cv);
		   		i++;
		   	}
		
		   	
		   // User Table
				String Create_user_table = 
					"CREATE TABLE "+ USER_TABLE+" ("+
					USER_NAME+ " TEXT PRIMARY KEY NOT NULL,"+
					USER_TABLE_NAME + " TEXT,"+
					USER_COUNTRY+ " TEXT,"+
					USER_CODE+ " TEXT,"+
					USER_LEVEL+ " INTEGER,"+
					ALLIANCE+ " INTEGER,"+
					USER_NOTE+" TEXT);";
				
				// user_name is the primary key, so a second insert with exactly the same name
				// fails. addUser already rejects names that differ only in letter case before
				// reaching the insert. This table gets no rows in onCreate.
				db.execSQL(Create_user_table);
		   	
		   	
	}
	
		
	  
	  /**
	   * Runs when the stored version is lower than the one passed to the constructor. The loot
	   * table, the user_table_name column and the per-user loot columns are added on every call,
	   * whatever oldVersion is. Only the unit inserts are gated, by oldVersion below 4 and below
	   * 5, and a database below 4 runs both blocks, in that order.
	   */
	  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		  // ADDING MISSION LOOT TABLE
		  	String Create_Mission_Loot = 
		  			"CREATE TABLE mission_loot (building_name TEXT NOT NULL,income TEXT,level INTEGER);";
		
		  	// Mission Loot Variables
		   String[] Mission_Loot = {
				  "Precision Guided Munitions",
				  "Military Advanced R&D",
				  "Mercenary Arms Merchant",
				  "MASH Unit",
				  "Mobile Sustainable Brigade",
				  "USO Package",
				  "Mercenary Ammo Reserves",
				  "C-40 Clipper Troop Transport",
				  "Macho Bandolier",
				  "Spoils of War"};
		   // These three arrays repeat onCreate's loot seed data, so an upgraded database gets the
		   // same ten loot rows as a new one.
		   String[] Mission_Gain = {
					  "Deal 8% more damage to opponents",
					  "Add 5% to Chance of Loot",
					  "Get 5% discount on unit purchases",
					  "Get 50% discount on restores",
					  "Lowers unit upkeep by 5%",
					  "30 seconds reduction on Energy timer",
					  "20 seconds reduction on Ammo timer",
					  "5% chance not use Energy in Missions",
					  "10% chance not use Ammo in Battle",
					  "15% chance earn double Money in Mission"};
		    	int[] Mission_Tab= 	  {1,
				  	   2,
				  	   3,
				  	   4,
				  	   5,
				  	   6,
				  	   7,
				  	   8,
				  	   9,
				  	   10};
		    	ContentValues cv = new ContentValues();
		    	
				// The loot table is created before the loop that fills it and before the user
				// loop, which adds one column to it for each existing user.
				db.execSQL(Create_Mission_Loot);
				
				int i = 0;
			   	while(i<Mission_Loot.length){
			   		cv.put(BUILDING_NAME,Mission_Loot[i]);
			   		cv.put(INCOME,Mission_Gain[i]);
			   		cv.put(LEVEL,Mission_Tab[i]);
			   		
			   		db.insert(LOOT_TABLE, null, cv);
			   		i++;
			   		
			   	}
			   	cv.clear();
			   	
		// Adding user_table_name
			   	db.execSQL("ALTER TABLE "+USER_TABLE+" ADD "+
			   			   USER_TABLE_NAME+" TEXT;");
			   	// finding current user names 
			   	String[] temp = {USER_NAME};
			   	// Every existing user gets user_table_name set to its own user_name, and a loot
			   	// column of that name is added. Their per-user columns are therefore named after
			   	// them rather than "account_N".
			   	Cursor c = db.query(USER_TABLE, temp, null, null, null, null,
			   			null, null);
			   	// The loop runs getCount() times and moves the cursor one row per pass. With no
			   	// users, k is 0 and nothing is updated.
			   	c.moveToFirst();
			   	int k = c.getCount();
			   	String myName = "";
			   	for(i=0;i<k;i++){
			   		myName = c.getString(0);
			   		cv.put(USER_TABLE_NAME, myName);
			   		// cv holds only USER_TABLE_NAME and is cleared right after, so the update
			   		// changes just that column of the one matching row.
			   		db.update(USER_TABLE, cv, USER_NAME+" = ?", new String[]{myName});
			   		cv.clear();
			   		
				   	// The column is named by the same value just stored in user_table_name, so a
				   	// later lookup through getTableName returns a column that exists.
				   	String query ="ALTER TABLE "+LOOT_TABLE+" ADD "+
				   			   		myName+
				   			   		" INTEGER;";
				   	db.execSQL(query);
			   		c.moveToNext();
			   	}
			   	c.close();
			   	
			   	// Version-4 block. It renames the air row whose level is 130 (index 25 in
			   	// onCreate's arrays) and gives level 1 to every unit priced -2. It then appends
			   	// units whose values match onCreate's rows: infantry 45-48, ground 54-59, water
			   	// 50-56 and air 50-54.
			   	if(oldVersion<4){
			   		cv.put(UNIT_NAME, "CH-53E Hurricane Maker");
			   		db.update(AIR_TABLE, cv, "level = 130",null);
			   		cv.clear();
			   		// Level of units with price -2 -------------------------------
			   		cv.put(LEVEL,1);
			   		// The rows appended below set price -2 and level 1 themselves, so this update
			   		// only changes rows that were already present.
			   		db.update(INFANTRY_TABLE, cv, "price = -2",null);
					db.update(GROUND_TABLE, cv, "price = -2", null);
					db.update(WATER_TABLE, cv, "price = -2", null);
					db.update(AIR_TABLE, cv, "price = -2", null);
			   		cv.clear();
			   		// new infantry units
			   		String[] new_infantry = {"Hand-to-Hand Instructor",
			   				  "UOE Especiales",
			   				  "GROM Soldier",
			   				  "Comms Operator"};
			   		int[] new_infantry_attack = {25,25,25,18};
			   		int[] new_infantry_defence = {20,19,21,24};
			   		
			   		// cv is not cleared inside these loops, but each pass overwrites all six keys,
			   		// so rows never mix values. PRICE -2, LEVEL 1 and UPKEEP 0 are the same for
			   		// every unit this block adds.
			   		for(i=0;i<new_infantry.length;i++){
			   			cv.put(UNIT_NAME, new_infantry[i]);
			   			cv.put(ATTACK, new_infantry_attack[i]);
			   			cv.put(DEFENSE, new_infantry_defence[i]);
			   			cv.put(PRICE, -2);
			   			cv.put(LEVEL, 1);
			   			cv.put(UPKEEP, 0);
			   			db.insert(INFANTRY_TABLE, null, cv);
			   		}
			   		cv.clear();
			   		
			   		String[] new_ground = {"M113 A2",
											  "ZSU 57",
											  "Gladiator",
											  "T-62 Tank",
											  "M107SPG",
											  "Primus Cannon"};
			   		int[] new_ground_attack = {26,29,20,42,58,60};
			   		int[] new_ground_defence = {29,28,28,39,58,58};
			   		
			   		for(i=0;i<new_ground.length;i++){
			   			cv.put(UNIT_NAME, new_ground[i]);
			   			cv.put(ATTACK, new_ground_attack[i]);
			   			cv.put(DEFENSE, new_ground_defence[i]);
			   			cv.put(PRICE, -2);
			   			cv.put(LEVEL, 1);
			   			cv.put(UPKEEP, 0);
			   			db.insert(GROUND_TABLE, null, cv);
			   		}
			   		cv.clear();
			   		
			   		String[] new_water = {"4207 Patrol Vessel",
											 "Bedok Class MCV",
											 "MH Frankenthal",
											 "Marjata Class Vessel",
											 "Armidale Class Boat",
											 "Fearless Class Ship",
											 "Himana Class Corvette"};
			   		int[] new_water_attack = {69,18,30,33,57,57,93};
			   		int[] new_water_defence = {67,30,53,42,79,66,124};
			   		
			  
			   		for(i=0;i<new_water.length;i++){
			   			cv.put(UNIT_NAME, new_water[i]);
			   			cv.put(ATTACK, new_water_attack[i]);
			   			cv.put(DEFENSE, new_water_defence[i]);
			   			cv.put(PRICE, -2);
			   			cv.put(LEVEL, 1);
			   			cv.put(UPKEEP, 0);
			   			db.insert(WATER_TABLE, null, cv);
			   		}
			   		cv.clear();
			   		
			   		String[] new_air = {"XF-85 Goblin",
											"EA-6B Prowler",
											"Super Frelon",
											"Global Hawk",
											"X-31 Scramjet"};
			   		int[] new_air_attack = {31,53,56,135,121};
			   		int[] new_air_defence = {24,40,36,92,97};
			   		
			   		for(i=0;i<new_air.length;i++){
			   			cv.put(UNIT_NAME, new_air[i]);
			   			cv.put(ATTACK, new_air_attack[i]);
			   			cv.put(DEFENSE, new_air_defence[i]);
			   			cv.put(PRICE, -2);
			   			cv.put(LEVEL, 1);
			   			cv.put(UPKEEP, 0);
			   			db.insert(AIR_TABLE, null, cv);
			   		}
			   	cv.clear();
			   		
			   	}
			   	
			   	// Version-5 block. It appends the units at infantry 49-51, ground 60-75, water
			   	// 57-66 and air 55-76 of onCreate's arrays. A database below 4 reaches this block
			   	// after the version-4 block, so both sets of new rows end up present.
			   	if(oldVersion<5){
			   		//INSERT NEW INFANTRY HERE
			   		cv.put(UNIT_NAME, "HALO Jumpers");
			   		cv.put(ATTACK, 108);
			   		cv.put(DEFENSE,96);
			   		cv.put(PRICE, -2);
			   		cv.put(LEVEL, 1);
			   		cv.put(UPKEEP, 0);
			   		db.insert(INFANTRY_TABLE, null, cv);
			   		cv.clear();
			   		cv.put(UNIT_NAME, "Rapid Assault Soldier");
			   		cv.put(ATTACK, 59);
			   		cv.put(DEFENSE,45);
			   		cv.put(PRICE, -2);
			   		cv.put(LEVEL, 1);
			   		cv.put(UPKEEP, 0);
			   		db.insert(INFANTRY_TABLE, null, cv);
			   		cv.clear();
			   		cv.put(UNIT_NAME, "PASKAL Operative");
			   		cv.put(ATTACK, 63);
			   		cv.put(DEFENSE,52);
			   		cv.put(PRICE, -2);
			   		cv.put(LEVEL, 1);
			   		cv.put(UPKEEP, 0);
			   		db.insert(INFANTRY_TABLE, null, cv);
			   		cv.clear();
			   		
			   		// ------------------------------------------
			   		// INSERT NEW GROUND UNITS
			   		// -----------------------------------------
			   		String[] ground = {"Caterpiller Tank",
						  	"Flame Tank",
						  	"AMX-30 Air Defense Tank",
						  	"Robotic Tank Drone",
						  	"Willys Army Jeep",
						  	"Fast Attack Vehicle",
						  	"Torpedo Launcher",
						  	"Honest John SSM",
						  	"L-33 Tank",
						  	"Primus Howitzer",
						  	"Iskander Missile System",
						  	"Tos-1 Buratino",
						  	"HiMARS",
						  	"Vanguard Vehicle", 
						  	"Topol-M Launcher",
						  	"Dingo 2"};
			   		int[] new_ground_attack2 = {6, 14, 7, 10, 8, 11, 12, 138, 111, 60,
		   					   135, 172, 91, 56, 259, 38};	
			   		int[] new_ground_defence2 = {12,5,12,10,9,7,7,133,105,62,
		   					   125, 168, 89, 60, 163, 39};
			   		// Matches Ground_Price 60-75 in onCreate: seven entries of -1, eight of -2,
			   		// then -1 for the last unit.
			   		int[] new_ground_price2 = {-1,-1,-1,-1,-1,-1,-1,-2,-2,-2,-2,-2,-2,-2,-2,-1};
			   		int[] new_ground_level2 = {1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
			   		// A new int[16] is all zeros, so every ground unit added here gets upkeep 0,
			   		// like the units added elsewhere with an explicit 0.
			   		int[] new_ground_upkeep2 = new int[16];
			   		for(i=0;i<ground.length;i++){
			   			cv.put(UNIT_NAME, ground[i]);
			   			cv.put(ATTACK, new_ground_attack2[i]);
			   			cv.put(DEFENSE,new_ground_defence2[i]);
			   			cv.put(PRICE, new_ground_price2[i]);
			   			cv.put(LEVEL, new_ground_level2[i]);
			   			cv.put(UPKEEP, new_ground_upkeep2[i]);
			   			db.insert(GROUND_TABLE, null, cv);
			   			cv.clear();
			   		}
			   		// ------------------------------------------
			   		// INSERT NEW WATER UNITS
			   		// ------------------------------------------
			   		String[] water = {"Neustrashimy Frigate",
								  	"Sea Shadow Stealth Cruiser",
								  	"PHM-1 Pegasus Hydrofoil Cruiser",
								  	"Delta IV Submarine",
								  	"NY Class Rail Gun Ship",
								  	"Huon-Class Minehunter",
								  	"Yi sun-sin Destroyer",
								  	"Victory Class Frigate",
								  	"Super Dvora Mk III",
								  	"Le Terrible SSBN"};
			   		
			   		// Ten values each, one for every name in water, matching Water_Attack and
			   		// Water_Defense 57-66.
			   		int[] new_water_attack2 = {35, 11, 6, 142, 188, 62, 77, 153, 56, 99};
			   		int[] new_water_defence2 = {59, 11, 17, 169, 232, 118, 103, 187, 82, 218};
			   		for(i=0;i<water.length;i++){
			   			cv.put(UNIT_NAME, water[i]);
			   			cv.put(ATTACK, new_water_attack2[i]);
			   			cv.put(DEFENSE,new_water_defence2[i]);
			   			cv.put(PRICE, -2);
			   			cv.put(LEVEL, 1);
			   			cv.put(UPKEEP, 0);
			   			db.insert(WATER_TABLE, null, cv);
			   			cv.clear();
			   		}
			   		
			   		//-------------------------------------------
			   		// INSERT NEW AIR UNITS
			   		// ------------------------------------------
			   		cv.put(UNIT_NAME,"Cyclone X-Wing");
		   			// Cyclone X-Wing is the only unit either upgrade block adds with a real price,
		   			// level and upkeep. Its values are copied from index 55 of onCreate's air
		   			// arrays.
		   			cv.put(ATTACK, 350);
		   			cv.put(DEFENSE,30);
		   			cv.put(PRICE, 100000000);
		   			cv.put(LEVEL, 300);
		   			cv.put(UPKEEP, 1351500);
		   			db.insert(AIR_TABLE, null, cv);
		   			cv.clear();
			   		
			   		String[] air = {"Lightning F6", "Super Galeb", "F-35 Lightning II Fighter",
						  	"SR-71 Blackbird", "RQ-1 Predator", "F-201 Starfighter", "F-4 Phantom",
						  	"Hind Helicopter", "AH-64 Cheyenne Helicopter", "A-10 Thunderbolt II",
						  	"F-16 Fighter Falcon", "EF-111A Raven", "DiscRotor", "XB-70 Valkyrie",
						  	"TU-160 Blackjack", "Panavia Tornado", "Barracuda UAV", "B-52", 
						  	"Mirage 2000", "X-48", "AD Orbiter"};
			   		
			   		// Twenty-one attack values, then twenty-one defense values, one per name in
			   		// air, matching Air_Attack and Air_Defense 56-76.
			   		int[] new_air_attack2 = {45, 53, 16, 17, 15, 11, 14, 11, 10, 11, 10, 68, 
		 					  151, 78, 146, 159, 194, 178, 149, 85, 76};
			   		int[] new_air_defence2 = {31, 29, 6, 4, 4, 9, 6, 10, 10, 8, 10, 45, 114, 59, 114,
	 					   101, 146, 136, 78, 52, 44};
			   		for(i=0;i<air.length;i++){
			   			cv.put(UNIT_NAME, air[i]);
			   			cv.put(ATTACK, new_air_attack2[i]);
			   			cv.put(DEFENSE,new_air_defence2[i]);
			   			cv.put(PRICE, -2);
			   			cv.put(LEVEL, 1);
			   			cv.put(UPKEEP, 0);
			   			db.insert(AIR_TABLE, null, cv);
			   			cv.clear();
			   		}
			   		
			   		

			   		
			   	}
				
		  }
	
	 
		
			
	  
	  /**
	   * Registers a user under the next free "account_N" column name and adds that column to all
	   * eight reference tables. It returns false with no changes when controlUsers finds the name
	   * in any letter case, and false when the user insert throws an SQLiteException. The ALTER
	   * TABLE steps run afterwards, outside any transaction, so an exception in one of them leaves
	   * the user row and the earlier columns in place.
	   */
	  public boolean addUser(String name, String level, String code, String country, String alliance, String note){
		  
		  	// getWritableDatabase runs onCreate or onUpgrade first if the file is new or older, so
		  	// a user can be added to a fresh database right away.
		  	SQLiteDatabase db = this.getWritableDatabase();
		  	ContentValues cv = new ContentValues();
		   if(!controlUsers(name)){
		   
			   	// The counter comes from a fresh scan of user_table_name, so it is the lowest
			   	// number not yet used. With accounts account_0 and account_2, the new user becomes
			   	// account_1.
			   	int counter = getTableNameCounter();
			   	String account = "account_"+counter;
			   	// user tablosuna yaziliyor
				   cv.put(USER_NAME, name);
				   cv.put(USER_TABLE_NAME,account);
				   // level and alliance arrive as strings but go into INTEGER columns, where
				   // SQLite's type affinity stores numeric text as integers.
				   cv.put(USER_LEVEL, level);
				   cv.put(USER_CODE, code);
				   cv.put(USER_COUNTRY, country);
				   cv.put(ALLIANCE, alliance);
				   cv.put(USER_NOTE, note);
				   try{
					   db.insert(USER_TABLE, null, cv);
					   Log.d("DDMS'ye","Yazma islemi basarili.");
				   }catch(SQLiteException e){
					   Log.d("eHata",e.getLocalizedMessage());
					   return false;
				   }
				   // tablolara alanlar ekleniyor
				   String query = "ALTER TABLE "+INCOME_TABLE+" ADD "+account+" INTEGER;";
				   db.execSQL(query);
				   query = "ALTER TABLE "+DEFENSE_TABLE+" ADD "+account+" INTEGER;";
				   db.execSQL(query);
				   query = "ALTER TABLE "+ENERGY_TABLE+" ADD "+account+" INTEGER;";
				   db.execSQL(query);
				   query = "ALTER TABLE "+LOOT_TABLE+" ADD "+account+" INTEGER;";
				   db.execSQL(query);
				   query = "ALTER TABLE "+INFANTRY_TABLE+" ADD "+account+" INTEGER;";
				   db.execSQL(query);
				   query = "ALTER TABLE "+GROUND_TABLE+" ADD "+account+" INTEGER;";
				   db.execSQL(query);
				   query = "ALTER TABLE "+WATER_TABLE+" ADD "+account+" INTEGER;";
				   db.execSQL(query);
				   query = "ALTER TABLE "+AIR_TABLE+" ADD "+account+" INTEGER;";
				   db.execSQL(query);
				   // Reached only after the user row and all eight columns were added.
				   return true;
			   
		   }
		   return false;
		  
		  
	  }
	   
	  
	  /**
	   * Finds the smallest counter for which no user_table_name equals "account_" followed by that
	   * number. Each match restarts the scan from the first row with counter+1, so row order does
	   * not matter. For names account_1 then account_0: counter 0 matches the second row and
	   * restarts at 1, then 1 matches the first row and restarts at 2, and a full pass with no
	   * match returns 2.
	   */
	  private int getTableNameCounter(){
		  	SQLiteDatabase db = this.getReadableDatabase();

		  	int counter = 0;

		  	String[] colNames = {USER_TABLE_NAME};
		  	// Scans user_table_name rather than user_name, because that is the value that becomes
		  	// a column name. Values without the "account_" prefix, such as those onUpgrade copied
		  	// from user_name, never change the counter.
		  	Cursor c = db.query(USER_TABLE, colNames, null, null, null, null, null, null);
		  	c.moveToFirst();
		  	int k = c.getCount();
		  	String name = "";

		  	// name is read before moveToNext, so the cursor already points at the next row when
		  	// the check runs. A restart resets the cursor with moveToFirst and sets i to -1, which
		  	// the loop's i++ turns into 0.
		  	for(int i=0;i<k;i++){
		  		name = c.getString(0);
		  		c.moveToNext();
				if(name.startsWith("account_")){
					// counter is taken: restart the scan with the next number
					if (counter == Integer.parseInt(name.split("_")[1])) {
						i = -1;
						c.moveToFirst();
						counter++;
					}
				}
		  		
		  	}
		  	c.close();
		  	return counter;
	  }
	  
	  /**
	   * Takes the per-user column name (a user_table_name value), not the user's name. It removes
	   * the user row first, then removes that column from all eight reference tables by rebuilding
	   * each one. Each table gets its own transaction, so a failure rolls back only that table's
	   * rebuild, is logged, and the loop moves on; the database is closed at the end.
	   */
	  public void deleteUser(String user){
		  	SQLiteDatabase db = this.getWritableDatabase();
		  	try{
				// A failed delete is only logged. The rebuild still runs, and getUsers leaves the
				// account out by name anyway.
				db.delete(USER_TABLE, USER_TABLE_NAME+" = ?", new String[]{user});
				Log.d("DDMS'ye","Silme islemi basarili");
			}catch(SQLiteException e){
			
				Log.d("eHata",e.getLocalizedMessage());
			
			}
		  	// users is a list with a comma before each name, such as ", account_1, account_3", or
		  	// "" when no other account exists. It is appended directly after the last fixed column
		  	// in every statement below.
		  	String users = getUsers(user);
		  	
		  	
		  	
		  	db.beginTransaction();
		  	try{
			  	// Worked case: with account_0 and account_1 present, deleting account_0 makes this
			  	// statement CREATE TEMPORARY TABLE backup(building_name, income, price, level,
			  	// account_1). Every step reuses the name backup, so each step drops it before the
			  	// next step creates it again.
			  	db.execSQL("CREATE TEMPORARY TABLE backup("+
					  	BUILDING_NAME+
					  	", "+
					  	INCOME+
					  	", "+
					  	PRICE+
					  	", "+
					  	LEVEL+users+
					  	");");
				db.execSQL("INSERT INTO backup SELECT "+
						BUILDING_NAME+
						", "+
						INCOME+
						", "+
						PRICE+
						", "+
						LEVEL+users+
						" FROM "+INCOME_TABLE+";");
				db.execSQL("DROP TABLE "+INCOME_TABLE+";");
				// The table is recreated from a bare column list, so its columns no longer carry
				// the INTEGER or TEXT types, or the NOT NULL constraint, that onCreate declared.
				db.execSQL("CREATE TABLE "+INCOME_TABLE+"("+
						  	BUILDING_NAME+
						  	", "+
						  	INCOME+
						  	", "+
						  	PRICE+
						  	", "+
						  	LEVEL+users+
						  	");");
				db.execSQL("INSERT INTO "+INCOME_TABLE+" SELECT " +
						BUILDING_NAME+
						", "+
						INCOME+
						", "+
						PRICE+
						", "+
						LEVEL+users+
						" FROM backup;");
				db.execSQL("DROP TABLE backup;");
				
				// Reached only when every statement succeeded. Otherwise endTransaction rolls back
				// this table's steps, leaving the deleted column in place.
				db.setTransactionSuccessful();
				
		  	}catch(Exception temp){
		  		Log.e("Transaction Error","Income", temp);
		  	}
			db.endTransaction();
			
			db.beginTransaction();
		  	try{
			  	db.execSQL("CREATE TEMPORARY TABLE backup("+
					  	BUILDING_NAME+
					  	", "+
					  	DEFENSE+
					  	", "+
					  	PRICE+
					  	", "+
					  	LEVEL+users+
					  	");");
				db.execSQL("INSERT INTO backup SELECT "+
						BUILDING_NAME+
						", "+
						DEFENSE+
						", "+
						PRICE+
						", "+
						LEVEL+users+
						" FROM "+DEFENSE_TABLE+";");
				db.execSQL("DROP TABLE "+DEFENSE_TABLE+";");
				db.execSQL("CREATE TABLE "+DEFENSE_TABLE+"("+
						  	BUILDING_NAME+
						  	", "+
						  	DEFENSE+
						  	", "+
						  	PRICE+
						  	", "+
						  	LEVEL+users+
						  	");");
				db.execSQL("INSERT INTO "+DEFENSE_TABLE+" SELECT " +
						BUILDING_NAME+
						", "+
						DEFENSE+
						", "+
						PRICE+
						", "+
						LEVEL+users+
						" FROM backup;");
				db.execSQL("DROP TABLE backup;");
				
				db.setTransactionSuccessful();
				
		  	}catch(Exception temp){
		  		Log.e("Transaction Error","Defense", temp);
		  	}
			db.endTransaction();
			
			db.beginTransaction();
		  	try{
			  	db.execSQL("CREATE TEMPORARY TABLE backup("+
					  	BUILDING_NAME+
					  	", "+
					  	ENERGY+
					  	", "+
					  	PRICE+
					  	", "+
					  	LEVEL+users+
					  	");");
				db.execSQL("INSERT INTO backup SELECT "+
						BUILDING_NAME+
						", "+
						ENERGY+
						", "+
						PRICE+
						", "+
						LEVEL+users+
						" FROM "+ENERGY_TABLE+";");
				db.execSQL("DROP TABLE "+ENERGY_TABLE+";");
				db.execSQL("CREATE TABLE "+ENERGY_TABLE+"("+
						  	BUILDING_NAME+
						  	", "+
						  	ENERGY+
						  	", "+
						  	PRICE+
						  	", "+
						  	LEVEL+users+
						  	");");
				db.execSQL("INSERT INTO "+ENERGY_TABLE+" SELECT " +
						BUILDING_NAME+
						", "+
						ENERGY+
						", "+
						PRICE+
						", "+
						LEVEL+users+
						" FROM backup;");
				db.execSQL("DROP TABLE backup;");
				
				db.setTransactionSuccessful();
				
		  	}catch(Exception temp){
		  		Log.e("Transaction\tError","Energy", temp);
		  	}
			db.endTransaction();
			
			db.beginTransaction();
		  	try{
			  	// The loot table has no PRICE column, so its rebuild lists only the name, the gain
			  	// text and LEVEL before the user columns.
			  	db.execSQL("CREATE TEMPORARY TABLE backup("+
					  	BUILDING_NAME+
					  	", "+
					  	INCOME+
					  	", "+
					  	LEVEL+users+
					  	");");
				db.execSQL("INSERT INTO backup SELECT "+
						BUILDING_NAME+
						", "+
						INCOME+
						", "+
						LEVEL+users+
						" FROM "+LOOT_TABLE+";");
				db.execSQL("DROP TABLE "+LOOT_TABLE+";");
				db.execSQL("CREATE TABLE "+LOOT_TABLE+"("+
						  	BUILDING_NAME+
						  	", "+
						  	INCOME+
						  	", "+
						  	LEVEL+users+
						  	");");
				db.execSQL("INSERT INTO "+LOOT_TABLE+" SELECT " +
						BUILDING_NAME+
						", "+
						INCOME+
						", "+
						LEVEL+users+
						" FROM backup;");
				db.execSQL("DROP TABLE backup;");
				
				db.setTransactionSuccessful();
				
		  	}catch(Exception temp){
		  		Log.e("Transaction\tError","Loot", temp);
		  	}
			db.endTransaction();
			// The four unit tables share one fixed column layout, so one loop rebuilds them all,
			// each in its own transaction.
			String[] tables = 	{INFANTRY_TABLE,GROUND_TABLE,WATER_TABLE, AIR_TABLE};
			for(int i=0;i<tables.length;i++){
				db.beginTransaction();
			  	try{
				  	db.execSQL("CREATE TEMPORARY TABLE backup("+
						  	UNIT_NAME+
						  	", "+
						  	ATTACK+
						  	", "+
						  	DEFENSE+
						  	", "+
						  	PRICE+
						  	", "+
						  	LEVEL+
						  	", "+
						  	UPKEEP+
						  	users+
						  	");");
					db.execSQL("INSERT INTO backup SELECT "+
							UNIT_NAME+
							", "+
							ATTACK+
							", "+
							DEFENSE+
							", "+
							PRICE+
							", "+
							LEVEL+
							", "+
							UPKEEP+
							users+
							" FROM "+tables[i]+";");
					db.execSQL("DROP TABLE "+tables[i]+";");
					db.execSQL("CREATE TABLE "+tables[i]+"("+
							UNIT_NAME+
							", "+
							ATTACK+
							", "+
							DEFENSE+
							", "+
							PRICE+
							", "+
							LEVEL+
							", "+
							UPKEEP+
							users+
							");");
					db.execSQL("INSERT INTO "+tables[i]+" SELECT " +
							UNIT_NAME+
							", "+
							ATTACK+
							", "+
							DEFENSE+
							", "+
							PRICE+
							", "+
							LEVEL+
							", "+
							UPKEEP+
							users+
							" FROM backup;");
					db.execSQL("DROP TABLE backup;");
					
					db.setTransactionSuccessful();
					
			  	}catch(Exception temp){
			  		Log.e("Transaction\tError","Energy", temp);
			  	}
				db.endTransaction();
				
			}
			db.close();
			
	  }
	  
	  /**
	   * Builds the list of per-user column names to keep, each preceded by ", ", skipping Ex_User.
	   * For accounts account_0, account_1 and account_2 with Ex_User account_1, it returns ",
	   * account_0, account_2". With no other accounts it returns "". The comparison is exact and
	   * case-sensitive, unlike the one in controlUsers.
	   */
	  public String getUsers(String Ex_User){
		  String result="";
		  
		 	SQLiteDatabase db = this.getReadableDatabase();
		 	String[] colNames = {USER_TABLE_NAME};
		 	Cursor c = db.query(USER_TABLE, colNames, null, null, null, null, null, null);
			c.moveToFirst();
			int k = c.getCount();
			for(int i=0;i<k;i++){
				if(!c.getString(0).equals(Ex_User)){
					result+=", "+
							c.getString(0);
				}
				c.moveToNext();
			}
			c.close();
		  
		  
		  return result;
	  }
	  
	  /**
	   * Reports whether any stored user_name equals name, ignoring letter case, so "ABC" and "abc"
	   * count as the same user. It stops at the first match and returns false for an empty table.
	   */
	  public boolean controlUsers(String name){
		  	SQLiteDatabase db = this.getReadableDatabase();
		  	boolean same = false;
		  	String[] colNames= {USER_NAME};
		  	Cursor c = db.query(USER_TABLE, colNames, null, null, null, null, null, null);
		  	c.moveToFirst();
		  	int k = c.getCount();
		  	for(int i=0;i<k;i++){
		  		if(c.getString(0).equalsIgnoreCase(name)){
		  			same=true;
		  			break;
		  		}
		  			
		  		
		  		c.moveToNext();
		  	}
		  	c.close();
		  	
		  	return same;
		  
	  }
	 
	  /**
	   * Recreates an account from its column name. The old column is dropped everywhere, and
	   * addUser makes a new one with the given level, alliance, code and country and an empty
	   * note. Every value in the old column is lost and the new column starts as NULL. Its number
	   * is the lowest free one, which can be the number just freed.
	   */
	  public void resetAccount(
			  String user_name, 
			  int user_level, 
			  int alliance, 
			  String code,
			  String country
			  ){
		  	// The real name must be read before deleteUser runs, because deleteUser removes the
		  	// row that holds it.
		  	String real_name = getRealName(user_name);
		  	deleteUser(user_name);
		  	addUser(real_name, String.valueOf(user_level), code, country, String.valueOf(alliance), "");
	  }
	  /**
	   * Maps a per-user column name back to its user_name. It expects a matching row: with none,
	   * moveToFirst leaves the cursor on no row and getString throws; with several, only the first
	   * is returned.
	   */
	  public String getRealName(String column_name){
		  	SQLiteDatabase db = this.getWritableDatabase();
		  	String real_name="";
		  	String[] colNames = {USER_NAME};
		  	Cursor c = db.query(	USER_TABLE,
		  							colNames, 
		  							USER_TABLE_NAME+" = ?", 
		  							new String[]{column_name},
		  							null,
		  							null,
		  							null,
		  							null);
		  	c.moveToFirst();
		  	real_name=c.getString(0);
		  	c.close();
		  	
		  	return real_name;
	  }
	  
	  /**
	   * The reverse lookup, from user_name to column name. The SQL = comparison is case-sensitive,
	   * even though controlUsers treats names case-insensitively. Like getRealName, it needs a
	   * matching row.
	   */
	  public String getTableName(String real_name){
		  	SQLiteDatabase db = this.getWritableDatabase();
		  	String table_name="";
		  	String[] colNames = {"user_table_name"};
		  	
		  	Cursor c = db.query(	USER_TABLE,
		  							colNames,
		  							USER_NAME+" = ?", 
		  							new String[]{real_name},
		  							null,
		  							null,
		  							null,
		  							null);
		  	c.moveToFirst();
		  	table_name=c.getString(0);
		  	c.close();
		  	
		  	return table_name;
		  
		  
	  }
	  
	  /**
	   * Reads one user's column (column_name, as returned by getTableName) from the loot row named
	   * building_name. Any non-zero value gives true. building_name must exactly match one of the
	   * ten loot names; otherwise the cursor is empty and getInt throws.
	   */
	  public boolean isCheckedMissionLoot(String column_name, String building_name){
		  	SQLiteDatabase db = this.getWritableDatabase();
		  	boolean result = false;
		  	String[] colNames = {column_name};
		  	Cursor c = db.query(	LOOT_TABLE,
									colNames,
									BUILDING_NAME+" = ?", 
									new String[]{building_name},
									null,
									null,
									null,
									null);
		  	c.moveToFirst();
		  	if(c.getInt(0)!=0)
		  		result=true;
		  	
		  	c.close();
		  	return result;
	  }
	  
	  
}
