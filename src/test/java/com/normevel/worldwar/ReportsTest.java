/*
 * Checks the report screens against one fixed account built by army, whose units, buildings,
 * energy building and loot give known totals. The statistics test compares each figure by view id
 * against an expected string. The Profile test checks the account summary and that unit names line
 * up with their counts. The missions test checks tab labels by country and the text of a few tabs,
 * and the Help test checks the guide text.
 */
package com.normevel.worldwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;

import org.junit.Test;

/** Statistics, Profile, Missions and Help. */
public class ReportsTest extends AppRun {

	/** A China account at level 30 with 200 allies, of whom 150 count: 900 units fight. */
	private static String army() {
		// The unit total is 5 + 10 + 1000 + 3 = 1018, against a fighting limit of 900.
		String bob = account("Bob", 30, "China", 200);
		set("infantry_table", "Minigunners", bob, 5);
		set("infantry_table", "Snipers", bob, 10);
		set("infantry_table", "Navy Seals", bob, 1000);
		set("infantry_table", "Black Widow PMC Operatives", bob, 3);
		set("income_building", "Supply Depot", bob, 10);
		set("defense_building", "Bunker", bob, 4);
		set("energy_building", "Barracks", bob, 1);
		set("mission_loot", "Mobile Sustainable Brigade", bob, 1);
		return bob;
	}

	@Test
	public void statisticsCountTheArmyWithBonusLimitAndLoot() {
		Statistics stats = start(Statistics.class, extras(Statistics.class, army(), 30, "China", 200));
		// ids and shown are parallel arrays; shown[i] is the text expected in ids[i].
		int[] ids = { R.id.level, R.id.alliance, R.id.income, R.id.upkeep, R.id.netIncome, R.id.attack,
				R.id.unitDefense, R.id.buildingDefense, R.id.totalDefense, R.id.unit, R.id.bonusAttackText,
				R.id.bonusAttack, R.id.minimumLevelToAttack, R.id.wastedUpkeep, R.id.unusedUnit, R.id.unusedUnitsText,
				R.id.actionAttackUnitsText, R.id.actionDefenseUnitsText };
		// Net income is income minus upkeep, 10.000 - 113.050 = -103.050, and total defense is
		// unit plus building defense, 4.086 + 12 = 4.098. The 900 limit is six per counted ally,
		// 150 × 6, just as UpgradeTest expects 180 for 30 allies.
		String[] shown = { ": 30", ": 200 of 150", ": $10.000", ": $113.050", ": $-103.050", ": 5.082", ": 4.086", ": 12",
				": 4.098", ": 1018 of 900", "(%10 Bonus For Infantry)", ": 450", "You Can Attack Minimum Level 23",
				": $9.500", ": $901.200", "Minigunners :5\nNavy Seals :100\n",
				"Black Widow PMC Operatives :3\nNavy Seals :900\n",
				"Black Widow PMC Operatives :3\nSnipers :10\nNavy Seals :890\n" };
		for (int i = 0; i < ids.length; i++)
			assertEquals(shown[i], text(stats, ids[i]));

		// USA's tenth on air: X-15's attack 68 becomes 74.8, times 900 units.
		Statistics usa = start(Statistics.class, extras(Statistics.class, account("Cid", 30, "USA", 200), 30, "USA", 200));
		assertTrue(text(usa, R.id.bestAttackUnit).endsWith("Best Attack Point: 67.320\n"));
	}

	@Test
	public void profileListsTheAccountWithEnergyAndLoot() {
		Profile profile = start(Profile.class, extras(Profile.class, army(), 30, "China", 200));
		// The figures match Statistics, joined by newlines; energy is +11 per cycle with Barracks'
		// +1 owned.
		assertEquals(": Bob\n: 30\n: China\n: 200 of 150\n: 1018 (Max 900)\n: 12\n: +11 (Every Cycle)\n: $10.000\n: $113.050",
				text(profile, R.id.accountNumbers));
		String units = text(profile, R.id.units);
		// A limit of -1 keeps trailing empty strings, so names and counts line up one for one,
		// blank lines included.
		String[] names = units.split("\n", -1);
		String[] counts = text(profile, R.id.unitNumbers).split("\n", -1);
		assertEquals(names.length, counts.length);
		for (int i = 0; i < names.length; i++)
			if (names[i].equals("Navy Seals"))
				assertEquals(": 1000", counts[i]);
		assertTrue(units.startsWith("INFANTRY UNITS\nMinigunners\n") && units.contains("\nAIR UNITS\n"));
		assertTrue(text(profile, R.id.buildings).contains("\nDEFENSE BUILDINGS\nBunker\n"));
	}

	@Test
	public void missionTabsFollowTheCountryAndListTheirMissions() {
		// Only the country affects the tabs checked here.
		Missions missions = start(Missions.class, extras(Missions.class, "x", 1, "Germany", 1));
		TabHost tabs = missions.getTabHost();
		String[] labels = { "Europe", "Balkans", "Africa", "Atlantic", "Mideast", "Americas", "Pasific", "Oceania",
				"South Asia", "East Asia" };
		for (int i = 0; i < labels.length; i++)
			assertEquals(labels[i], shadowOf(shadowOf(tabs).getSpecByTag(String.valueOf(i + 1))).getIndicatorLabel().trim());
		// A USA account gets Americas as tab 1, where a Germany account gets Europe.
		assertEquals("Americas", shadowOf(shadowOf(start(Missions.class, extras(Missions.class, "x", 1, "USA", 1))
				.getTabHost()).getSpecByTag("1")).getIndicatorLabel().trim());

		// createTabContent is called directly with a tag and returns a TextView holding that tab's
		// mission text.
		String first = ((android.widget.TextView) missions.createTabContent("1")).getText().toString();
		assertTrue(first.contains("Rank 2 Mastery : Precision Guided Munitions"));
		assertTrue(first.contains("Mission 1\n\nLevel : 1\nMission : Fend off Enemy Attack\nEnergy : 9"));
		assertTrue(first.contains("Loot : Buyable Units\nRequirements : No Requirements"));
		assertTrue(first.contains("Mission 8\n"));
		String second = ((android.widget.TextView) missions.createTabContent("2")).getText().toString();
		assertTrue(second.contains("Mission 2\n\nLevel : 7\nMission : Scout Out Enemy"));
		// Requirements are listed one per line, each indented by a tab.
		assertTrue(second.contains("Exp / Energy : 0,114\nRequirements :\n\tParatroopers x6\n\tPatrol Plane x3"));
		String last = ((android.widget.TextView) missions.createTabContent("10")).getText().toString();
		assertTrue(last.contains("Spoils of War") && last.contains("Mission 12\n"));
	}

	@Test
	public void helpShowsTheGuide() {
		Help help = start(Help.class, new android.content.Intent());
		String guide = text(help, R.id.textView1);
		assertTrue(guide.contains("Units Button") && guide.contains("Save(Note) Button") && guide.endsWith("Version 1.5.1"));
	}
}
