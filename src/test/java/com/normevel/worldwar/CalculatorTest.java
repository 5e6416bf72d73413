package com.normevel.worldwar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The purchase calculator, its result and the rules of Calculation. */
public class CalculatorTest extends AppRun {

	private static Intent calculate(String bob, int level, String money, boolean defense, boolean roi) {
		Calculator calc = start(Calculator.class, extras(Calculator.class, bob, level, "USA", 10));
		((EditText) calc.findViewById(R.id.editText1)).setText(money);
		if (defense)
			((RadioButton) calc.findViewById(R.id.radioDefense)).setChecked(true);
		if (roi)
			((RadioButton) calc.findViewById(R.id.radioRoi)).setChecked(true);
		calc.findViewById(R.id.calcBtn).performClick();
		return next(calc);
	}

	@Test
	public void emptyOrTooLargeMoneyAlerts() {
		assertNull(calculate(account("Bob", 2, "USA", 10), 2, "", false, false));
		assertEquals("Please Enter Money to Spend", alert());
		assertNull(calculate(db().getTableName("Bob"), 2, "99999999999999999999", false, false));
		assertEquals("Enter Correct Data!", alert());
	}

	@Test
	public void spendAllBuysUntilNothingIsAffordableAndBuyWritesItBack() {
		String bob = account("Bob", 2, "USA", 10);
		set("income_building", "Refinery", bob, 1);
		Intent result = calculate(bob, 2, "240000", false, false);
		assertEquals("income_building", result.getStringExtra("table"));
		assertEquals(240000L, result.getLongExtra("money", 0));
		Result shown = start(Result.class, result);
		assertEquals("Supply Depot :0\nRefinery :1\n", text(shown, R.id.textView1));
		assertEquals("Supply Depot :7\n", text(shown, R.id.textView2));
		assertEquals("Supply Depot :7\nRefinery :1\n", text(shown, R.id.textView4));
		assertEquals("Remaining Money: $12.500\nCurrent Income: $6.500\nNew Total Income: $13.500",
				text(shown, R.id.textView3));
		shown.findViewById(R.id.purchaseBtn).performClick();
		assertEquals("Buildings have been added!", ShadowToast.getTextOfLatestToast());
		assertEquals(7, get("income_building", "Supply Depot", bob));
		assertEquals(1, get("income_building", "Refinery", bob));
	}

	@Test
	public void bestRoiStopsWhenTheBestIsUnaffordable() {
		String bob = account("Bob", 2, "USA", 10);
		Result shown = start(Result.class, calculate(bob, 2, "240000", false, true));
		assertEquals("Supply Depot :4\n", text(shown, R.id.textView2));
		assertEquals("Remaining Money: $125.000\nCurrent Income: $0\nNew Total Income: $4.000", text(shown, R.id.textView3));
	}

	@Test
	public void currentIncomeOfABigPlayerKeepsItsValue() {
		String bob = account("Bob", 90, "USA", 10);
		set("income_building", "Fusion Reactor", bob, 2000);
		Result shown = start(Result.class, calculate(bob, 90, "1", false, false));
		assertEquals("Remaining Money: $1\nCurrent Income: $2.800.000.000\nNew Total Income: $2.800.000.000",
				text(shown, R.id.textView3));
	}

	@Test
	public void defenseCountsOnlyTheBuildingsUpToThePlayersLevel() {
		String bob = account("Bob", 5, "USA", 10);
		Intent result = calculate(bob, 5, "400000", true, false);
		assertEquals("defense_building", result.getStringExtra("table"));
		Result shown = start(Result.class, result);
		assertEquals("Bunker :0\nGuard Tower :0\n", text(shown, R.id.textView1));
		assertEquals("Bunker :6\n", text(shown, R.id.textView2));
		assertEquals("Remaining Money: $62.500\nCurrent Defense: 0\nNew Total Defense: 18", text(shown, R.id.textView3));
	}

	@Test
	public void priceGrowsATenthPerOwnedBuildingAndLeftoverSitsInTheLastSlot() {
		Calculation calc = new Calculation();
		assertArrayEquals(new long[] { 2, 100 }, calc.calculateBest(new int[] { 1000 }, new int[] { 10 },
				new int[] { 5 }, 1500 + 1600 + 100, false));
		assertArrayEquals(new long[] { 1, 0, 2723 }, calc.calculateBest(new int[] { 1, 1 },
				new int[] { 10, 5 }, new int[] { 32766, 32767 }, 6000, true));
		assertArrayEquals(new int[] { 0, 0, -1, -1 }, new Calculation().calculateBestNext(new int[] { 100, 100 },
				new int[] { 10, 1 }, new int[] { 32765, 32767 }, 4));
	}

	@Test
	public void maximumPickersKeepTheFirstOnTiesAndHonourTheirFilters() {
		Calculation calc = new Calculation();
		assertEquals(1, calc.findBestRoi(new float[] { 1, 3, 3 }));
		assertEquals(-1, calc.findBestRoi(new float[] { 1, Float.NaN, 3 }));
		assertEquals(0, calc.findBestRoi(new float[] { Float.NaN, 1 }));
		assertEquals(2, calc.findMaximum(new double[] { 1, 9, 5 }, new int[] { 1, -2, 7 }));
		assertEquals(0, calc.findMaximum(new double[] { 1, 9, 5 }, new int[] { 1, 3, 7 }, new int[] { 0, 5, 5 }));
		assertEquals(1, calc.findMaximum(new double[] { 1, 9, 9 }));
		assertEquals(2, calc.findMaximum(new double[] { 1, Double.NaN, 5 }));
		int[][] order = calc.calculateInActionUnits(new double[] { 2, 7, 5 }, new int[] { 4, 0, 6 });
		assertArrayEquals(new int[][] { { 1, 0 }, { 2, 6 }, { 0, 4 } }, order);
		assertEquals("1.234.567", Calculation.getCurrencyFormat(1234567L));
	}
}
