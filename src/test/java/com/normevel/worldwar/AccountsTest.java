package com.normevel.worldwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The account list and adding an account. */
public class AccountsTest extends AppRun {

	@Test
	public void emptyListHoldsOnlyAddNewAccount() {
		WorldWarActivity list = Robolectric.buildActivity(WorldWarActivity.class).setup().get();
		assertEquals(Arrays.asList("Add New Account|You can add many accounts"), listed(list));
		click(list, 0);
		Intent user = next(list);
		assertEquals(User.class.getName(), user.getComponent().getClassName());
		assertNull(user.getExtras());
	}

	@Test
	public void accountsAreListedWithLevelAndFlagAndOpenTheirMenu() {
		account("Bob", 12, "Germany", 30);
		String ann = account("Ann", 5, "UK", 4);
		WorldWarActivity list = Robolectric.buildActivity(WorldWarActivity.class).setup().get();
		assertEquals(Arrays.asList("Add New Account|You can add many accounts", "Bob|Level 12", "Ann|Level 5"),
				listed(list));

		ListView lv = list.getListView();
		int[] icons = { R.drawable.android_icon, R.drawable.flag_of_germany, R.drawable.flag_of_uk };
		for (int i = 0; i < 3; i++) {
			ImageView img = lv.getAdapter().getView(i, null, lv).findViewById(R.id.img);
			assertEquals(icons[i], shadowOf(img.getDrawable()).getCreatedFromResId());
		}

		click(list, 2);
		Intent menu = next(list);
		assertEquals(MainMenu.class.getName(), menu.getComponent().getClassName());
		assertEquals(ann, menu.getStringExtra("name"));
		assertEquals(5, menu.getIntExtra("level", 0));
		assertEquals("UK", menu.getStringExtra("country"));
		assertEquals("123", menu.getStringExtra("code"));
		assertEquals(4, menu.getIntExtra("alliance", 0));

		filter(list, "ann");
		assertEquals(Arrays.asList("Ann|Level 5"), listed(list));
		ImageView flag = lv.getAdapter().getView(0, null, lv).findViewById(R.id.img);
		assertEquals(R.drawable.flag_of_uk, shadowOf(flag.getDrawable()).getCreatedFromResId());
		click(list, 0);
		assertEquals(ann, next(list).getStringExtra("name"));
	}

	private static User fill(String name, String level, String alliance, int country) {
		User user = Robolectric.buildActivity(User.class).setup().get();
		((EditText) user.findViewById(R.id.editText1)).setText(name);
		((EditText) user.findViewById(R.id.editText2)).setText("555-111");
		((EditText) user.findViewById(R.id.editText3)).setText(level);
		((EditText) user.findViewById(R.id.editText4)).setText(alliance);
		((Spinner) user.findViewById(R.id.spinner1)).setSelection(country);
		idle();
		return user;
	}

	@Test
	public void savedAccountGetsTheLowestFreeColumnAndOpensItsMenu() {
		account("A", 1, "USA", 1);
		String middle = account("B", 1, "USA", 1);
		account("C", 1, "USA", 1);
		db().deleteUser(middle);

		User user = fill("Dan", "40", "120", 2);
		user.findViewById(R.id.button1).performClick();
		Intent menu = next(user);
		assertEquals(MainMenu.class.getName(), menu.getComponent().getClassName());
		assertEquals("account_1", menu.getStringExtra("name"));
		assertEquals(40, menu.getIntExtra("level", 0));
		assertEquals("Russia", menu.getStringExtra("country"));
		assertEquals(120, menu.getIntExtra("alliance", 0));
		assertTrue(user.isFinishing());
		for (String table : DATA_TABLES)
			assertTrue(table, columns(table).contains("account_1"));

		WorldWarActivity list = Robolectric.buildActivity(WorldWarActivity.class).setup().get();
		assertTrue(listed(list).contains("Dan|Level 40"));
	}

	@Test
	public void wrongInputGivesItsAlertAndSavesNothing() {
		account("Bob", 3, "China", 2);
		String[][] cases = { { "Max", "0", "5", "Level Must Be Between 1 and 300" },
				{ "Max", "301", "5", "Level Must Be Between 1 and 300" },
				{ "Max", "10", "0", "Number of Alliance Can be Min 1 & Max 1500" },
				{ "Max", "10", "1501", "Number of Alliance Can be Min 1 & Max 1500" },
				{ "Max", "", "5", "Enter Correct Data!" }, { "Max", "ten", "5", "Enter Correct Data!" },
				{ "bOB", "10", "5", "There is already an account named bOB" } };
		for (String[] c : cases) {
			User user = fill(c[0], c[1], c[2], 0);
			user.findViewById(R.id.button1).performClick();
			assertTrue(c[3], alert().startsWith(c[3]));
			assertNull(next(user));
			assertFalse(user.isFinishing());
			assertEquals(1, rows("user"));
			assertEquals(1 + 6, columns("infantry_table").size());
		}
	}

	@Test
	public void editModeShowsTheAccountAndHidesSave() {
		String bob = account("Bob", 3, "Russia", 2);
		User user = Robolectric.buildActivity(User.class, extras(User.class, bob, 3, "Russia", 2).putExtra("code", "9"))
				.setup().get();
		idle();
		EditText name = user.findViewById(R.id.editText1);
		assertEquals("Bob", name.getText().toString());
		assertFalse(name.isEnabled());
		assertEquals("Russia", ((Spinner) user.findViewById(R.id.spinner1)).getSelectedItem());
		assertEquals(ViewGroup.GONE, user.findViewById(R.id.linearLayout1).getVisibility());
		assertEquals(ViewGroup.VISIBLE, user.findViewById(R.id.linearLayout2).getVisibility());
		assertEquals(Arrays.asList("3", "2"), Arrays.asList(text(user, R.id.editText3), text(user, R.id.editText4)));
	}
}
