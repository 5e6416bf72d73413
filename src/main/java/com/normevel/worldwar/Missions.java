/*
 * Shows a mission guide split across ten tabs. Each tab lists rank mastery rewards and then
 * formatted mission cards. onCreate reads the country from the launching intent, picks a ten-entry
 * list of tab captions for it, and registers ten tabs tagged "1" to "10", each using this activity
 * as its content factory. When the tab host needs a tab's view, it calls createTabContent with
 * that tag, which builds an HTML page from a fixed slice of the tab-separated mission table by
 * calling missions once per row. The missionNumber field is a counter shared by those two methods,
 * so it is reset before each page is assembled; the options menu opens an about dialog or the Help
 * screen, or closes the activity.
 */
package com.normevel.worldwar;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Extends TabActivity to get a ready-made TabHost, and implements TabContentFactory so this one
 * object can produce the view for every tab when the host asks for it.
 */
public class Missions extends TabActivity implements TabHost.TabContentFactory {
	/**
	 * Ten tab captions chosen per country in onCreate; indices 0 to 9 become the indicators of the
	 * tabs tagged "1" to "10". Only the captions vary by country, because the content behind each
	 * tag is chosen by the tag alone.
	 */
	private String []missionTabs;
	/**
	 * Running card counter shown in each mission heading. createTabContent sets it to 0 and every
	 * call to missions pre-increments it, so the cards on one page are numbered 1, 2, 3 and so on.
	 */
	private int missionNumber;
	/**
	 * Country name taken from the launching intent's "country" extra; it decides only which
	 * caption list the tabs use.
	 */
	private String country;
	
