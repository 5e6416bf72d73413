/*
 * Holds purchase-planning arithmetic, plus number formatting and the about text. calculateBest and
 * calculateBestNext pick one unit at a time greedily, choosing the item with the highest ratio of
 * upkeepCost to its current price. After each pick they raise that item's price by a tenth of its
 * base price, and findBestRoi chooses among the ratios. The findMaximum overloads and
 * calculateInActionUnits rank items by a score. The working arrays are fields, and roi,
 * bestSelection and numberOfUnit are static, so all instances share and overwrite them.
 */
package com.normevel.worldwar;

import android.text.Html;
import android.text.Spanned;

import java.text.NumberFormat;
import java.util.Locale;

public class Calculation {

/**
 * Static, so every instance and call shares this array, and calculateBest returns this same object
 * rather than a fresh copy.
 */
private static long[] bestSelection;
private int bestSelectionNext[];
private long[] currentCost;
private static int numberOfUnit;

public int getNumberOfUnit() {
	return numberOfUnit;
}

public void setNumberOfUnit(int m_numberOfUnit) {
	numberOfUnit = m_numberOfUnit;
}
private static float roi[];

/**
 * Only a strictly larger value replaces the current best, so ties keep the earliest index; a NaN
 * met during the scan makes it return -1.
 */
public int findBestRoi(float cost[]){
	if (cost == null) {
		throw new IllegalArgumentException("The array must not be null");
	}
	if (cost.length == 0) {
		throw new IllegalArgumentException("Array cannot be empty.");
	}

	// Finds and returns the index of max value in the given array
	float max = cost[0];
	int maxIndex = 0;
	for (int i = 1; i < cost.length; i++) {
		if (Float.isNaN(cost[i])) {
			return -1;
		}
		if (cost[i] > max) {
			max = cost[i];
			maxIndex = i;
		}
	}
	return maxIndex;
}

public long[] calculateBest(int[] unitCost,int[] upkeepCost, int[] number_of_item, long money, boolean spendAll){
	
	int size = unitCost.length;
	currentCost = new long[size];
	roi = new float[size];
	bestSelection = new long[size+1];
	
	// The next unit's price is the base plus a tenth of the base for each unit already owned,
	// computed in long: base 1000 with 5 owned costs 1000 + 1000*5/10 = 1500, and upkeep 30 gives
	// a ratio of 0.02.
	for(int b=0; b<size; b++){
		currentCost[b] = unitCost[b];
		currentCost[b] += 1L * unitCost[b] * number_of_item[b] / 10;	
		roi[b] = (float)upkeepCost[b] / currentCost[b];
	}
	
	// Find Maximum Possible Numbers of Items
	int bestIndex = findBestRoi(roi);
	// Without spendAll the loop runs while money exceeds the best item's price; with spendAll it
	// ends only through the checkStop returns, once every ratio is zero.
	while (money > currentCost[bestIndex] || spendAll) {
		// An item whose owned plus chosen count has reached Short.MAX_VALUE (32767) is dropped by
		// zeroing its ratio, and a zeroed item is never picked again in this call.
		while(number_of_item[bestIndex] + bestSelection[bestIndex] >= Short.MAX_VALUE){
			roi[bestIndex] = 0;
			if(checkStop(roi)){
				bestSelection[size] = money;
				return bestSelection;
			}
			bestIndex = findBestRoi(roi);
		}
		// Items priced above the remaining money are dropped the same way; money only falls, so
		// they cannot become affordable again in this call.
		while (money < currentCost[bestIndex]) {
			roi[bestIndex] = 0;
			if(checkStop(roi)){
				bestSelection[size] = money;
				return bestSelection;
			}
			bestIndex = findBestRoi(roi);
			while(number_of_item[bestIndex] + bestSelection[bestIndex] >= Short.MAX_VALUE){
				roi[bestIndex] = 0;
				if(checkStop(roi)){
					bestSelection[size] = money;
					return bestSelection;
				}
				bestIndex = findBestRoi(roi);
			}
			
		}
		// Buys one unit, then raises its price by a tenth of the base using integer division (base
		// 1005 adds 100), and recomputes its ratio before the next pick.
		bestSelection[bestIndex] += 1;
		money -= currentCost[bestIndex];
		
		currentCost[bestIndex] += unitCost[bestIndex] / 10;
		roi[bestIndex] = (float)upkeepCost[bestIndex] / currentCost[bestIndex];
		bestIndex = findBestRoi(roi);		
	}
	// Last slot holds the money left over
	bestSelection[size] = money;
	return bestSelection;
}

/**
 * True only when every ratio is exactly zero, meaning no item is left to pick; an empty array also
 * gives true.
 */
public boolean checkStop(float roi[]){
	for(int i=0;i<roi.length;i++){
		if(roi[i] != 0)
			return false;
	}
	return true;
}

public long[] calculateBestDefAt(int unitAttack[]){
	long bestAttSelection[] = new long[3];
	
	return bestAttSelection;
}

/**
 * Index 0 is the starting best whatever its price; a later index replaces it only with a strictly
 * larger value and a positive price.
 */
public int findMaximum(double[] values,int[] price) {
	if (values == null) {
		throw new IllegalArgumentException("The array must not be null");
	}
	if (values.length == 0) {
		throw new IllegalArgumentException("Array cannot be empty.");
	}

	// Finds and returns the index of max value in the given array
	double max = values[0];
	int maxIndex = 0;
	for (int i = 1; i < values.length; i++) {
		if (values[i] > max && price[i] > 0) {
			max = values[i];
			maxIndex = i;
		}
	}
	return maxIndex;
}

public int findMaximum(double[] values) {
	if (values == null) {
		throw new IllegalArgumentException("The array must not be null");
	}
	if (values.length == 0) {
		throw new IllegalArgumentException("Array cannot be empty.");
	}

	// Finds and returns the index of max value in the given array
	double max = values[0];
	int maxIndex = 0;
	for (int i = 1; i < values.length; i++) {
		if (values[i] > max) {
			max = values[i];
			maxIndex = i;
		}
	}
	return maxIndex;
}

/**
 * Selection-sorts item indexes by descending score: each round takes the highest remaining score,
 * records its index and count, and then sets that score to -1. Example: scores {5, 9, 7} with
 * counts {1, 2, 3} give {{1,2},{2,3},{0,1}}.
 */
public int[][] calculateInActionUnits(double[] attackdefence,int number_of_item[]){
	int size = number_of_item.length;
	int index = -1;
	int [][] inActionUnits = new int[size][2];
	
	double inAction[] = new double[size];
	
	for(int i=0;i<size;i++){
		inAction[i] = attackdefence[i];
	}
	
	// Sort Units
	for(int i=0;i<size;i++){
		int maxItem = findMaximum(inAction);
		if(maxItem == -1)
			break;
		else{
			index++;
			inActionUnits[index][0] = maxItem;
			inActionUnits[index][1] = number_of_item[maxItem];
			inAction[maxItem] = -1;
		}
	}
	
	
	return inActionUnits;
}

/**
 * Works like the price overload, but a later index also needs zero upkeep to replace the current
 * best.
 */
public int findMaximum(double[] values,int[] price, int[] upkeep) {
	if (values == null) {
		throw new IllegalArgumentException("The array must not be null");
	}
	if (values.length == 0) {
		throw new IllegalArgumentException("Array cannot be empty.");
	}

	// Finds and returns the index of max value in the given array
	double max = values[0];
	int maxIndex = 0;
	for (int i = 1; i < values.length; i++) {
		if (values[i] > max && price[i] > 0 && upkeep[i] == 0) {
			max = values[i];
			maxIndex = i;
		}
	}
	return maxIndex;
}

/**
 * Uses German grouping, which separates thousands with dots, so 1234567 becomes "1.234.567".
 */
public static String getCurrencyFormat(long value){
	NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMANY);
	nf.setGroupingUsed(true);
	return nf.format(value);

}

