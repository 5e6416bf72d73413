/*
 * Exercises the account menu reached from the account list, where row 0 is the add-new entry and
 * row 1 is the first account. The tests check the header fields and that each button starts its
 * screen with the account's extras. Editing and deleting go through User and report back with
 * result codes 1 and 2. Reset must zero the account's column in every data table, and the note
 * dialog must keep its text across reopening. A final loop starts each screen with a catch-all
 * intent and drives about, help and back from its options menu.
 */
package com.normevel.worldwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account menu: its screens, edit, delete, reset and note. */
public class MainMenuTest extends AppRun {

	/** Opens the menu the way the account list does, from the list's row of the account. */
	private static MainMenu openFromList(int row) {
		// A freshly built WorldWarActivity reads the accounts, and the row tap yields the intent
		// MainMenu would receive in the app.
		WorldWarActivity list = Robolectric.buildActivity(WorldWarActivity.class).setup().get();
		click(list, row);
		return start(MainMenu.class, next(list));
	}

	@Test
	public void menuShowsTheAccountAndEachButtonOpensItsScreen() {
		String bob = account("Bob", 20, "China", 60);
		MainMenu menu = openFromList(1);
		assertEquals("Bob", text(menu, R.id.name));
		assertEquals("Level : 20", text(menu, R.id.level));
		assertEquals("Alliance : 60", text(menu, R.id.alliance));
		assertEquals("Code : 123", text(menu, R.id.code));
		ImageView flag = menu.findViewById(R.id.imageFlag);
		assertEquals(R.drawable.f_china, shadowOf(flag.getDrawable()).getCreatedFromResId());

		// buttons and screens are parallel arrays; index i of one must match index i of the other.
		int[] buttons = { R.id.units_btn, R.id.buildings_btn, R.id.statisticsBtn, R.id.calculatorBtn,
				R.id.profileBtn, R.id.missionsBtn };
		Class<?>[] screens = { UnitsTab.class, BuildingsTab.class, Statistics.class, Calculator.class,
				Profile.class, Missions.class };
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			Intent screen = next(menu);
			assertEquals(screens[i].getName(), screen.getComponent().getClassName());
			// The name extra holds the column name returned by account, not the display name Bob.
			assertEquals(Arrays.asList(bob, 20, "China", 60), Arrays.asList(screen.getStringExtra("name"),
					screen.getIntExtra("level", 0), screen.getStringExtra("country"), screen.getIntExtra("alliance", 0)));
		}
		menu.findViewById(R.id.helpBtn).performClick();
		assertEquals(Help.class.getName(), next(menu).getComponent().getClassName());
		// The calculator options item is checked apart from the buttons; only its name extra is
		// compared.
		shadowOf(menu).clickMenuItem(R.id.calculator);
		assertEquals(bob, next(menu).getStringExtra("name"));
	}

	/**
	 * started is a one-element holder, so the caller gets the pending result request along with
	 * the User screen and can later deliver the result back.
	 */
	private static User edit(MainMenu menu, IntentForResult[] started) {
		menu.findViewById(R.id.editBtn).performClick();
		// User must be started for a result, because the menu learns of an edit or delete only
		// through the result it gets back.
		started[0] = shadowOf(menu).getNextStartedActivityForResult();
		assertEquals(User.class.getName(), started[0].intent.getComponent().getClassName());
		return start(User.class, started[0].intent);
	}

	@Test
	public void editShowsTheNewLevelOnTheMenu() {
		String bob = account("Bob", 20, "China", 60);
		MainMenu menu = openFromList(1);
		IntentForResult[] started = new IntentForResult[1];
		User user = edit(menu, started);
		assertEquals("Bob", text(user, R.id.editText1));
		((EditText) user.findViewById(R.id.editText3)).setText("21");
		((ViewGroup) user.findViewById(R.id.linearLayout2)).getChildAt(0).performClick();
		assertEquals(1, shadowOf(user).getResultCode());
		assertTrue(user.isFinishing());
		// Robolectric does not hand a finished activity's result to its caller on its own, so
		// receiveResult passes code 1 and User's data to the menu.
		shadowOf(menu).receiveResult(started[0].intent, 1, shadowOf(user).getResultIntent());
		assertEquals("Level : 21", text(menu, R.id.level));
		assertEquals(21, get("user", "Bob", "user_level"));
		menu.findViewById(R.id.units_btn).performClick();
		Intent units = next(menu);
		// The units intent carries 21, so the menu updated the level it passes on and not only its
		// label.
		assertEquals(Arrays.asList(bob, 21), Arrays.asList(units.getStringExtra("name"), units.getIntExtra("level", 0)));
	}

	private static void assertDeleted(MainMenu menu, IntentForResult started, User user, String column) {
		// confirm accepts the delete confirmation; the toast and result code 2 are expected only
		// after it.
		confirm();
		assertEquals("Account Deleted!", ShadowToast.getTextOfLatestToast());
		assertEquals(2, shadowOf(user).getResultCode());
		// Code 2 with no data must make the menu finish.
		shadowOf(menu).receiveResult(started.intent, 2, null);
		assertTrue(menu.isFinishing());
		for (String table : DATA_TABLES)
			assertFalse(table, columns(table).contains(column));
		WorldWarActivity list = Robolectric.buildActivity(WorldWarActivity.class).setup().get();
		// A freshly built list shows the add-new row and only Ann.
		assertEquals(Arrays.asList("Add New Account|You can add many accounts", "Ann|Level 2"), listed(list));
	}

	@Test
	public void deleteFromTheButtonRemovesAccountAndColumns() {
		String bob = account("Bob", 20, "China", 60);
		account("Ann", 2, "USA", 1);
		set("infantry_table", "Marines", "account_1", 9);
		MainMenu menu = openFromList(1);
		IntentForResult[] started = new IntentForResult[1];
		User user = edit(menu, started);
		user.findViewById(R.id.deleteButton).performClick();
		assertDeleted(menu, started[0], user, bob);
		assertEquals(9, get("infantry_table", "Marines", "account_1"));
	}

	@Test
	public void deleteFromTheOptionsMenuRemovesAccountAndColumns() {
		String bob = account("Bob", 20, "China", 60);
		account("Ann", 2, "USA", 1);
		MainMenu menu = openFromList(1);
		IntentForResult[] started = new IntentForResult[1];
		User user = edit(menu, started);
		// The delete item in User's options menu must take the same confirm path as the delete
		// button.
		shadowOf(user).clickMenuItem(R.id.delete);
		assertDeleted(menu, started[0], user, bob);
	}

	@Test
	public void resetBringsEveryCountBackToZero() {
		String bob = account("Bob", 20, "China", 60);
		// One nonzero count in each of the eight data tables, so the reset has something to clear
		// everywhere.
		for (String[] item : new String[][] { { "income_building", "Refinery" }, { "defense_building", "Bunker" },
				{ "energy_building", "Barracks" }, { "mission_loot", "MASH Unit" }, { "infantry_table", "Marines" },
				{ "ground_table", "Hum-Vee" }, { "water_table", "Frigate" }, { "air_table", "Fighter" } })
			set(item[0], item[1], bob, 1);
		MainMenu menu = openFromList(1);
		menu.findViewById(R.id.resetBtn).performClick();
		confirm();
		assertEquals("Account Reset!", ShadowToast.getTextOfLatestToast());
		menu.findViewById(R.id.units_btn).performClick();
		// The column is taken from the intent the units button sends, and it must equal what
		// getTableName maps Bob to.
		String column = next(menu).getStringExtra("name");
		assertEquals(column, db().getTableName("Bob"));
		for (String table : DATA_TABLES)
			assertEquals(table, 0, number("select count(*) from " + table + " where " + column + " <> 0"));
		assertEquals("Bob", text(menu, R.id.name));
		// Reset keeps the account itself: its name and level are unchanged.
		assertEquals(20, get("user", "Bob", "user_level"));
	}

	private static EditText openNote(MainMenu menu) {
		menu.findViewById(R.id.noteBtn).performClick();
		// The note editor lives in a dialog, so it is found through the latest dialog rather than
		// through the activity.
		return ShadowDialog.getLatestDialog().findViewById(R.id.note);
	}

	@Test
	public void savedNoteIsThereWhenTheAccountIsOpenedAgain() {
		account("Bob", 20, "China", 60);
		MainMenu menu = openFromList(1);
		EditText note = openNote(menu);
		assertEquals("", note.getText().toString());
		note.setText("Ask the alliance for ammo");
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.saveBtn).performClick();
		// Back must close the dialog after save; the menu is then finished, and the next open goes
		// through the list again.
		dialog.findViewById(R.id.backBtn).performClick();
		assertFalse(dialog.isShowing());
		menu.finish();

		MainMenu again = openFromList(1);
		note = openNote(again);
		assertEquals("Ask the alliance for ammo", note.getText().toString());
		// Clear empties the dialog's field at once.
		ShadowDialog.getLatestDialog().findViewById(R.id.clearBtn).performClick();
		assertEquals("", note.getText().toString());
	}

	/** Every screen's options menu: about, help and back. */
	@Test
	public void optionsMenusOfEveryScreen() {
		String bob = account("Bob", 20, "China", 60);
		Class<?>[] screens = { WorldWarActivity.class, User.class, MainMenu.class, UnitsTab.class, BuildingsTab.class,
				Item.class, Calculator.class, Result.class, Statistics.class, Profile.class, Missions.class, Help.class };
		for (Class<?> screen : screens) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> type = (Class<? extends Activity>) screen;
			// One intent carries every extra any of these screens reads, so each can start: money
			// as a long, and table as the int 5 for Item.
			Intent intent = extras(type, bob, 20, "China", 60).putExtra("code", "1").putExtra("table", 5)
					.putExtra("title", "Refinery").putExtra("img", R.drawable.income2).putExtra("money", 1000L);
			// These three screens are started without extras: the copy keeps the target class and
			// drops the bundle.
			if (screen == WorldWarActivity.class || screen == User.class || screen == Help.class)
				intent = new Intent(intent).replaceExtras((android.os.Bundle) null);
			if (screen == Result.class)
				intent.putExtra("table", "income_building");
			Activity activity = start(type, intent);
			org.robolectric.fakes.RoboMenu options = new org.robolectric.fakes.RoboMenu(activity);
			// A RoboMenu filled by onCreateOptionsMenu shows that the three items exist before any
			// of them is clicked.
			activity.onCreateOptionsMenu(options);
			assertTrue(screen.getName(), options.findItem(R.id.about) != null && options.findItem(R.id.help) != null
					&& options.findItem(R.id.back) != null);
			shadowOf(activity).clickMenuItem(R.id.about);
			assertTrue(screen.getName(), alert().contains("About World War Calculator"));
			shadowOf(activity).clickMenuItem(R.id.help);
			assertEquals(Help.class.getName(), next(activity).getComponent().getClassName());
			// Back is clicked last because it finishes the activity.
			shadowOf(activity).clickMenuItem(R.id.back);
			assertTrue(screen.getName(), activity.isFinishing());
		}
	}
}