	/**
	 * Runs on each creation: sets the layout, loads the ad, picks the captions and registers all
	 * ten tabs, whose numeric tags createTabContent later depends on.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.missions);
		
		// The missions layout is expected to contain a view with id adView; a fresh AdRequest is
		// sent every time the activity is created.
		AdView adView = (AdView)this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());// Put AD on the page
		
		// The country is passed by the caller as the "country" string extra.
		Bundle extras = getIntent().getExtras();
		if (extras != null){
			country = extras.getString("country");
		}
		
		// Matching is exact and case-sensitive through String.equals. Every branch supplies
		// exactly ten captions, since the ten addTab calls below index 0 through 9
		// unconditionally.
		if (country.equals("China")){
			String[] missionsTabs = {" East Asia "," South Asia ","    Africa    ","    Pasific    ","   Mideast   "," Americas ",
								  "  Atlantic  "," Baltic Sea ","    Europe    ","   Siberia   "};
			missionTabs = missionsTabs;
			
		}else if (country.equals("Germany")){
			String[] missionsTabs = {"    Europe    ","   Balkans   ","    Africa    ","  Atlantic  ","   Mideast   "," Americas ",
					  "    Pasific    ","   Oceania  "," South Asia "," East Asia "};
			missionTabs = missionsTabs;
			
		}else if (country.equals("Russia")){
			
			String[] missionsTabs = {"   Balkans   "," East Asia ","    Europe    ","  Atlantic  ","   Mideast   "," Americas ",
					  "    Pasific    ","   Oceania  "," South Asia ","   Siberia   "};
			missionTabs = missionsTabs;
			
		}else if (country.equals("UK")){
			
				String[] missionsTabs = {"    Europe    ","  Atlantic  ","   Balkans   ","    Africa    ","   Mideast   "," Americas ",
						  "    Pasific    ","   Oceania  "," South Asia "," East Asia "};
			missionTabs = missionsTabs;
			
		}else{
			// Any country string other than the four matched above gets this default caption
			// order.
			String[] missionsTabs = {" Americas ","    Europe    ","Africa","    Pasific    ","   Mideast   "," East Asia ",
									  "  Atlantic  ","Baltic","   Siberia   "," South Asia "};
			missionTabs = missionsTabs;
		}
	
		// Fetched after setContentView, so it refers to the TabHost inside the missions layout.
		TabHost mthost = getTabHost();
		
		// Each spec's tag is the string form of its tab number, which createTabContent parses back
		// with Integer.parseInt, so tags must stay numeric and within 1 to 10 to reach a mission
		// page. Passing this as the content makes createTabContent supply the view.
		mthost.addTab(mthost.newTabSpec("1").setIndicator(missionTabs[0]).setContent(this));
		mthost.addTab(mthost.newTabSpec("2").setIndicator(missionTabs[1]).setContent(this));
		mthost.addTab(mthost.newTabSpec("3").setIndicator(missionTabs[2]).setContent(this));
		mthost.addTab(mthost.newTabSpec("4").setIndicator(missionTabs[3]).setContent(this));
		mthost.addTab(mthost.newTabSpec("5").setIndicator(missionTabs[4]).setContent(this));
		mthost.addTab(mthost.newTabSpec("6").setIndicator(missionTabs[5]).setContent(this));
		mthost.addTab(mthost.newTabSpec("7").setIndicator(missionTabs[6]).setContent(this));
		mthost.addTab(mthost.newTabSpec("8").setIndicator(missionTabs[7]).setContent(this));
		mthost.addTab(mthost.newTabSpec("9").setIndicator(missionTabs[8]).setContent(this));
		mthost.addTab(mthost.newTabSpec("10").setIndicator(missionTabs[9]).setContent(this));
			
	}
	/**
	 * Called by the TabHost with a tab's tag; returns that tab's view. The whole mission table is
	 * rebuilt on every call, and only the slice for this tag is rendered. Tabs 1 to 7 show eight
	 * rows each (indices 0 to 55) and tabs 8 to 10 show twelve each (56 to 91), so all 92 rows are
	 * used once and in order.
	 */
	public View createTabContent(String tag) {
	// Each row is one string that missions splits on tabs and reads purely by position, so field
	// order and single tab separators must be kept exactly. Numbers stay as display text, with
	// dots grouping thousands and commas before decimals; nothing here parses them.
	String []missionInformation = {
			// Level, Mission, Energy, Alliance, Cash-Min, Cash-Max, Cash-Avg, Cash/Energy, Exp, Exp/Energy, Loot (optional), then required amounts and units
			"1\tFend off Enemy Attack\t9\t1\t1.000\t3.000\t2.000\t222\t1\t0,111\tBuyable Units",
			"1\tHunt Down Enemies\t28\t1\t5.000\t8.000\t6.500\t232\t3\t0,107\tPrisoner\t1\tMinigunners",
			"2\tTrain Armed Forces\t45\t1\t7.000\t20.000\t13.500\t300\t5\t0,111\tCadet Squad\t3\tMinigunners\t1\tSupply Truck",
			"3\tSeize Enemy\t39\t1\t7.000\t20.000\t13.500\t346\t4\t0,103\tBuyable Units\t5\tMinigunners\t1\tCruiser\t2\tFighter",
			"3\tLocate Enemy Camp\t50\t1\t13.000\t23.000\t18.000\t360\t5\t0,100\tBuyable Units\t5\tMinigunners\t1\tHum-Vee",
			"3\tEstablish Base Defense\t70\t1\t17.000\t33.000\t25.000\t357\t7\t0,100\tPatrol Unit\t4\tMarines\t2\tHum-Vee",
			"4\tDestroy Enemy Base\t78\t1\t16.000\t48.000\t32.000\t410\t8\t0,103\tBuyable Units\t4\tFireteam\t1\tLight Tank",
			"5\tInvade Enemy Territory\t98\t1\t30.000\t55.000\t42.500\t434\t10\t0,102\tBuyable Units\t3\tSupply Truck\t2\tTransport\t1\tCargo Chopper",
			"6\tSet Up Military Camp\t30\t1\t8.000\t22.000\t15.000\t500\t3\t0,100\tLight Machine Gunner\t10\tMarines\t5\tSupply Truck\t2\tCargo Chopper",
			"7\tScout Out Enemy\t35\t1\t12.000\t22.000\t17.000\t486\t4\t0,114\t6\tParatroopers\t3\tPatrol Plane",
			"7\tSink Enemy Boats\t61\t1\t26.000\t49.000\t37.500\t615\t4\t0,066\t15\tMarines\t2\tFrigate\t2\tFighter",
			"8\tIntercept Shipment\t33\t1\t9.000\t29.000\t19.000\t576\t3\t0,091\tCorvette\t25\tMarines\t2\tMobile Artillery",
			"8\tShip Supplies to Troops\t67\t1\t20.000\t60.000\t40.000\t597\t7\t0,104\t2\tCruiser\t2\tTransport\t1\tFrigate",
			"9\tShoot Down Aircraft\t52\t1\t23.000\t43.000\t33.000\t635\t5\t0,096\t8\tFighter\t1\tHarrier Jet",
			"10\tInvestigate Wreckage\t50\t1\t18.000\t55.000\t36.500\t730\t5\t0,100\tAvionics Engineers\t7\tParatroopers\t4\tPatrol Plane",
			"10\tPrepare Army to March\t112\t1\t23.000\t43.000\t33.000\t295\t11\t0,098\t50\tMinigunners\t5\tHum-Vee\t2\tLight Tank",
			"11\tInfiltrate Western Border\t60\t1\t21.000\t62.000\t41.500\t692\t6\t0,100\tWiesel 2 Mortar Unit\t8\tParatroopers\t1\tArmored Personnel Carrier\t2\tHarrier Jet",
			"12\tTake out Western Forces\t64\t1\t39.000\t117.000\t78.000\t1.219\t7\t0,109\t20\tGrenadiers\t3\tNaval Destroyer\t3\tHarrier Jet",
			"13\tDiscover Reinforcements\t40\t2\t37.000\t117.000\t77.000\t1.925\t4\t0,100\tM163 Anti-aircraft Vehicle\t10\tParatroopers\t4\tArmored Personnel Carrier\t1\tComanche Helicopter",
			"14\tRepel Counterattack\t50\t2\t75.000\t125.000\t100.000\t2.000\t5\t0,100\tMobile Howitzer Cannon\t35\tMedics\t4\tArmored Personnel Carrier\t4\tComanche Helicopter",
			"15\tBombard Enemy Defenses\t101\t2\t240.000\t324.000\t282.000\t2.792\t10\t0,099\tSA-8 Gecko Missile Launcher\t35\tGrenadiers\t12\tStealth Tank",
			"16\tDestroy Enemy Lab\t71\t2\t158.000\t306.000\t232.000\t3.268\t7\t0,099\tBiosoldier Unit\t7\tGrenadiers\t1\tWiesel 2 Mortar Unit\t2\tSubmarine",
			"17\tConfiscate Bioweapons\t69\t3\t143.000\t377.000\t260.000\t3.768\t7\t0,101\tBioweapon Scientists\t40\tMedics\t8\tStealth Tank\t1\tB-1 Lancer",
			"18\tDestroy Power Centers\t165\t4\t583.000\t840.000\t711.500\t4.312\t18\t0,109\t80\tSnipers\t46\tStealth Tank",
			"19\tLocate Submarines\t70\t5\t277.000\t415.000\t346.000\t4.943\t7\t0,100\tThresher Submarine\t18\tSnipers\t6\tStealth Tank\t7\tComanche Helicopter",
			"20\tSet Mines in Ocean\t89\t5\t343.000\t666.000\t504.500\t5.669\t9\t0,101\t10\tGrenadiers\t4\tStealth Tank\t4\tB-1 Lancer",
			"21\tSecure Shoreline\t53\t6\t252.000\t378.000\t315.000\t5.943\t5\t0,094\tGuardian Patrol Boat\t1\tHelicopter Carrier\t5\tStealth Jet",
			"22\tProtect Arriving Ships\t129\t7\t547.000\t1.280.000\t913.500\t7.081\t13\t0,101\t3\tCruiser\t10\tHelicopter Carrier",
			"23\tLevel Enemy City\t64\t8\t324.000\t540.000\t432.000\t6.750\t7\t0,109\tAnnihilator Fighter\t11\tSnipers\t3\tBattleship\t7\tStealth Jet",
			"24\tCut Off Enemy Oil Supply\t101\t9\t608.000\t840.000\t724.000\t7.168\t11\t0,109\t5\tAmphibious Assault Vehicle\t12\tHelicopter Carrier\t1\tGuardian Patrol Boat",
			"25\tAir Raid\t75\t10\t857.000\t1.590.000\t1.223.500\t16.313\t7\t0,093\tSU-34 Fullback Bomber\t10\tBattleship\t12\tB-1 Lancer",
			"26\tTake out Supply Depots\t208\t10\t2.210.000\t4.810.000\t3.510.000\t16.875\t22\t0,106\tBlack Widow PMC Operatives\t20\tHeavy Equipment Transporter\t20\tHelicopter Carrier\t60\tComanche Helicopter",
			"27\tGather Intelligence\t78\t11\t1.180.000\t1.880.000\t1.530.000\t19.615\t8\t0,103\t6\tB-1 Lancer\t8\tStealth Jet\t10\tX-15 Supersonic Aircraft",
			"28\tDeploy Ground Forces\t101\t12\t1.410.000\t3.280.000\t2.345.000\t23.218\t11\t0,109\tKoalitcia-SV Artillery\t15\tHeavy Machine Gunners\t22\tAmphibious Assault Vehicle\t28\tSSM Launcher",
			"29\tSurround Enemy Capital\t68\t13\t924.000\t2.440.000\t1.682.000\t24.735\t7\t0,103\t10\tNavy Seals\t5\tSSM Launcher\t5\tApache Helicopter",
			"30\tSend In Air Support\t153\t14\t3.280.000\t4.710.000\t3.995.000\t26.111\t15\t0,098\tE-3 Sentry\t29\tRocketeers\t29\tApache Helicopter\t1\tSU-34 Fullback Bomber",
			"31\tOvercome Defense Forces\t112\t14\t1.950.000\t5.840.000\t3.895.000\t34.777\t12\t0,107\t26\tRocketeers\t13\tArmored Snow Hovercraft\t13\tX-15 Supersonic Aircraft",
			"32\tCapture Key Infrastructure\t93\t15\t2.140.000\t4.240.000\t3.190.000\t34.301\t10\t0,108\t30\tRocketeers\t8\tMammoth Tank\t22\tApache Helicopter",
			"33\tCut Off Enemy Retreat\t78\t15\t1.790.000\t5.100.000\t3.445.000\t44.167\t8\t0,103\tObyekt 500 SPAAG\t30\tCorner Shot Recon\t21\tArmored Snow Hovercraft\t18\tX-15 Supersonic Aircraft",
			"34\tSeize Enemy Capital\t258\t16\t11.400.000\t17.100.000\t14.250.000\t55.233\t27\t0,105\t58\tMammoth Tank\t1\tKoalitcia-SV Artillery\t35\tApache Helicopter",
			"35\tCapture Enemy Fighters\t93\t17\t3.230.000\t7.530.000\t5.380.000\t57.849\t10\t0,108\tRebel Fighter\t20\tRocketeers\t8\tOtokar Cobra Armored Vehicle\t12\tApache Helicopter",
			"36\tLocate Recon Centers\t129\t18\t5.400.000\t10.300.000\t7.850.000\t60.853\t13\t0,101\t16\tCorner Shot Recon\t32\tSSM Launcher\t20\tB-2 Bomber",
			"37\tDisrupt Communications\t213\t19\t13.300.000\t20.800.000\t17.050.000\t80.047\t22\t0,103\tAmphibious Command Ship\t34\tSSM Launcher\t34\tHorizon Frigate\t24\tB-2 Bomber",
			"38\tTake out Base Patrols\t100\t20\t5.390.000\t14.600.000\t9.995.000\t99.950\t11\t0,110\t15\tCommandos\t21\tOtokar Cobra Armored Vehicle\t21\tHorizon Frigate",
			"39\tPerform Surprise Attack\t117\t21\t11.000.000\t14.900.000\t12.950.000\t110.684\t12\t0,103\tRaptor Jet\t30\tAerial Vehicle Squad\t32\tM-ATV Ambush Protected Vehicle\t32\tB-2 Bomber",
			"40\tCapture Enemy Spies\t85\t24\t6.900.000\t13.900.000\t10.400.000\t122.353\t9\t0,106\tStealth Infiltrator\t10\tMammoth Tank\t8\tHorizon Frigate\t23\tF-18 Super Hornet Fighter",
			"41\tLocate Nuclear Silo\t138\t25\t14.000.000\t23.400.000\t18.700.000\t135.507\t15\t0,109\t21\tM-ATV Ambush Protected Vehicle\t20\tBorey Class Missile Submarine\t28\tF-18 Super Hornet Fighter",
			"42\tDestroy Nuclear Facility\t297\t26\t35.800.000\t53.700.000\t44.750.000\t150.673\t31\t0,104\tNuclear Squad\t60\tOtokar Cobra Armored Vehicle\t75\tBorey Class Missile Submarine\t60\tB-2 Bomber",
			"43\tConquer Enemy Outpost\t155\t27\t19.500.000\t32.500.000\t26.000.000\t167.742\t16\t0,103\t20\tM-ATV Ambush Protected Vehicle\t10\tType 45 Destroyer\t16\tF-18 Super Hornet Fighter",
			"46\tDefend Position\t172\t29\t20.800.000\t45.000.000\t32.900.000\t191.279\t18\t0,105\t28\tAHED Hybrid Electric Tank\t45\tBorey Class Missile Submarine\t21\tIAI Harop UAV",
			"48\tSet up Defensive Network\t325\t31\t50.700.000\t85.000.000\t67.850.000\t208.769\t34\t0,105\t38\tM-ATV Ambush Protected Vehicle\t72\tScorpene Submarine\t57\tIAI Harop UAV",
			"50\tAssemble Naval Fleet\t131\t33\t19.500.000\t32.500.000\t26.000.000\t198.473\t13\t0,099\tEurocopter Tiger\t52\tPackBot Robot Troopers\t16\tPredator Armored Tank\t30\tF-15 Silent Eagle Fighter",
			"51\tAttack Piracy Operation\t125\t35\t18.200.000\t42.900.000\t30.550.000\t244.400\t13\t0,104\t19\tScorpene Submarine\t25\tF-15 Silent Eagle Fighter",
			"52\tConquer Coastal Base\t438\t36\t93.600.000\t140.000.000\t116.800.000\t266.667\t46\t0,105\tAegis Defense PMC Operatives\t54\tPredator Armored Tank\t62\tType 45 Destroyer\t94\tF-15 Silent Eagle Fighter",
			"54\tReinforce Ally Capital\t227\t38\t37.700.000\t72.800.000\t55.250.000\t243.392\t24\t0,106\t85\tPackBot Robot Troopers\t48\tPiranha V Armored Vehicle\t40\tF-15 Silent Eagle Fighter",
			"55\tForce Enemy to Retreat\t546\t40\t78.000.000\t160.000.000\t119.000.000\t217.949\t56\t0,103\tNLOS-C\t75\tPiranha V Armored Vehicle\t88\tDDG 1000 Destroyer\t94\tHavoc Helicopter",
			"56\tDeploy Scout Planes\t192\t41\t48.100.000\t80.600.000\t64.350.000\t335.156\t20\t0,104\t53\tDDG 1000 Destroyer\t31\tF-15 Silent Eagle Fighter",
			"57\tSpread Fleet Position\t277\t42\t70.200.000\t120.000.000\t95.100.000\t343.321\t29\t0,105\t90\tDDG 1000 Destroyer\t42\tHavoc Helicopter",
			"58\tLaunch Submarine Force\t455\t44\t150.000.000\t240.000.000\t195.000.000\t428.571\t48\t0,105\t98\tScorpene Submarine\t98\tDDG 1000 Destroyer\t98\tElite Dreadnought",
			"60\tAssault Enemy Fleet\t285\t46\t52.000.000\t150.000.000\t101.000.000\t354.386\t29\t0,102\tPatriot Missile System\t42\tHeavy Assault Squad\t55\tWarthog Tracked Carrier\t94\tElite Dreadnought",
			"61\tRepel Air Support\t322\t48\t110.000.000\t170.000.000\t140.000.000\t434.783\t33\t0,102\t99\tDDG 1000 Destroyer\t65\tF-15 Silent Eagle Fighter\t59\tHavoc Helicopter",
			"62\tSink Enemy's Flagship\t515\t49\t140.000.000\t270.000.000\t205.000.000\t398.058\t54\t0,105\t92\tScorpene Submarine\t92\tElite Dreadnought\t99\tMQ-8B Fire Scout Helicopter",
			"63\tScatter Enemy's Fleet\t251\t51\t92.300.000\t150.000.000\t121.150.000\t482.669\t26\t0,104\t43\tDDG 1000 Destroyer\t16\tAstute Class Submarine\t16\tMQ-8B Fire Scout Helicopter",
			"65\tReconvene Fleet\t350\t52\t100.000.000\t210.000.000\t155.000.000\t442.857\t35\t0,100\t54\tDDG 1000 Destroyer\t60\tElite Dreadnought\t62\tAstute Class Submarine",
			"66\tMake Landfall\t157\t53\t46.800.000\t110.000.000\t78.400.000\t499.363\t16\t0,102\t92\tHeavy Assault Squad\t70\tWarthog Tracked Carrier\t24\tMQ-8B Fire Scout Helicopter",
			"67\tFortify Beachhead\t248\t54\t97.500.000\t130.000.000\t113.750.000\t458.669\t26\t0,105\tNuclear Submarine\t58\tElite Dreadnought\t40\tAstute Class Submarine\t1\tAmphibious Command Ship",
			"68\tStorm Enemy Blockade\t382\t56\t160.000.000\t220.000.000\t190.000.000\t497.382\t40\t0,105\t99\tFuture Force Warrior Squad\t99\tBlack Knight Unmanned Combat Vehicle\t99\tHavoc Helicopter",
			"70\tSend Forces Inland\t615\t60\t170.000.000\t390.000.000\t280.000.000\t455.285\t62\t0,101\t95\tHellfire Tank\t90\tMitsubishi F3 Interceptor\t70\tBAE Mantis UAV",
			"71\tFortify Defensive Position\t237\t61\t65.000.000\t170.000.000\t117.500.000\t495.781\t24\t0,101\t70\tM110 Sniper Team\t72\tBlack Knight Unmanned Combat Vehicle\t49\tMitsubishi F3 Interceptor",
			"72\tSet-Up Operations Base\t169\t63\t78.000.000\t110.000.000\t94.000.000\t556.213\t18\t0,107\t54\tLW50 Machine Gun Squad\t70\tHellfire Tank\t42\tMQ-8B Fire Scout Helicopter",
			"74\tSend Recon Choppers\t203\t65\t91.000.000\t130.000.000\t110.500.000\t544.335\t21\t0,103\t65\tHavoc Helicopter\t65\tMQ-8B Fire Scout Helicopter\t1\tEurocopter Tiger",
			"75\tIdentify Sniper Positions\t654\t68\t340.000.000\t520.000.000\t430.000.000\t657.492\t65\t0,099\t99\tExpeditionary Fighting Vehicle\t99\tBAE Mantis UAV\t99\tAV-22 War Osprey Gunship",
			"76\tEmploy Guerrilla Tactics\t456\t73\t120.000.000\t290.000.000\t205.000.000\t449.561\t47\t0,103\t88\tXM-307 Grenade Machine Gun Squad\t50\tExpeditionary Fighting Vehicle\t112\tAV-22 War Osprey Gunship",
			"78\tPrevent Enemy Ambush\t199\t75\t91.000.000\t130.000.000\t110.500.000\t555.276\t20\t0,101\t80\tM110 Sniper Team\t30\tBAE Mantis UAV\t22\tAV-22 War Osprey Gunship",
			"79\tDeploy Defoliant Planes\t250\t78\t130.000.000\t180.000.000\t155.000.000\t620.000\t25\t0,100\t42\tF-15 Silent Eagle Fighter\t60\tAV-22 War Osprey Gunship",
			"80\tSend in Heavy Artillery\t382\t80\t100.000.000\t270.000.000\t185.000.000\t484.293\t39\t0,102\t58\tHellfire Tank\t63\tExpeditionary Fighting Vehicle\t75\tT-95 Battle Tank",
			"81\tSabotage Enemy Vehicles\t315\t82\t160.000.000\t220.000.000\t190.000.000\t603.175\t32\t0,102\t95\tXM-307 Grenade Machine Gun Squad\t74\tT-95 Battle Tank\t22\tCG(X) Guided Missile Cruiser",
			"82\tDemolish Enemy Base\t225\t84\t78.000.000\t130.000.000\t104.000.000\t462.222\t23\t0,102\tZubr Class Hovercraft\t1\tStealth Infiltrator\t72\tAstute Class Submarine\t15\tCG(X) Guided Missile Cruiser",
			"84\tTake Military Prisoners\t447\t87\t130.000.000\t310.000.000\t220.000.000\t492.170\t45\t0,101\t80\tLW50 Machine Gun Squad\t112\tT-95 Battle Tank\t60\tCG(X) Guided Missile Cruiser",
			"85\tQuestion Enemy Officer\t682\t88\t290.000.000\t480.000.000\t385.000.000\t564.516\t70\t0,103\t45\tXM 1202 Mounted Combat System\t84\tCG(X) Guided Missile Cruiser\t99\tSikorsky X2 Helicopter",
			"86\tCollect Aerial Images\t301\t89\t130.000.000\t230.000.000\t180.000.000\t598.007\t31\t0,103\t22\tPAK-FA Fighter\t50\tSikorsky X2 Helicopter",
			"87\tRoll Out Infantry\t168\t92\t52.000.000\t120.000.000\t86.000.000\t511.905\t17\t0,101\t70\tRailgun Troopers\t70\tMobile Infantry Marines\t32\tXM 1202 Mounted Combat System",
			"89\tFlank Enemy Troops\t511\t97\t140.000.000\t440.000.000\t290.000.000\t567.515\t52\t0,102\t70\tMobile Infantry Marines\t75\tTitan Self Propelled Artillery Tank\t92\tSikorsky X2 Helicopter",
			"90\tDisrupt Supply Lines\t140\t101\t59.800.000\t100.000.000\t79.900.000\t570.714\t14\t0,100\t14\tTitan Self Propelled Artillery Tank\t1\tPatriot Missile System\t22\tPAK-FA Fighter",
			"92\tUse Scorched Earth Policy\t525\t104\t140.000.000\t390.000.000\t265.000.000\t504.762\t53\t0,101\t45\tXM-307 Grenade Machine Gun Squad\t43\tTitan Self Propelled Artillery Tank\t80\tBoeing NGB Bomber",
			"93\tLaunch MRBMs from Sea\t422\t106\t180.000.000\t330.000.000\t255.000.000\t604.265\t43\t0,102\t22\tXM-307 Grenade Machine Gun Squad\t55\tUXV Combatant\t1\tNuclear Submarine",
			"94\tConduct Bombing Runs\t386\t109\t100.000.000\t270.000.000\t185.000.000\t479.275\t39\t0,101\t25\tPAK-FA Fighter\t74\tBoeing NGB Bomber",
			"95\tEngage in Aerial Combat\t197\t111\t78.000.000\t130.000.000\t104.000.000\t527.919\t20\t0,102\t15\tAV-22 War Osprey Gunship\t15\tPAK-FA Fighter\t15\tSikorsky X2 Helicopter",
			"96\tOccupy Enemy City\t455\t115\t120.000.000\t330.000.000\t225.000.000\t494.505\t46\t0,101\tSteel Talon PMC Operatives\t52\tMobile Infantry Marines\t85\tTitan Self Propelled Artillery Tank\t1\tZubr Class Hovercraft",
			"98\tEstablish Prisoner Camp\t156\t118\t65.000.000\t100.000.000\t82.500.000\t528.846\t16\t0,103\t96\tMobile Infantry Marines\t12\tXM 1202 Mounted Combat System\t16\tSikorsky X2 Helicopter",
			"99\tUncover Nuclear Program\t657\t128\t270.000.000\t480.000.000\t375.000.000\t570.776\t68\t0,104\t1\tNuclear Squad\t99\tTitan Self Propelled Artillery Tank\t99\tBoeing NGB Bomber",
			"100\tDestroy Research Facility\t757\t136\t300.000.000\t410.000.000\t355.000.000\t468.956\t75\t0,099\tDark Sword Aircraft\t99\tM110 Sniper Team\t99\tTitan Self Propelled Artillery Tank\t99\tBoeing NGB Bomber",};
					
										
		// One TextView holds the whole page, and its text is the styled result of Html.fromHtml
		// rather than raw markup.
		TextView tv = new TextView(this);
	
		// Tags other than 1 to 10 reach the default branch; a non-numeric tag would make parseInt
		// throw before the switch is reached.
		switch (Integer.parseInt(tag)) {
		case 1:
			// Reset before the concatenation below, whose operands Java evaluates left to right.
			// The first missions call on this page therefore yields Mission 1, the second Mission
			// 2, up to Mission 8 here.
			missionNumber = 0;
			// The page opens with the four rank mastery lines for this tab, then appends one card
			// per mission row, each followed by a paragraph break.
			tv.setText(Html.fromHtml("<b>Rank 1 Mastery</b> : 3 Skill Points"
								+"<p><b>Rank 2 Mastery</b> : Precision Guided Munitions: <br>"
								+"Deal 8% more damage to opponents in battle"
								+"<p><b>Rank 3 Mastery</b> : 3 Skill Points"
								+"<p><b>Rank 4 Mastery</b> : 5 Skill Points"
								+missions(missionInformation[0])+"<p>"
								+missions(missionInformation[1])+"<p>"
								+missions(missionInformation[2])+"<p>"
								+missions(missionInformation[3])+"<p>"
								+missions(missionInformation[4])+"<p>"
								+missions(missionInformation[5])+"<p>"
								+missions(missionInformation[6])+"<p>"
								+missions(missionInformation[7])+"<p>"
				));
			
			break;
		case 2:
			missionNumber = 0;
			tv.setText(Html.fromHtml("<b>Rank 1 Mastery</b> : 5 Skill Points"
					+"<p><b>Rank 2 Mastery</b> : Military Advanced R&D <br>"
					+"(Add 5% to 'Chance of Loot')"
					+"<p><b>Rank 3 Mastery</b> : 5 Skill Points"
					+"<p><b>Rank 4 Mastery</b> : 5 Skill Points"
					+missions(missionInformation[8])+"<p>"
					+missions(missionInformation[9])+"<p>"
					+missions(missionInformation[10])+"<p>"
					+missions(missionInformation[11])+"<p>"
					+missions(missionInformation[12])+"<p>"
					+missions(missionInformation[13])+"<p>"
					+missions(missionInformation[14])+"<p>"
					+missions(missionInformation[15])+"<p>"
					));
			
			break;
		case 3:
			missionNumber = 0;
			tv.setText(Html.fromHtml("<b>Rank 1 Mastery</b> : 6 Skill Points"
					+"<p><b>Rank 2 Mastery</b> : Mercenary Arms Merchant <br>"
					+"(Get 5% discount on Unit purchases)"
					+"<p><b>Rank 3 Mastery</b> : 6 Skill Points"
					+"<p><b>Rank 4 Mastery</b> : 5 Skill Points"
					+missions(missionInformation[16])+"<p>"
					+missions(missionInformation[17])+"<p>"
					+missions(missionInformation[18])+"<p>"
					+missions(missionInformation[19])+"<p>"
					+missions(missionInformation[20])+"<p>"
					+missions(missionInformation[21])+"<p>"
					+missions(missionInformation[22])+"<p>"
					+missions(missionInformation[23])+"<p>"
					));
			break;
		case 4:
			missionNumber = 0;
			tv.setText(Html.fromHtml("<b>Rank 1 Mastery</b> : 6 Skill Points"
					+"<p><b>Rank 2 Mastery</b> : MASH Unit <br>"
					+"(Get 50% discount on Restore Health)"
					+"<p><b>Rank 3 Mastery</b> : 6 Skill Points"
					+"<p><b>Rank 4 Mastery</b> : 5 Skill Points"
					+missions(missionInformation[24])+"<p>"
					+missions(missionInformation[25])+"<p>"
					+missions(missionInformation[26])+"<p>"
					+missions(missionInformation[27])+"<p>"
					+missions(missionInformation[28])+"<p>"
					+missions(missionInformation[29])+"<p>"
					+missions(missionInformation[30])+"<p>"
					+missions(missionInformation[31])+"<p>"
					));
			break;
		case 5:
			missionNumber = 0;
			tv.setText(Html.fromHtml("<b>Rank 1 Mastery</b> : 6 Skill Points"
					+"<p><b>Rank 2 Mastery</b> : Mobile Sustainable Brigade <br>"
					+"(Lowers unit upkeep by 5%)"
					+"<p><b>Rank 3 Mastery</b> : 6 Skill Points"
					+"<p><b>Rank 4 Mastery</b> : 5 Skill Points"
					+missions(missionInformation[32])+"<p>"
					+missions(missionInformation[33])+"<p>"
					+missions(missionInformation[34])+"<p>"
					+missions(missionInformation[35])+"<p>"
					+missions(missionInformation[36])+"<p>"
					+missions(missionInformation[37])+"<p>"
					+missions(missionInformation[38])+"<p>"
					+missions(missionInformation[39])+"<p>"
					));
			break;
		case 6:
			missionNumber = 0;
			tv.setText(Html.fromHtml("<b>Rank 1 Mastery</b> : 6 Skill Points"
					+"<p><b>Rank 2 Mastery</b> : USO Package <br>"
					+"(30 seconds reduction on Energy timer)"
					+"<p><b>Rank 3 Mastery</b> : 6 Skill Points"
					+"<p><b>Rank 4 Mastery</b> : 5 Skill Points"
					+missions(missionInformation[40])+"<p>"
					+missions(missionInformation[41])+"<p>"
					+missions(missionInformation[42])+"<p>"
					+missions(missionInformation[43])+"<p>"
					+missions(missionInformation[44])+"<p>"
					+missions(missionInformation[45])+"<p>"
					+missions(missionInformation[46])+"<p>"
					+missions(missionInformation[47])+"<p>"
					));
			break;
		case 7:
			missionNumber = 0;
			tv.setText(Html.fromHtml("<b>Rank 1 Mastery</b> : 6 Skill Points"
					+"<p><b>Rank 2 Mastery</b> : Mercenary Ammo Reserves <br>"
					+"(20 seconds reduction on Ammo timer)"
					+"<p><b>Rank 3 Mastery</b> : 6 Skill Points"
					+"<p><b>Rank 4 Mastery</b> : 5 Skill Points"
					+missions(missionInformation[48])+"<p>"
					+missions(missionInformation[49])+"<p>"
					+missions(missionInformation[50])+"<p>"
					+missions(missionInformation[51])+"<p>"
					+missions(missionInformation[52])+"<p>"
					+missions(missionInformation[53])+"<p>"
					+missions(missionInformation[54])+"<p>"
					+missions(missionInformation[55])+"<p>"
					));
			break;
		case 8:
			// From this tab on, pages carry twelve rows instead of eight: indices 56 to 67 here,
			// so cards are numbered 1 to 12.
			missionNumber = 0;
			tv.setText(Html.fromHtml("<b>Rank 1 Mastery</b> : 6 Skill Points"
					+"<p><b>Rank 2 Mastery</b> : Clipper Troop Transport <br>"
					+"(5% chance to not use Energy in Missions)"
					+"<p><b>Rank 3 Mastery</b> : 6 Skill Points"
					+"<p><b>Rank 4 Mastery</b> : 5 Skill Points"
					+missions(missionInformation[56])+"<p>"
					+missions(missionInformation[57])+"<p>"
					+missions(missionInformation[58])+"<p>"
					+missions(missionInformation[59])+"<p>"
					+missions(missionInformation[60])+"<p>"
					+missions(missionInformation[61])+"<p>"
					+missions(missionInformation[62])+"<p>"
					+missions(missionInformation[63])+"<p>"
					+missions(missionInformation[64])+"<p>"
					+missions(missionInformation[65])+"<p>"
					+missions(missionInformation[66])+"<p>"
					+missions(missionInformation[67])+"<p>"
					));
			break;
		case 9:
			// Rows 68 to 79; the counter is reset again, so numbering restarts at 1 rather than
			// continuing from another tab.
			missionNumber = 0;
			tv.setText(Html.fromHtml("<b>Rank 1 Mastery</b> : 6 Skill Points"
					+"<p><b>Rank 2 Mastery</b> : Macho Bandolier <br>"
					+"(10% chance to not use Ammo in Battle)"
					+"<p><b>Rank 3 Mastery</b> : 6 Skill Points"
					+"<p><b>Rank 4 Mastery</b> : 5 Skill Points"
					+missions(missionInformation[68])+"<p>"
					+missions(missionInformation[69])+"<p>"
					+missions(missionInformation[70])+"<p>"
					+missions(missionInformation[71])+"<p>"
					+missions(missionInformation[72])+"<p>"
					+missions(missionInformation[73])+"<p>"
					+missions(missionInformation[74])+"<p>"
					+missions(missionInformation[75])+"<p>"
					+missions(missionInformation[76])+"<p>"
					+missions(missionInformation[77])+"<p>"
					+missions(missionInformation[78])+"<p>"
					+missions(missionInformation[79])+"<p>"
					));
			break;
		case 10:
			// The last slice, rows 80 to 91, ends at the final table entry. Rows added to the
			// table are shown only if an index for them is added to one of these cases.
			missionNumber = 0;
			tv.setText(Html.fromHtml("<b>Rank 1 Mastery</b> : 6 Skill Points"
					+"<p><b>Rank 2 Mastery</b> : Spoils of War <br>"
					+"(15% chance to earn double Money in Missions)"
					+"<p><b>Rank 3 Mastery</b> : 3 Skill Points"
					+"<p><b>Rank 4 Mastery</b> : 5 Skill Points"
					+missions(missionInformation[80])+"<p>"
					+missions(missionInformation[81])+"<p>"
					+missions(missionInformation[82])+"<p>"
					+missions(missionInformation[83])+"<p>"
					+missions(missionInformation[84])+"<p>"
					+missions(missionInformation[85])+"<p>"
					+missions(missionInformation[86])+"<p>"
					+missions(missionInformation[87])+"<p>"
					+missions(missionInformation[88])+"<p>"
					+missions(missionInformation[89])+"<p>"
					+missions(missionInformation[90])+"<p>"
					+missions(missionInformation[91])+"<p>"
					));
			break;
		default:
			// Shows a plain message instead of a page; missionNumber is left untouched because
			// missions is never called on this path.
			tv.setText("Sorry, there is a problem!");
			break;
		}
				
		// Each call returns a newly built view for the requested tag.
		return tv;
	}
	