public static String getCurrencyFormat(int value){
	NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMANY);
	nf.setGroupingUsed(true);
	return nf.format(value);

}

/**
 * Parsed from HTML once, when the class loads, and then shown by the about dialogs.
 */
public static final Spanned ABOUT_TEXT = Html
.fromHtml("<h2><font color='#FF0000'>About World War Calculator</font></h2>"
+ "<b>This application is a guide and calculator for your Storm8 World War Live game. "
+ "This program has no connection to internet (except ads!) or your game, just an offline calculator that optimize your World War account."+
"First screen of application lets you to add accounts and all accounts will be shown in this screen. "+
"You can select any account to go menu screen that you have added. "+
"For more information go to Help menu."
+ "<p>If you have any problem about application please contact me from support@example.com."
+ "<p>Alex Morgan<br>World War Calculator<br>Version 1.5.1");

/**
 * Plans the next count purchases with no money limit and records the chosen index for each step;
 * the local bestSelection counts picks only so it can enforce the Short.MAX_VALUE cap. If every
 * item reaches the cap early, the remaining slots stay -1.
 */
public int[] calculateBestNext(int[] constCost, int[] upkeepCost, int[] number_of_item, int count){
	
	int size = constCost.length;
	currentCost = new long[size];
	roi = new float[size];
	bestSelectionNext = new int[count];
	int bestSelection[] = new int[number_of_item.length];
	
	for(int i=0;i<count;i++){
		bestSelectionNext[i] = -1;
	}
	
	for(int a=0; a<size; a++){
		currentCost[a] = constCost[a];
		currentCost[a] += 1L * constCost[a] * number_of_item[a] / 10;	
		roi[a] = (float)upkeepCost[a] / (float)currentCost[a];
	}
	
	// Find Maximum Possible Numbers of Items
	int bestIndex = findBestRoi(roi);
	for(int i=0; count > i; i++){
		while (number_of_item[bestIndex] + bestSelection[bestIndex] >= Short.MAX_VALUE){
			roi[bestIndex] = 0;
			if(checkStop(roi))
				return bestSelectionNext;
			bestIndex = findBestRoi(roi);
			
		}
		
		bestSelectionNext[i] = bestIndex;
		bestSelection[bestIndex] += 1;
		
		currentCost[bestIndex] += constCost[bestIndex] / 10;
		roi[bestIndex] = (float)upkeepCost[bestIndex] / (float)currentCost[bestIndex];
		bestIndex = findBestRoi(roi);		
	}
	return bestSelectionNext;
}
}
