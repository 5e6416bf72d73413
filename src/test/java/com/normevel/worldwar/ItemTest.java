/*
 * Drives the Item screen the way a user reaches it: a test creates an account, opens a list screen
 * with that account's extras, taps a row and starts Item from the intent the tap produced. Edits
 * go through the count field or the owned checkbox, followed by the save button. The test then
 * reads the result back from the stored value, the refreshed labels, a new list, or another screen
 * that depends on it. Each step relies on the database state left by the earlier steps of the same
 * test.
 */
package com.normevel.worldwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** One item: owned counts and flags, locks and loot discounts. */
public class ItemTest extends AppRun {

	/** Opens Item from a row of a list screen, as a tap does. */
	private static Item open(Class<? extends Activity> list, String bob, int level, int row) {
		Activity screen = start(list, extras(list, bob, level, "USA", 10));
		click(screen, row);
		// Item is built from the intent the tap started, so it sees exactly the extras the list
		// supplies for that row.
		return start(Item.class, next(screen));
	}

	/**
	 * The text is passed through as given, so an empty string reaches the save button unchanged;
	 * that is how the empty-count refusal is tested.
	 */
	private static void save(Item item, String count) {
		((EditText) item.findViewById(R.id.editText1)).setText(count);
		item.findViewById(R.id.button1).performClick();
	}

	@Test
	public void savedCountIsStoredAndPricesTheNextBuilding() {
		String bob = account("Bob", 10, "USA", 10);
		Item depot = open(Income.class, bob, 10, 0);
		assertEquals("Supply Depot", text(depot, R.id.textView1));
		assertEquals("$25.000", text(depot, R.id.textView2));
		// The test expects the price label to move from $25.000 to $35.000 on the same screen
		// right after saving 4, without reopening.
		save(depot, "4");
		assertEquals("Updated", ShadowToast.getTextOfLatestToast());
		assertEquals(4, get("income_building", "Supply Depot", bob));
		assertEquals("$35.000", text(depot, R.id.textView2));
		// A freshly started Income list must show the new count on the first row, so the save
		// reached the database and not only the open screen.
		assertTrue(listed(start(Income.class, extras(Income.class, bob, 10, "USA", 10))).get(0).endsWith("You Have 4"));

		// Reopening from the list checks that both the field and the price are loaded from the
		// stored 4.
		Item again = open(Income.class, bob, 10, 0);
		assertEquals("4", text(again, R.id.editText1));
		assertEquals("$35.000", text(again, R.id.textView2));
	}

	@Test
	public void tooManyOrEmptyIsRefusedAndStoresNothing() {
		String bob = account("Bob", 10, "USA", 10);
		set("defense_building", "Bunker", bob, 3);
		Item bunker = open(Defense.class, bob, 10, 0);
		// 32768 is one above the 32767 the alert names; the field is pulled back to 32767 and the
		// stored 3 stays.
		save(bunker, "32768");
		assertEquals("You Can Buy Maximum 32767 Items!", alert());
		assertEquals("32767", text(bunker, R.id.editText1));
		assertEquals(3, get("defense_building", "Bunker", bob));
		// An empty count is refused with a toast and likewise leaves the stored 3 untouched.
		save(bunker, "");
		assertEquals("Cannot be NULL", ShadowToast.getTextOfLatestToast());
		assertEquals(3, get("defense_building", "Bunker", bob));
		// Exactly 32767 is accepted, so the limit is inclusive.
		save(bunker, "32767");
		assertEquals(32767, get("defense_building", "Bunker", bob));
	}

	@Test
	public void itemAboveThePlayersLevelHasNoEditor() {
		String bob = account("Bob", 1, "USA", 10);
		// At level 1 the second Income row, Refinery, opens with its count row and save button
		// gone, while the first row, Supply Depot, keeps its editor.
		Item refinery = open(Income.class, bob, 1, 1);
		assertEquals("Refinery", text(refinery, R.id.textView1));
		assertEquals(View.GONE, refinery.findViewById(R.id.tableRow4).getVisibility());
		assertEquals(View.GONE, refinery.findViewById(R.id.button1).getVisibility());
		Item depot = open(Income.class, bob, 1, 0);
		assertEquals(View.VISIBLE, depot.findViewById(R.id.tableRow4).getVisibility());
	}

	/**
	 * The same save button serves both count and owned editing; here only the checkbox changes
	 * before it is pressed.
	 */
	private static void own(Item item) {
		((CheckBox) item.findViewById(R.id.checkBox1)).setChecked(true);
		item.findViewById(R.id.button1).performClick();
		assertEquals("Updated", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ownedEnergyBuildingIsSavedAndAddsItsEnergyToTheProfile() {
		String bob = account("Bob", 20, "USA", 10);
		Item airfield = open(Energy.class, bob, 20, 1);
		// Energy items show tableRow5 with their energy value, +2 for Airfield.
		assertEquals(View.VISIBLE, airfield.findViewById(R.id.tableRow5).getVisibility());
		assertEquals("+2", text(airfield, R.id.textView3));
		own(airfield);
		assertEquals("$13.200.000", text(airfield, R.id.textView2));
		// The list row switches to Owned and a reopened item keeps the box checked, so ownership
		// is stored and not just shown.
		assertEquals("Airfield|LEVEL 18 Energy: +2\nOwned", listed(start(Energy.class, extras(Energy.class, bob, 20, "USA", 10))).get(1));
		assertTrue(((CheckBox) open(Energy.class, bob, 20, 1).findViewById(R.id.checkBox1)).isChecked());
		Profile profile = start(Profile.class, extras(Profile.class, bob, 20, "USA", 10));
		// At level 20 with Airfield's +2 the profile expects +12 per cycle; ReportsTest expects
		// +11 with Barracks' +1, both 10 above the owned energy.
		assertTrue(text(profile, R.id.accountNumbers).contains(": +12 (Every Cycle)"));
	}

	@Test
	public void ownedLootIsSavedAndGivesItsDiscounts() {
		String bob = account("Bob", 30, "USA", 10);
		// Snipers is read before any loot is owned, to record its undiscounted price $10.000 and
		// upkeep $100.
		Item snipers = open(Infantry.class, bob, 30, 6);
		assertEquals("Snipers", text(snipers, R.id.textView1));
		assertEquals("$10.000", text(snipers, R.id.textView2));
		assertEquals("$100", text(snipers, R.id.upkeep));

		Item merchant = open(Loot.class, bob, 30, 2);
		assertEquals("Mercenary Arms Merchant", text(merchant, R.id.textView1));
		assertEquals("Africa Rank 2 Mastery Bonus", text(merchant, R.id.level));
		// Owning the merchant stores 1 in mission_loot. ListsTest shows its effect text as a 5%
		// discount on unit purchases, which turns $10.000 into the $9.500 checked next.
		own(merchant);
		assertEquals(1, get("mission_loot", "Mercenary Arms Merchant", bob));
		assertEquals("$9.500", text(open(Infantry.class, bob, 30, 6), R.id.textView2));

		// Owning loot row 4 lowers Snipers' upkeep from $100 to $95.
		own(open(Loot.class, bob, 30, 4));
		assertTrue(listed(start(Loot.class, extras(Loot.class, bob, 30, "USA", 10))).get(4).endsWith("\nOwned"));
		assertEquals("$95", text(open(Infantry.class, bob, 30, 6), R.id.upkeep));
	}
}