	/**
	 * Turns one tab-separated mission row into an HTML card and, as a side effect, advances
	 * missionNumber. Calling it without first resetting the counter continues the previous
	 * numbering. Fields are read by position, so a row with fewer than ten fields would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public String missions(String info){
		
		// The regex matches a single tab character; String.split also drops trailing empty fields,
		// which would change the length used for the parity test below.
		String []infoArray = info.split("\\t");
		// Fields 0 to 9 are always present and are shown as labelled lines in table order: level,
		// name, energy, alliance, low, high and average cash, cash per energy, experience, and
		// experience per energy.
		String missionStr = "<h4><font color='#FF0000'>Mission "
								+ (++missionNumber)
								+"</font></h4>"
								+"<b><font color='#0000FF'>Level</b> : </font>"+infoArray[0]
								+"<br><b><font color='#0000FF'>Mission</b> : </font>"+infoArray[1]
								+"<br><b><font color='#0000FF'>Energy</b> : </font>"+infoArray[2]
								+"<br><b><font color='#0000FF'>Alliance</b> : </font>"+infoArray[3]
								+"<br><b><font color='#0000FF'>Cash Low</b> : </font>"+infoArray[4]
								+"<br><b><font color='#0000FF'>Cash High</b> : </font>"+infoArray[5]
								+"<br><b><font color='#0000FF'>Cash Avg</b> : </font>"+infoArray[6]
								+"<br><b><font color='#0000FF'>Cash / Energy</b> : </font>"+infoArray[7]
								+"<br><b><font color='#0000FF'>Exp</b> : </font>"+infoArray[8]
								+"<br><b><font color='#0000FF'>Exp / Energy</b> : </font>"+infoArray[9]+"<br>";
		// i marks the first requirement count. It starts right after the ten fixed fields and is
		// moved past the loot field when one exists.
		int i = 10;
		// Ten fixed fields plus count-and-name pairs always give an even length, so an odd length
		// means one extra loot field at index 10. For example, "Hunt Down Enemies" splits into 13
		// fields: loot Prisoner at index 10, then the pair 1 and Minigunners.
		if (infoArray.length%2 == 1){ // if there is loot 
			missionStr += "<b><font color='#0000FF'>Loot</b> : </font>"+infoArray[10]+"<br>";
			// Requirements then start at 11, the index right after the loot name.
			i = 11;
		}
		
		// Fewer than 12 fields leaves no room for a count-and-name pair: 10 fields without loot or
		// 11 with loot. "Fend off Enemy Attack" has 11, so it shows Buyable Units as loot followed
		// by No Requirements.
		if (infoArray.length < 12)
			missionStr += "<b><font color='#0000FF'>Requirements</b> </font>: No Requirements" ;
		else{
			// Reached only with at least one pair, since a row of 12 or more fields always holds
			// one after the fixed fields and optional loot.
			missionStr += "<b><font color='#0000FF'>Requirements</b> :</font>" + "<br>";
			// Walks the remaining fields two at a time, reading the count at i and the unit name
			// at i+1. "Scout Out Enemy" has 14 fields and no loot, so i takes 10 and then 12,
			// printing Paratroopers x6 and Patrol Plane x3 before i reaches 14 and the loop stops.
			for (; i < infoArray.length; i+=2){
				// The name is printed before its count, the reverse of the table's count-then-name
				// order.
				missionStr += "\t"+infoArray[i+1]+" x"+infoArray[i] +"<br>";
			}
		}		

		
		
		// The card ends without a paragraph break; createTabContent appends one after each card it
		// concatenates.
		return missionStr;
	}
	 /**
	  * Inflates the options menu resource into the given menu; returning true lets the menu be
	  * shown.
	  */
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
		 	MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.options, menu);
	        return true;
	    }
	 
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        boolean handled = false;

	        // Each of the three known ids sets handled, so the superclass is asked only about
	        // other items.
	        switch (item.getItemId()) {
	        case R.id.about:
	        	about();
	            handled = true;
	            break;
	        case R.id.help:
	        	goHelp();
	            handled = true;
	            break;
	        case R.id.back:
	            // Ends this activity rather than opening another screen.
	            finish();
	            handled = true;
	            break;
	        }

	        // Unrecognised menu ids fall through to the framework's default handling, and its
	        // result is returned.
	        if (!handled) {
	            handled = super.onOptionsItemSelected(item);
	        }
	        return handled;
	    }
	    
	    /**
	     * Starts the Help activity on top of this one without finishing it, so leaving Help
	     * returns to these tabs.
	     */
	    public void goHelp()
	    {
	    	Intent goHelp = new Intent(this, Help.class);
			startActivity(goHelp);
	    }
	    
	    /**
	     * Shows a dialog with the about text shared through Calculation.
	     */
	    protected void about() { // about option
			// about Menu
			AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
			alertbox.setMessage(Calculation.ABOUT_TEXT);
			// A null listener means pressing Ok only dismisses the dialog, which AlertDialog
			// buttons do by default.
			alertbox.setNeutralButton("Ok", null);
			alertbox.show();
		}

}
