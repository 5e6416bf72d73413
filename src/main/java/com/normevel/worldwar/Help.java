/*
 * Shows a scrollable help screen. onCreate inflates the help layout, starts an ad request in its
 * banner, and renders one long HTML string into a text view. The options menu is inflated from a
 * menu resource, and its three items reopen help, show the about dialog or close this screen. Any
 * other item goes to the Activity default handling. No state is kept between calls, so once the
 * activity is created the menu methods can run in any order.
 */
package com.normevel.worldwar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Holds no fields. Everything it shows is built either in onCreate or on demand from the menu.
 */
public class Help extends Activity {

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call has to run before the activity's own setup. setContentView follows
		// it, so that the findViewById calls below can reach the ad view and the text view in the
		// inflated help layout.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		//Admob
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// loadAd starts an asynchronous request with an empty AdRequest, so no targeting is
		// passed. The banner fills in later and does not block the rest of onCreate.
		adView.loadAd(new AdRequest());
		
		// The whole help content is inline HTML held in one concatenated literal. h2 marks the two
		// main sections, h4 with a red font colour marks each topic, and b with a blue font marks
		// the country names. br and p split lines and paragraphs. Adjacent literals are joined
		// with nothing between them, so each piece must carry its own trailing space or tag.
		// Without that, the last word of one piece runs into the first word of the next. Edits to
		// the help text are made here, not in a resource file.
		String helpText = "<h2><font color='#FF0000'>About World War Calculator</font></h2>" +
				"<b>This application is a guide and calculator for your Storm8 World War Live game. " +
				"This program has no connection to internet or your game, just an offline calculator " +
				"that optimize your World War account."
				+"First screen of application lets you to add " +
				"accounts and all accounts will be shown in this screen. You can select any account " +
				"to go menu screen that you have added." +
				"<h4><font color='#FF0000'>Units Button</font></h4>" +
				"List of all units including looted and presidental. Also special PMC units are in " +
				"Infantry tab. You can set your number of units in this section by selecting any unit. " +
				"You cannot edit unit if your level is low than unit level. Do not forget to enter your " +
				"alliance number correctly, because unit defense and attack points will be calculated " +
				"according to your alliance number."+
				"<h4><font color='#FF0000'>Buildings Button</font></h4>" +
				"List of all buildings including energy buildings. You can set your number of buildings " +
				"in this section by selecting any building. You cannot edit building if your level is low " +
				"than building level." +
				"<h4><font color='#FF0000'>Statistics Button</font></h4>" +
				"List of all statistics about hourly income, upkeep, attack and defense points, and " +
				"maximum statistic that which shows you the best units for best attack defense or " +
				"optimum including max points, upkeep and cost for that units." +
				"<h4><font color='#FF0000'>Calculator Button</font></h4>" +
				"This section is the mostly using button for you to calculate best return of investment" +
				"(ROI) to buy buildings. You enter the money to spend and choose building type which you " +
				"want to calculate (income or defense) and choose spend all money or best ROI option. " +
				"When you click calculate button calculater will be show your current buildings, buildings " +
				"to buy according to calculator with best ROI and total number of buildings. The good " +
				"thing is buildings are limited at 32767 and newer exceed, this provides correct results " +
				"for big players if you have number of buildings 32767 or around. Also it shows you " +
				"remaining money and new total income or defense. At the end you can add this buildings to " +
				"your inventory just with a button." +
				"<h4><font color='#FF0000'>My Profile Button</font></h4>" +
				"List of basic statistics like Statistics Button and all number of units and buildings that " +
				"you have. It shows of course according to your level." +
				"<h4><font color='#FF0000'>Edit Profile Button</font></h4>" +
				"In this section you can edit your profile like level, alliance, country except name. " +
				"Also you can delete an account in this section." +
				"<h4><font color='#FF0000'>Missions Button</font></h4>" +
				"List of all missions in order according to your country. It includes informations of all " +
				"4 mastery bonuses and missions like energy and units to do mission, units can be looted, " +
				"cash low and high, alliance, level etc."+
				"<h4><font color='#FF0000'>Save(Note) Button</font></h4>" +
				"This button saves the notes what you want to add as a note for that account etc." +
				"<h2><font color='#FF0000'>About World War Game</font></h2>" +
				"World War is a Free MMO developed by Storm 8 that is available from the iTunes store " +
				"for the iPhone and Touch also from the Android Market for the Android Phones."+
				"<h4><font color='#FF0000'>COUNTRY ADVANTAGES</font></h4>" +
				"<b><font color='#0000FF'>United States:</font></b> Bonus to Air Units<br>" +
				"<b><font color='#0000FF'>United Kindom:</font></b> Bonus to Water Units<br>" +
				"<b><font color='#0000FF'>Germany:</font></b> Bonus to Ground Units<br>" +
				"<b><font color='#0000FF'>China:</font></b> Bonus to Infantry Units<br>" +
				"<b><font color='#0000FF'>Russia:</font></b> Energy Regenerates Every 4 Minutes Instead of 5<br>"+
				"<h4><font color='#FF0000'>Fighting Overview</font></h4>" +
				"The availability of Defense Buildings and, to a lesser extent, casualties adds an extra " +
				"layer of strategy to fighting in World War. The typical Storm 8 two minute Ammo timer " +
				"also exists in World War, making fighting the most effective way to gain experience in " +
				"the game."+
				"<br>There are several factors taken into account in a fight:"+
				"<br>Alliance Size: Number of alliance members brought into the fight by each player."+
				"<br>Units: The attack or defense point value of the units used by each player in the fight."+
				"<br>Defense Buildings: The total defense point value of the defense buildings used by the defender in the fight."+
				"<br>Skills: The attack or defense skill points of the respective players."+
				"<br>Luck: A random chance factor just to keep things interesting."+
				"<br>Extra alliance members and units are not used in calculating fight results."+
				"<h4><font color='#FF0000'>Attacking</font></h4>" +
				"In order to initiate an attack against another player, you must have at least 1 Ammo " +
				"Point and a minimum of 27 Health."+
				"<p>A successful attack generally earns you anywhere from 2 to 5 experience points. " +
				"Additionally, if your opponent has any money that is not in the vault, you can earn up " +
				"to ~1950 * their current character level. A failed attack results in 0 experience but " +
				"you do not lose any money. Keep in mind that every attack has the possibility of " +
				"casualties for your attacking units."+
				"<h4><font color='#FF0000'>Defending</font></h4>" +
				"As long as you have 27 health or higher, you can be attacked by another player."+
				"<p>A successful defense generally earns you 1 to 2 experience points. You can not earn " +
				"money by defending and, if you lose against an attacker, you can lose up to " +
				"~1950 * your current character level in money that is not in the vault. Every time you " +
				"defend against an attack, there is the possibility of casualties for your defending units."+
				"<h4><font color='#FF0000'>Calculating Fight Results</font></h4>" +
				"Although the exact fight formula is unknown, it can be approximated by understanding " +
				"each of the factors involved in a fight."+
				"<h4><font color='#FF0000'>Definitions</font></h4>" +
				":Attack/Defense Points: The total attack/defense point value of the units that you use into a fight." +
				"<br>Defense Buildings: The total defense point value of the buildings used by defender to " +
				"defend their base."+
				"<br>Skill Points: Each player's current attack or defense skill points."+
				"<br>Total Attack/Defense Score: The calculated total point value based upon your " +
				"attack/defense points and skill points."+
				"<br>Total Attack Score = Unit Attack Points * (a % of your Attack Skill Points)"+
				"<br>Total Defense Score = (Unit Defense Points + Building Defense Points) * " +
				"(a % of your Defense Skill Points)"+
				"<h4><font color='#FF0000'>Alliance Size</font></h4>" +
				"It is important to remember that you can only bring up to 5x your current level in " +
				"alliance members into any fight. This restriction is enforced both when you are attacking " +
				"and defending regardless of the level or alliance size of your opponent."+
				"<p>Example: A Level 14 player with 400 alliance members will only use 70 members in a fight."+
				"<h4><font color='#FF0000'>Unit Attack/Defense Points</font></h4>" +
				"The number of units that you can utilize in a fight is directly tied to the number " +
				"of alliance members that you can bring into the fight. In World War, each alliance " +
				"member can use up to 6 units. It does not matter what category the unit belongs to."+
				"<p>Each of these units has an attack and defense point value that is used to calculate " +
				"your total attack or defense points in a fight." +
				"<br>Attack: Used to calculate your Attack points when Attacking" +
				"<br>Defense: Used to calculate your Defense points when Defending" +
				"<br>The game automatically uses the best units (regardless of category) when you are " +
				"attacking or defending. When attacking, units with the highest attack points are " +
				"automatically used - the defense points of the unit used is not taken into account. " +
				"Conversely, when defending, units with the highest defense points are automatically " +
				"used regardless of their attack points."+
				"<p>Example: I am level 25 and have 400 alliance members. I own 1000 Snipers " +
				"(Atk 3, Def 5) and 1000 Navy Seals (Atk 5, Def 4). When attacking another player, I " +
				"will use 125 alliance members (5*25) and 750 Navy Seals (6*125) for a total of 3750 " +
				"attack points (750*5). When defending against another player, I will use 125 alliance " +
				"members and 750 Snipers for a total of 3750 defense points (750*5)."+
				"<p>This calculated attack or defense point value largely determines the outcome of a " +
				"fight. The player with the higher value will usually win."+
				"<h4><font color='#FF0000'>Defense Buildings</font></h4>" +
				"Although this basic fight formula still applies, the availability of Defense Buildings " +
				"in World War adds additional defense points for the defender that must be taken into account. " +
				"The total defense points of a defender's buildings needs to be added to their total in order " +
				"to get an accurate gauge of their defensive strength."+
				"<p>Example: If I own 10 Bunkers (+3 Def) and 5 Guard Tower (+10 Def), when I am attacked " +
				"my base will provide an additional 80 Defense Points."+
				"<p>Tip: If you can afford them, purchase as many defense buildings as possible. There " +
				"is no limit and they have no upkeep costs."+
				"<h4><font color='#FF0000'>Skills</font></h4>" +
				"Your character's current attack and defense skill points also play a role in fights. " +
				"Similar to units, only your attack skill is used when attacking and only your defense " +
				"skill is used when defending. Keep in mind that the skills of your alliance members do not matter."+
				"<br>While the exact formula is unknown, testing has shown that your skill points serve " +
				"as a multiplier to your total attack or defense points in a fight. "+
				"<h4><font color='#FF0000'>Luck</font></h4>" +
				"While the results of most fights are fairly predictable once you understand how attack " +
				"points and skills are calculated, there is still some randomness involved. It is not uncommon to " +
				"win 3 fights in a row against an opponent and then lose the next one (all other factors " +
				"unchanged). This 'luck' tends to play a greater role when the two players are closely " +
				"matched in terms of points."+
				"<h4><font color='#FF0000'>Casualties</font></h4>" +
				"Whenever a fight takes place, the units used by both players can become casualties and " +
				"permanently lost. This occurs randomly with the higher priced units having a lower casualty " +
				"rate than the lower priced units. Because of this, it makes sense to purchase extra units just " +
				"in case you are unable to actively replace lost units."+
				"<h4><font color='#FF0000'>Opponent Selection</font></h4>" +
				"In World War, you CANNOT attack players from the same country as yourself. Against other " +
				"countries, you can generally only fight against players that are similar to you in level " +
				"and alliance size. This restriction does not apply to units and skill points. Also, both " +
				"players must have a minimum of 27 health in order for a fight to take place."+
				"<h4><font color='#FF0000'>Attacking</font></h4>" +
				"When attacking, you have a significant advantage because you can choose your opponent. " +
				"By looking at their alliance size, units and defense buildings, you can predetermine " +
				"the outcome of most fights."+
				"<p>Generally, the attack process begins through the Battle button on the home screen. " +
				"Pressing this brings up a list of randomly selected opponents that are similar to you " +
				"in level and alliance size (for exceptions, see Open Season). Each of the opponents " +
				"has their alliance size listed and their name can be clicked on to view their profile. " +
				"This profile screen contains a list of all their units and buildings."+
				"<p>By analyzing this information and comparing it to your own, you should already have a " +
				"good idea if you can defeat them in a fight."+
				"<h4><font color='#FF0000'>Defending</font></h4>" +
				"When defending, you can only rely upon having a high total defensive score. The availability " +
				"of Defense Buildings makes it much easier to increase your defensive capabilities without " +
				"increasing your upkeep costs and it is recommended that you invest in as many as possible."+
				"<p>If you find that you are losing a high percentage of fights, it may make sense to vault your " +
				"money so it can not be lost. Also, keeping your health under 27 prevents you from being attacked."+
				"<h4><font color='#FF0000'>Open Season</font></h4>" +
				"At the higher levels, you may suddenly see your fight list populated with players that " +
				"fall out of the normal restricted range. This occurs because there are fewer players " +
				"at the higher levels and the game automatically extends the range of available opponents " +
				"in order to populate the list. While this may seem unfair, it is a part of the game and " +
				"occurs because you have leveled faster than the majority of other players."+
				"<p>When this occurs, it is recommended that you maximize your alliance size and, depending " +
				"upon your income stream, buy more powerful units and/or additional defense buildings. " +
				"This will increase your chances against higher level opponents."+
				"<h4><font color='#FF0000'>Strategy Tips</font></h4>" +
				"These are some general tips based upon experiences:"+
				"<h4><font color='#FF0000'>Alliance Size</font></h4>" +
				"There is no advantage at the earlier levels to having a large alliance. The game " +
				"automatically restricts players with large alliances from attacking players with smaller " +
				"alliances. Keeping your alliance smaller has the added benefit of limiting your upkeep costs " +
				"and allowing for a larger income stream."+
				"<p>Experience and money earned from fights remains the same so, as long as your fight list " +
				"contains players with similar alliance sizes, it is not necessary to increase your alliance " +
				"size. However, once you hit the higher levels, the game automatically increases the range of " +
				"opponents that can attack you. When this occurs, you should increase or max out the number " +
				"of members in your alliance."+
				"<p>I personally like to start with 9 alliance members and only increase the number if " +
				"absolutely necessary."+
				"<h4><font color='#FF0000'>Defense Buildings</font></h4>" +
				"Defense buildings are an ideal purchase because they have no upkeep costs and are " +
				"added to your defense score whenever you are attacked. I recommend purchasing as many " +
				"as you can afford as it will allow you to allocate more of your money toward attack " +
				"units without having to worry about their defense points."+
				"<h4><font color='#FF0000'>Skill Points</font></h4>" +
				"In World War, defense buildings makes some opponents extremely difficult to " +
				"successfully attack. Although it is still recommended to allocate points to defense, " +
				"I recommend putting as many points as possible toward Attack. You can compensate for " +
				"lower defense skill points with defense buildings."+
				"<h4><font color='#FF0000'>Units</font></h4>" +
				"Remember that each alliance member (up to 5 per level) can use 6 units each (regardless " +
				"of unit category). Make sure that every alliance member has at least 6 units that they " +
				"can use in a fight."+
				"<p>During attacks, your allies will automatically use your best units." +
				"<br>Each ally can command up to 6 units" +
				"<p>These informations about World War Live Game are taken from<br><a href='http://worldwar.rockydogmedia.com'>worldwar.rockydogmedia.com</a><br>Visit for more information." +
				"<h2><font color='#FF0000'>About Developer</font></h2>Alex Sample<br>Version 1.5.1";
		
