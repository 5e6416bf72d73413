package com.normevel.worldwar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Shared steps of the tests: the app's database, its screens and what they show. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
	static final String[] DATA_TABLES = { "income_building", "defense_building", "energy_building",
			"mission_loot", "infantry_table", "ground_table", "water_table", "air_table" };

	static Database db() {
		return new Database(RuntimeEnvironment.getApplication(), Database.DATABASE_NAME, null, Database.DATABASE_VERSION);
	}

	/** Adds an account as User does and returns its column. */
	static String account(String name, int level, String country, int alliance) {
		Database db = db();
		db.addUser(name, String.valueOf(level), "123", country, String.valueOf(alliance), null);
		return db.getTableName(name);
	}

	static void set(String table, String item, String column, int value) {
		ContentValues cv = new ContentValues();
		cv.put(column, value);
		String key = table.endsWith("_table") ? "unit_name" : "building_name";
		assertEquals(1, db().getWritableDatabase().update(table, cv, key + " = ?", new String[] { item }));
	}

	static int get(String table, String item, String column) {
		String key = table.equals("user") ? "user_name" : table.endsWith("_table") ? "unit_name" : "building_name";
		return number("select " + column + " from " + table + " where " + key + " = ?", item);
	}

	/** The first value the query gives, as a number. */
	static int number(String query, String... args) {
		Cursor c = db().getReadableDatabase().rawQuery(query, args);
		c.moveToFirst();
		int value = c.getInt(0);
		c.close();
		return value;
	}

	static List<String> columns(String table) {
		Cursor c = db().getReadableDatabase().rawQuery("pragma table_info(" + table + ")", null);
		List<String> names = new ArrayList<String>();
		while (c.moveToNext())
			names.add(c.getString(1));
		c.close();
		return names;
	}

	static int rows(String table) {
		return number("select count(*) from " + table);
	}

	static Intent extras(Class<? extends Activity> screen, String name, int level, String country, int alliance) {
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("name", name).putExtra("level", level)
				.putExtra("country", country).putExtra("alliance", alliance);
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Title and detail of every row of a list screen. */
	static List<String> listed(Activity activity) {
		ListView list = activity.findViewById(android.R.id.list);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			android.view.View row = list.getAdapter().getView(i, null, list);
			rows.add(((TextView) row.findViewById(R.id.title)).getText() + "|"
					+ ((TextView) row.findViewById(R.id.detail)).getText());
		}
		return rows;
	}

	/** Types text into a list's filter, as the keyboard does, and waits for the filtered rows. */
	static void filter(Activity activity, String text) {
		ListView list = activity.findViewById(android.R.id.list);
		boolean[] done = { false };
		((Filterable) list.getAdapter()).getFilter().filter(text, count -> done[0] = true);
		while (!done[0])
			idle();
	}

	static void click(Activity activity, int position) {
		ListView list = activity.findViewById(android.R.id.list);
		list.performItemClick(null, position, position);
	}

	static String alert() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? null : shadowOf(dialog).getMessage().toString();
	}

	static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	static SQLiteDatabase sql() {
		return db().getWritableDatabase();
	}
}
