/*
 * Checks the upgrade from version 3 in two stages. First, a scratch in-memory database is built by
 * onCreate, cut back by toVersion3, emptied of unit rows and upgraded, so the unit rows left are
 * exactly those onUpgrade inserts; each must match a fresh install. Then a file database shaped
 * like a version 3 install, with accounts whose columns carry their user names, is opened through
 * the app screens. Those screens must trigger the upgrade and keep the old data usable.
 */
package com.normevel.worldwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A database written by version 3 opens through onUpgrade and the screens work for its accounts. */
public class UpgradeTest extends AppRun {
	private static final String[] UNIT_TABLES = { "infantry_table", "ground_table", "water_table", "air_table" };

	/** Turns a database onCreate built into version 3's layout: no loot table, no user_table_name. */
	private static void toVersion3(SQLiteDatabase db) {
		db.execSQL("drop table mission_loot");
		db.execSQL("drop table user");
		db.execSQL("create table user (user_name TEXT PRIMARY KEY NOT NULL, user_country TEXT, user_code TEXT,"
				+ " user_level INTEGER, alliance INTEGER, user_note TEXT)");
	}

	@Test
	public void version3DatabaseIsUpgradedAndItsAccountsWork() {
		// The unit rows the upgrade adds: those that a version 3 install did not have yet.
		SQLiteDatabase scratch = SQLiteDatabase.create(null);
		db().onCreate(scratch);
		toVersion3(scratch);
		for (String table : UNIT_TABLES)
			scratch.execSQL("delete from " + table);
		// Upgrading from 3 to 6 runs every step after version 3; the unit tables were emptied
		// first, so only the added rows show up.
		db().onUpgrade(scratch, 3, 6);
		// Every unit row the upgrade adds holds the values a fresh install gives it.
		SQLiteDatabase fresh = SQLiteDatabase.create(null);
		db().onCreate(fresh);
		for (String table : UNIT_TABLES) {
			Cursor added = scratch.rawQuery("select unit_name, attack, defense, price, level, upkeep from " + table, null);
			while (added.moveToNext()) {
				String[] row = new String[6];
				for (int c = 0; c < row.length; c++)
					row[c] = added.getString(c);
				// Each added row must match exactly one fresh row on all six columns, every value
				// bound as a string.
				assertEquals(Arrays.toString(row), 1, DatabaseUtils.longForQuery(fresh, "select count(*) from " + table
						+ " where unit_name = ? and attack = ? and defense = ? and price = ? and level = ? and upkeep = ?", row));
			}
			added.close();
		}

		File file = RuntimeEnvironment.getApplication().getDatabasePath(Database.DATABASE_NAME);
		file.getParentFile().mkdirs();
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
		db().onCreate(old);
		toVersion3(old);
		// Removing the rows the upgrade adds leaves the unit tables holding only what a version 3
		// install had.
		for (String table : UNIT_TABLES) {
			Cursor added = scratch.rawQuery("select unit_name from " + table, null);
			while (added.moveToNext())
				old.delete(table, "unit_name = ?", new String[] { added.getString(0) });
			added.close();
		}
		old.execSQL("insert into user values ('Bob', 'China', '77', 40, 30, 'hi'), ('Ann', 'USA', '5', 3, 2, '')");
		// Version 3 accounts use their user name as the column name, in every table except loot,
		// which does not exist yet.
		for (String table : new String[] { "income_building", "defense_building", "energy_building", "infantry_table",
				"ground_table", "water_table", "air_table" })
			for (String account : new String[] { "Bob", "Ann" })
				old.execSQL("alter table " + table + " add " + account + " INTEGER");
		old.execSQL("update infantry_table set Bob = 12 where unit_name = 'Marines'");
		// Marking the file as version 3 makes the app's helper run onUpgrade when a screen first
		// opens it.
		old.setVersion(3);
		old.close();

		// This start is the first time the app opens the file, so the upgrade runs here.
		WorldWarActivity list = start(WorldWarActivity.class, new Intent());
		assertEquals(Arrays.asList("Add New Account|You can add many accounts", "Bob|Level 40", "Ann|Level 3"), listed(list));
		click(list, 1);
		Intent open = next(list);
		// Bob's name extra is Bob itself, so the upgraded account keeps its old column name.
		assertEquals(Arrays.asList("Bob", 40, "China", 30, "hi"), Arrays.asList(open.getStringExtra("name"),
				open.getIntExtra("level", 0), open.getStringExtra("country"), open.getIntExtra("alliance", 0),
				open.getStringExtra("note")));
		MainMenu menu = start(MainMenu.class, open);
		assertEquals("Bob", text(menu, R.id.name));

		Class<?>[] lists = { Infantry.class, Ground.class, Water.class, Air.class };
		for (int i = 0; i < lists.length; i++) {
			@SuppressWarnings("unchecked")
			Class<? extends android.app.Activity> screen = (Class<? extends android.app.Activity>) lists[i];
			// Each unit list shows every table row, so the added units reach the old account.
			assertEquals(UNIT_TABLES[i], rows(UNIT_TABLES[i]), listed(start(screen, extras(screen, "Bob", 40, "China", 30))).size());
		}
		assertTrue(listed(start(Infantry.class, extras(Infantry.class, "Bob", 40, "China", 30))).stream()
				.anyMatch(row -> row.startsWith("Marines|") && row.endsWith("\nYou Have 12")));
		assertEquals(10, listed(start(Loot.class, extras(Loot.class, "Bob", 40, "China", 30))).size());
		Statistics stats = start(Statistics.class, extras(Statistics.class, "Bob", 40, "China", 30));
		// Marines' 12 is the only unit owned, and the limit is 180 for 30 allies.
		assertEquals(": 12 of 180", text(stats, R.id.unit));

		// A new account made after the upgrade gets a generated column, starting at account_0.
		assertEquals("account_0", account("Cid", 1, "UK", 1));
	}
}