		// The text view is looked up only after setContentView, so the layout must keep the
		// textView1 id. Html.fromHtml turns the markup into styled text and honours only the tags
		// and font colours it supports.
		TextView tv = (TextView) findViewById(R.id.textView1);
		tv.setText(Html.fromHtml(helpText));
		
	}
	//Menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The inflater comes from this activity, so the menu items are built with its context.
		MenuInflater inflater = getMenuInflater();
		
		// Inflating into the menu passed in adds the items from the options resource. Returning
		// true tells the framework to show the menu.
		inflater.inflate(R.menu.options, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// result starts as true, so each handled item reports the event as consumed. Only the
		// default branch replaces it, with the superclass answer.
		boolean result = true;
		switch (item.getItemId()) {
		// The help item starts another Help activity on top of this one, so each press adds one
		// more screen to the back stack.
		case R.id.help:
			goHelp();
			break;
		case R.id.about:
			about();
			break; 
		// The back item finishes this activity, which returns to whichever screen started it.
		case R.id.back:
			finish();
			break; 
		default:
			// Item ids not handled here are passed on, so the framework's own handling still
			// applies to them.
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
	
	/**
	 * Builds an explicit intent that names this class and starts it. With the default launch
	 * behaviour, each call adds a new instance to the task.
	 */
	public void goHelp () {
		Intent intent = new Intent(this, Help.class );
		startActivity(intent);
	}
	
	/**
	 * Shows a modal alert with the about text from Calculation. The Ok button has no listener, so
	 * pressing it only dismisses the dialog.
	 */
	protected void about() {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setMessage(Calculation.ABOUT_TEXT);
		alertbox.setNeutralButton("Ok", null);
	    // show both creates the dialog from the builder and displays it; the builder itself is not
	    // kept.
	    alertbox.show();
	}
}
