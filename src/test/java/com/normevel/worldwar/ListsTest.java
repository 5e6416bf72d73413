/*
 * Checks the two tab hosts and every list screen reached from them. assertTabs reads each tab spec
 * by its tag and compares its label, its target class and the account extras. The list test walks
 * six tables, marks one item owned in each, and compares the rendered rows and the intent a tap
 * starts against the database. The last test pins exact rows and extras for the energy and loot
 * lists. first, tagged and count are small query and text helpers that feed those comparisons.
 */
package com.normevel.worldwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowTabHost;

/** The unit and building tab hosts and their lists. */
public class ListsTest extends AppRun {

	private static void assertTabs(TabActivity host, String bob, Class<?>[] screens, String... labels) {
		TabHost tabs = host.getTabHost();
		// Tags run tab1, tab2 and so on; the tag right after the last expected one must not exist,
		// so the host adds no further tab in that sequence.
		assertEquals(null, shadowOf(tabs).getSpecByTag("tab" + (labels.length + 1)));
		for (int i = 0; i < labels.length; i++) {
			ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(tabs).getSpecByTag("tab" + (i + 1)));
			assertEquals(labels[i], spec.getIndicatorLabel());
			Intent content = spec.getContentAsIntent();
			assertEquals(screens[i].getName(), content.getComponent().getClassName());
			// Level 40 and UK are fixed here, so this helper fits only the account made in the
			// test below; alliance is not compared.
			assertEquals(Arrays.asList(bob, 40, "UK"), Arrays.asList(content.getStringExtra("name"),
					content.getIntExtra("level", 0), content.getStringExtra("country")));
		}
	}

	@Test
	public void tabHostsHandTheAccountToEveryTab() {
		String bob = account("Bob", 40, "UK", 10);
		assertTabs(start(UnitsTab.class, extras(UnitsTab.class, bob, 40, "UK", 10)), bob,
				new Class<?>[] { Infantry.class, Ground.class, Water.class, Air.class, Loot.class },
				"Infantry", "Ground", "Water", "Air", "Loot");
		assertTabs(start(BuildingsTab.class, extras(BuildingsTab.class, bob, 40, "UK", 10)), bob,
				new Class<?>[] { Income.class, Defense.class, Energy.class }, "Income", "Defense", "Energy");
	}

	private static String first(String table, String key) {
		// Reads the key column of the first row in the order SQLite returns it; moveToFirst's
		// result is not checked, so an empty table would make getString fail.
		Cursor c = sql().rawQuery("select " + key + " from " + table, null);
		c.moveToFirst();
		String name = c.getString(0);
		c.close();
		return name;
	}

	private static int tagged(String table, int price) {
		// Counts rows with a given price; the list test uses -1 and -2 to predict how many rows
		// show the Looted and Presidential marks.
		return number("select count(*) from " + table + " where price = " + price);
	}

	private static int count(List<String> rows, String part) {
		int n = 0;
		for (String row : rows)
			if (row.contains(part))
				n++;
		return n;
	}

	@Test
	public void everyUnitAndBuildingListShowsItsTableAndOpensItem() {
		String bob = account("Bob", 300, "USA", 10);
		// Each entry holds the list screen, its table, the table number Item should receive, and
		// the image the first row should pass on.
		Object[][] lists = { { Infantry.class, "infantry_table", 1, R.drawable.infantry1 },
				{ Ground.class, "ground_table", 2, R.drawable.ground1 }, { Water.class, "water_table", 3, R.drawable.water1 },
				{ Air.class, "air_table", 4, R.drawable.air1 }, { Income.class, "income_building", 5, R.drawable.income1 },
				{ Defense.class, "defense_building", 6, R.drawable.defense1 } };
		for (Object[] l : lists) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> screen = (Class<? extends Activity>) l[0];
			String table = (String) l[1];
			// Unit tables end in _table and are keyed by unit_name; building tables use
			// building_name.
			boolean units = table.endsWith("_table");
			String item = first(table, units ? "unit_name" : "building_name");
			set(table, item, bob, 7);
			Activity list = start(screen, extras(screen, bob, 300, "USA", 10));
			List<String> rows = listed(list);
			// The list must show one row per table row, as counted by rows.
			assertEquals(table, rows(table), rows.size());
			assertTrue(rows.get(0), rows.get(0).startsWith(item + "|LEVEL 1") && rows.get(0).endsWith("\nYou Have 7"));
			assertEquals(rows.size() - 1, count(rows, "\nYou Have 0"));
			if (units) {
				assertEquals(tagged(table, -1), count(rows, " - Looted\n"));
				assertEquals(tagged(table, -2), count(rows, " - Presidential\n"));
			}
			click(list, 0);
			Intent open = next(list);
			assertEquals(Item.class.getName(), open.getComponent().getClassName());
			// The first row is item number 1, not 0, and the level and the account's column name
			// pass through unchanged.
			assertEquals(Arrays.asList(item, l[2], 1, 300, l[3], bob), Arrays.asList(open.getStringExtra("title"),
					open.getIntExtra("table", -1), open.getIntExtra("itemNumber", 0), open.getIntExtra("level", 0),
					open.getIntExtra("img", 0), open.getStringExtra("name")));

			// Picks the longest word of the last row's name, keeping the earliest on ties because
			// only a strictly longer word replaces it, and uses it as the filter.
			String longest = "";
			for (String word : rows.get(rows.size() - 1).split("\\|")[0].split(" "))
				longest = word.length() > longest.length() ? word : longest;
			filter(list, longest);
			String shown = listed(list).get(0);
			// After filtering, position 0 holds another item, so the following tap checks that
			// Item opens from the filtered row rather than from the original index.
			assertTrue(shown, !shown.startsWith(item + "|"));
			click(list, 0);
			open = next(list);
			assertEquals(shown.substring(0, shown.indexOf('|')), open.getStringExtra("title"));
			ListView lv = list.findViewById(android.R.id.list);
			ImageView img = lv.getAdapter().getView(0, null, lv).findViewById(R.id.img);
			// The image id sent to Item must be the one the filtered row actually drew.
			assertEquals(shadowOf(img.getDrawable()).getCreatedFromResId(), open.getIntExtra("img", 0));
		}
	}

	@Test
	public void energyAndLootListEveryRowWithItsOwnedState() {
		String bob = account("Bob", 30, "Germany", 10);
		set("energy_building", "Airfield", bob, 1);
		set("mission_loot", "USO Package", bob, 1);
		Energy energy = start(Energy.class, extras(Energy.class, bob, 30, "Germany", 10));
		// Germany at level 30 with Airfield owned: all three energy rows appear, each with its
		// required level and energy gain.
		assertEquals(Arrays.asList("Barracks|LEVEL 3 Energy: +1\nNot Owned", "Airfield|LEVEL 18 Energy: +2\nOwned",
				"Communications Center|LEVEL 30 Energy: +3\nNot Owned"), listed(energy));
		// Lowercase communications still matches Communications Center, so the filter ignores
		// case.
		filter(energy, "communications");
		click(energy, 0);
		assertEquals("Communications Center", next(energy).getStringExtra("title"));
		// Clearing the filter restores the full list, so position 1 is Airfield again.
		filter(energy, "");
		click(energy, 1);
		Intent item = next(energy);
		// Energy items pass table 0, with the price, energy and required level as ints.
		assertEquals(Arrays.asList("Airfield", 0, 12000000, 2, 18, R.drawable.energy2),
				Arrays.asList(item.getStringExtra("title"), item.getIntExtra("table", -1), item.getIntExtra("price", 0),
						item.getIntExtra("energy", 0), item.getIntExtra("itemLevel", 0), item.getIntExtra("img", 0)));

		Loot loot = start(Loot.class, extras(Loot.class, bob, 30, "Germany", 10));
		List<String> rows = listed(loot);
		assertEquals(10, rows.size());
		assertEquals("Precision Guided Munitions|Deal 8% more damage to opponents\nNot Owned", rows.get(0));
		assertEquals("USO Package|30 seconds reduction on Energy timer\nOwned", rows.get(5));
		// USO Package, set to 1 above, is the only owned row of the 10.
		assertEquals(9, count(rows, "Not Owned"));
		click(loot, 2);
		item = next(loot);
		// For loot, table is 7 and the energy extra carries the effect text as a string rather
		// than an int.
		assertEquals(Arrays.asList("Mercenary Arms Merchant", 7, "Get 5% discount on unit purchases", "Germany", 3,
				R.drawable.loot3, bob), Arrays.asList(item.getStringExtra("title"), item.getIntExtra("table", -1),
				item.getStringExtra("energy"), item.getStringExtra("country"), item.getIntExtra("itemLevel", 0),
				item.getIntExtra("img", 0), item.getStringExtra("name")));
		filter(loot, "spoils");
		click(loot, 0);
		assertEquals("Spoils of War", next(loot).getStringExtra("title"));
	}
}
