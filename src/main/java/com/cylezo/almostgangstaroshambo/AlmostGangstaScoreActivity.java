/*
 * Builds a score and trophy screen from the game's saved statistics, and plays a sound when an
 * unlocked trophy is tapped. onCreate reads every counter once from the "GamePrefs" preferences
 * and derives totals, per-weapon win percentages, a favourite weapon and unlock states. It then
 * writes these into a fixed set of views and into three tabs. The tap handlers read the same
 * preference keys again, so a sound plays only for a trophy that the same thresholds used in
 * onCreate would show as unlocked, and only while "Sfx" is 1. The options menu either leaves this
 * screen for another one or shows a random toast.
 */
package com.cylezo.almostgangstaroshambo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

/**
 * Each public method taking a single View below fits the signature Android uses for layout click
 * handlers; none of them is called from inside this class.
 */
public class AlmostGangstaScoreActivity extends AlmostGangstaActivity
{

	/**
	 * Opened in onCreate and then read by every tap handler, so the handlers depend on onCreate
	 * having run first. The sound objects they play are not declared here and come from the base
	 * class.
	 */
	SharedPreferences mGameSettings;

	MediaPlayer mediaPlayer;

	/**
	 * Work happens in one pass, and the numbers are not refreshed while the screen stays open. To
	 * show new stats, the activity must be created again, which the menu handlers do by finishing
	 * and restarting screens.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Applies the fade animation when entering this screen; onBackPressed applies the same
		// pair when leaving.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		// Makes the hardware volume keys adjust the music stream while this screen is in front,
		// which is the stream the trophy sounds are expected to use.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		setContentView(R.layout.score);

		// Only this app can read or write the file.
		mGameSettings = getSharedPreferences("GamePrefs", Context.MODE_PRIVATE);

		// Each divisor is either the matching count as a float or 0. A zero divisor is the signal
		// used below to force the percentage to 0.
		float GunPercentage, KnifePercentage, VestPercentage, WinPercentage, GunDivisor, KnifeDivisor, VestDivisor, WinDivisor;

		// Get Stats to Create Score
		int wins = mGameSettings.getInt("Wins", 0);
		int losses = mGameSettings.getInt("Losses", 0);
		int ties = mGameSettings.getInt("Ties", 0);
		// Every key defaults to 0, so on a fresh install all counts, percentages and trophies
		// start out empty or locked.
		int t = mGameSettings.getInt("TriggerMan", 0);
		int b = mGameSettings.getInt("Butcher", 0);
		int s = mGameSettings.getInt("Survivor", 0);
		int thd = mGameSettings.getInt("THappyDisplay", 0);
		int jd = mGameSettings.getInt("JackDisplay", 0);
		int cd = mGameSettings.getInt("CatDisplay", 0);
		int gw = mGameSettings.getInt("GunW", 0);
		int kw = mGameSettings.getInt("KnifeW", 0);
		int vw = mGameSettings.getInt("VestW", 0);
		int gunld = mGameSettings.getInt("GunLD", 0);
		int knifeld = mGameSettings.getInt("KnifeLD", 0);
		int vestld = mGameSettings.getInt("VestLD", 0);
		int lirt = mGameSettings.getInt("LIRthree", 0);
		int lirf = mGameSettings.getInt("LIRfive", 0);
		int lirs = mGameSettings.getInt("LIRseven", 0);

		// Worked example: 3 wins, 1 loss and 2 ties give tGames = 6. The same sum is rebuilt in
		// tengames, hundredgames and thousandgames.
		int tGames = wins + losses + ties;

		String favW;

		// Float division by zero in Java gives Infinity or NaN instead of throwing. Keeping a zero
		// divisor lets the checks below print 0.00% for a weapon that was never used.
		if (t != 0)
			GunDivisor = t;
		else
			GunDivisor = 0;

		if (b != 0)
			KnifeDivisor = b;
		else
			KnifeDivisor = 0;

		if (s != 0)
			VestDivisor = s;
		else
			VestDivisor = 0;

		// The guard tests wins, but the divisor is the total number of games. With no wins the
		// result is 0 either way. With any win, tGames is at least wins and so is not zero, as
		// long as the counts are non-negative.
		if (wins != 0)
			WinDivisor = tGames;
		else
			WinDivisor = 0;

		// Worked example: gw = 3 wins out of t = 4 gun uses gives 3 / 4 * 100 = 75.0, which is
		// shown as "75.00%".
		if (GunDivisor == 0)
			GunPercentage = 0;
		else
			GunPercentage = gw / GunDivisor * 100;

		if (KnifeDivisor == 0)
			KnifePercentage = 0;
		else
			KnifePercentage = kw / KnifeDivisor * 100;

		if (VestDivisor == 0)
			VestPercentage = 0;
		else
			VestPercentage = vw / VestDivisor * 100;

		if (WinDivisor == 0)
			WinPercentage = 0;
		else
			WinPercentage = wins / WinDivisor * 100;

		// String.format with %.2f uses the device's default locale, so the decimal separator can
		// be a comma on some devices.
		String formatGPerc = String.format("%.2f", GunPercentage);
		String formatKPerc = String.format("%.2f", KnifePercentage);
		String formatVPerc = String.format("%.2f", VestPercentage);
		String formatWPerc = String.format("%.2f", WinPercentage);

		// Produces text such as "3 - 1 - 2", in the order wins, losses, ties.
		String winLoss = (wins + " - " + losses + " - " + ties);

		// Format Activity Title

		Typeface albiontype = Typeface
				.createFromAsset(getAssets(), "fonts/albion.ttf");
		// The typeface is loaded once and reused for every label this method touches. Views whose
		// typeface is not set here keep the layout's font.
		TextView titleText2 = (TextView) findViewById(R.id.scoreTextView2);
		titleText2.setTypeface(albiontype);
		TextView titleText3 = (TextView) findViewById(R.id.scoreTextView3);
		titleText3.setTypeface(albiontype);
		// Give W - L - T Stats
		titleText3.setText(winLoss);

		// Formay Stat Sections

		TextView statText1 = (TextView) findViewById(R.id.statTextView1);
		statText1.setTypeface(albiontype);
		TextView statText2 = (TextView) findViewById(R.id.statTextView2);
		statText2.setTypeface(albiontype);
		// Format Total Games
		statText2.setText(" " + tGames + " ");
		// Below, the favourite weapon is picked with strict greater-than comparisons, so any tie
		// at the top gives "Meh". For example, t = 5, b = 5, s = 2 gives Meh, and t = b = s = 0
		// also gives Meh.
		TextView statText3 = (TextView) findViewById(R.id.statTextView3);
		statText3.setTypeface(albiontype);
		// Pick Favorite Weapon
		if (t > b && t > s)
			favW = "Gun";
		else if (b > t && b > s)
			favW = "Knife";
		else if (s > t && s > b)
			favW = "Armor";
		else
			favW = "Meh";
		TextView statText4 = (TextView) findViewById(R.id.statTextView4);
		statText4.setTypeface(albiontype);
		// Display Favorite Weapon
		statText4.setText(" " + favW + " ");

		// Labels 5 to 8, 11, 14 and 17 only receive the font. Their text comes from the layout.
		TextView statText5 = (TextView) findViewById(R.id.statTextView5);
		statText5.setTypeface(albiontype);
		TextView statText6 = (TextView) findViewById(R.id.statTextView6);
		statText6.setTypeface(albiontype);
		TextView statText7 = (TextView) findViewById(R.id.statTextView7);
		statText7.setTypeface(albiontype);
		TextView statText8 = (TextView) findViewById(R.id.statTextView8);
		statText8.setTypeface(albiontype);
		TextView statText9 = (TextView) findViewById(R.id.statTextView9);
		statText9.setTypeface(albiontype);
		// Shows the raw count as wins over uses, for example "3/4", next to the percentage in
		// statText10. A weapon never used reads "0/0" and "0.00%".
		statText9.setText(gw + "/" + t);
		TextView statText10 = (TextView) findViewById(R.id.statTextView10);
		statText10.setTypeface(albiontype);
		statText10.setText(formatGPerc + "%");
		TextView statText11 = (TextView) findViewById(R.id.statTextView11);
		statText11.setTypeface(albiontype);
		TextView statText12 = (TextView) findViewById(R.id.statTextView12);
		statText12.setTypeface(albiontype);
		statText12.setText(kw + "/" + b);
		TextView statText13 = (TextView) findViewById(R.id.statTextView13);
		statText13.setTypeface(albiontype);
		statText13.setText(formatKPerc + "%");
		TextView statText14 = (TextView) findViewById(R.id.statTextView14);
		statText14.setTypeface(albiontype);
		TextView statText15 = (TextView) findViewById(R.id.statTextView15);
		statText15.setTypeface(albiontype);
		statText15.setText(vw + "/" + s);
		TextView statText16 = (TextView) findViewById(R.id.statTextView16);
		statText16.setTypeface(albiontype);
		statText16.setText(formatVPerc + "%");
		TextView statText17 = (TextView) findViewById(R.id.statTextView17);
		statText17.setTypeface(albiontype);
		TextView statText18 = (TextView) findViewById(R.id.statTextView18);
		statText18.setTypeface(albiontype);
		statText18.setText(formatWPerc + "%");

		// Format Trophys

		// Get Tab Host
		TabHost th = (TabHost) findViewById(R.id.TabHost1);
		// setup() must be called before addTab when the TabHost is found by id rather than hosted
		// by a TabActivity. Without it, adding tabs fails.
		th.setup();

		// The three tabs share one indicator icon and differ only in label and content. Each
		// content id must be a child view inside the TabHost's tab content area.
		TabSpec tab1 = th.newTabSpec("bodyCountTab");
		tab1.setIndicator(getResources().getString(R.string.body_count),
				getResources().getDrawable(R.drawable.singlehole));

		tab1.setContent(R.id.ScrollViewBodyCount);

		th.addTab(tab1);

		TabSpec tab2 = th.newTabSpec("hitListTab");
		tab2.setIndicator(getResources().getString(R.string.hit_list),
				getResources().getDrawable(R.drawable.singlehole));

		tab2.setContent(R.id.ScrollViewHitList);

		th.addTab(tab2);

		TabSpec tab3 = th.newTabSpec("mugShotTab");
		tab3.setIndicator(getResources().getString(R.string.mug_shot),
				getResources().getDrawable(R.drawable.singlehole));

		tab3.setContent(R.id.ScrollViewMugShot);

		th.addTab(tab3);

		// Opens on the first tab by its tag string, which must match the tag given to tab1
		// exactly.
		th.setCurrentTabByTag("bodyCountTab");

		// Update Trophys Show/Hide In View All Trophys

		// See if TriggerMan is unlocked
		if (t >= 50) {
			// Trophies are only upgraded here, never hidden. A slot whose condition fails keeps
			// whatever image and text the layout gives it. The 50-use threshold matches the check
			// in triggerman().
			ImageView triggerman = (ImageView) findViewById(R.id.hitListButtonView1);
			triggerman.setImageResource(R.drawable.trigger);
			TextView trophyText = (TextView) findViewById(R.id.hitListTextView1);
			trophyText.setTypeface(albiontype);
			trophyText.setText(R.string.trigger);
		}

		// See if Butcher is unlocked
		if (b >= 50) {
			ImageView butcher = (ImageView) findViewById(R.id.hitListButtonView2);
			butcher.setImageResource(R.drawable.butcher);
			TextView trophyText = (TextView) findViewById(R.id.hitListTextView2);
			trophyText.setTypeface(albiontype);
			trophyText.setText(R.string.butcher);
		}

		// See if Survivor is unlocked
		if (s >= 50) {
			ImageView survivor = (ImageView) findViewById(R.id.hitListButtonView3);
			survivor.setImageResource(R.drawable.survivor);
			TextView trophyText = (TextView) findViewById(R.id.hitListTextView3);
			trophyText.setTypeface(albiontype);
			trophyText.setText(R.string.survivor);
		}

		// See if Ten Wins is Unlocked
		if (wins >= 10) {
			// The win tiers are checked independently rather than as an else-chain. For example,
			// 150 wins unlocks both the ten and the hundred trophies but not the thousand one.
			ImageView tenWins = (ImageView) findViewById(R.id.hitListButtonView4);
			tenWins.setImageResource(R.drawable.ten_wins);
			TextView trophyText = (TextView) findViewById(R.id.hitListTextView4);
			trophyText.setTypeface(albiontype);
			trophyText.setText(R.string.ten);
		}

		// See if Hundred Wins is Unlocked
		if (wins >= 100) {
			ImageView hundWins = (ImageView) findViewById(R.id.hitListButtonView5);
			hundWins.setImageResource(R.drawable.hun_wins);
			TextView trophyText = (TextView) findViewById(R.id.hitListTextView5);
			trophyText.setTypeface(albiontype);
			trophyText.setText(R.string.hundred);
		}

		// See if Thousand Wins is Unlocked
		if (wins >= 1000) {
			ImageView thouWins = (ImageView) findViewById(R.id.hitListButtonView6);
			thouWins.setImageResource(R.drawable.tho_wins);
			TextView trophyText = (TextView) findViewById(R.id.hitListTextView6);
			trophyText.setTypeface(albiontype);
			trophyText.setText(R.string.thousand);
		}

		// See if Trigger Happy is Unlocked
		if (thd >= 1) {
			// These three counters act as flags: any value of 1 or more unlocks the trophy,
			// matching the >= 1 checks in the tap handlers.
			ImageView triggerHappy = (ImageView) findViewById(R.id.hitListButtonView7);
			triggerHappy.setImageResource(R.drawable.trigger_happy);
			TextView trophyText = (TextView) findViewById(R.id.hitListTextView7);
			trophyText.setTypeface(albiontype);
			trophyText.setText(R.string.happy);
		}

		// See if Jack the Ripper is Unlocked
		if (jd >= 1) {
			ImageView jackRipper = (ImageView) findViewById(R.id.hitListButtonView8);
			jackRipper.setImageResource(R.drawable.jack);
			TextView trophyText = (TextView) findViewById(R.id.hitListTextView8);
			trophyText.setTypeface(albiontype);
			trophyText.setText(R.string.jack);
		}

		// See if Scardy Cat is Unlocked
		if (cd >= 1) {
			ImageView scardyCat = (ImageView) findViewById(R.id.hitListButtonView9);
			scardyCat.setImageResource(R.drawable.scaredy_cat);
			TextView trophyText = (TextView) findViewById(R.id.hitListTextView9);
			trophyText.setTypeface(albiontype);
			trophyText.setText(R.string.cat);
		}

		// See if Ten Games is Unlocked
		if (tGames >= 10) {
			// The game-count tiers use tGames, so ties count toward them. For example, 4 wins, 3
			// losses and 3 ties reach the ten-games trophy.
			ImageView wannaBe = (ImageView) findViewById(R.id.hitListButtonView10);
			wannaBe.setImageResource(R.drawable.wannabe);
			TextView trophyText = (TextView) findViewById(R.id.hitListTextView10);
			trophyText.setTypeface(albiontype);
			trophyText.setText(R.string.getting);
		}

		// See if Hundred Games is Unlocked
		if (tGames >= 100) {
			ImageView gangsta = (ImageView) findViewById(R.id.hitListButtonView11);
			gangsta.setImageResource(R.drawable.gangsta);
			TextView trophyText = (TextView) findViewById(R.id.hitListTextView11);
			trophyText.setTypeface(albiontype);
			trophyText.setText(R.string.know);
		}

		// See if Thousand Games is Unlocked
		if (tGames >= 1000) {
			ImageView like = (ImageView) findViewById(R.id.hitListButtonView12);
			like.setImageResource(R.drawable.like);
			TextView trophyText = (TextView) findViewById(R.id.hitListTextView12);
			trophyText.setTypeface(albiontype);
			trophyText.setText(R.string.like);
		}

		// See if Ten Losses is Unlocked
		if (losses >= 10) {
			// Trophies from here on go into the mug-shot tab's views rather than the hit-list
			// views, with the same unlock-only behaviour.
			ImageView tlosses = (ImageView) findViewById(R.id.mugShotButtonView1);
			tlosses.setImageResource(R.drawable.ten_losses);
			TextView mugScoreText = (TextView) findViewById(R.id.mugShotTextView1);
			mugScoreText.setTypeface(albiontype);
			mugScoreText.setText(R.string.tlosses);
		}

		// See if Hundred Losses is Unlocked
		if (losses >= 100) {
			ImageView hlosses = (ImageView) findViewById(R.id.mugShotButtonView2);
			hlosses.setImageResource(R.drawable.hun_losses);
			TextView mugScoreText = (TextView) findViewById(R.id.mugShotTextView2);
			mugScoreText.setTypeface(albiontype);
			mugScoreText.setText(R.string.hlosses);
		}

		// See if Thousand Losses is Unlocked
		if (losses >= 1000) {
			ImageView thlosses = (ImageView) findViewById(R.id.mugShotButtonView3);
			thlosses.setImageResource(R.drawable.tho_losses);
			TextView mugScoreText = (TextView) findViewById(R.id.mugShotTextView3);
			mugScoreText.setTypeface(albiontype);
			mugScoreText.setText(R.string.thlosses);
		}

		// See if Lost With Gun is Unlocked
		if (gunld >= 1) {
			ImageView gunlost = (ImageView) findViewById(R.id.mugShotButtonView4);
			gunlost.setImageResource(R.drawable.lousy_shot);
			TextView mugScoreText = (TextView) findViewById(R.id.mugShotTextView4);
			mugScoreText.setTypeface(albiontype);
			mugScoreText.setText(R.string.shoot);
		}

		// See if Lost With Knife Is Unlocked
		if (knifeld >= 1) {
			ImageView knifelost = (ImageView) findViewById(R.id.mugShotButtonView5);
			knifelost.setImageResource(R.drawable.gunfight);
			TextView mugScoreText = (TextView) findViewById(R.id.mugShotTextView5);
			mugScoreText.setTypeface(albiontype);
			mugScoreText.setText(R.string.cut);
		}

		// See if Lost With Vest Is Unlocked
		if (vestld >= 1) {
			ImageView vestlost = (ImageView) findViewById(R.id.mugShotButtonView6);
			vestlost.setImageResource(R.drawable.cant_hide);
			TextView mugScoreText = (TextView) findViewById(R.id.mugShotTextView6);
			mugScoreText.setTypeface(albiontype);
			mugScoreText.setText(R.string.hide);
		}

		// See if Three Losses In A Row Is Unlocked
		if (lirt >= 1) {
			// The losing-streak counters are read as flags. This screen only tests whether each is
			// at least 1.
			ImageView threeInARow = (ImageView) findViewById(R.id.mugShotButtonView7);
			threeInARow.setImageResource(R.drawable.ouch);
			TextView mugScoreText = (TextView) findViewById(R.id.mugShotTextView7);
			mugScoreText.setTypeface(albiontype);
			mugScoreText.setText(R.string.ouch);
		}

		// See if Five Losses In A Row Is Unlocked
		if (lirf >= 1) {
			ImageView fiveInARow = (ImageView) findViewById(R.id.mugShotButtonView8);
			fiveInARow.setImageResource(R.drawable.you_suck);
			TextView mugScoreText = (TextView) findViewById(R.id.mugShotTextView8);
			mugScoreText.setTypeface(albiontype);
			mugScoreText.setText(R.string.suck);
		}

		// See if Seven Losses In A Row Is Unlocked
		if (lirs >= 1) {
			ImageView sevenInARow = (ImageView) findViewById(R.id.mugShotButtonView9);
			sevenInARow.setImageResource(R.drawable.giveup);
			TextView mugScoreText = (TextView) findViewById(R.id.mugShotTextView9);
			mugScoreText.setTypeface(albiontype);
			mugScoreText.setText(R.string.give);
		}

		// *** Format MugShot Games Bodies ***
		TextView mugScoreText = (TextView) findViewById(R.id.mugShotTextView10);
		// These last three mug-shot labels always get the fixed text "play" and no unlock
		// condition. Their handlers mug10 to mug12 likewise play without checking any stat.
		mugScoreText.setTypeface(albiontype);
		mugScoreText.setText("play");

		TextView mugScoreText2 = (TextView) findViewById(R.id.mugShotTextView11);
		mugScoreText2.setTypeface(albiontype);
		mugScoreText2.setText("play");

		TextView mugScoreText3 = (TextView) findViewById(R.id.mugShotTextView12);
		mugScoreText3.setTypeface(albiontype);
		mugScoreText3.setText("play");

	}

	// Play TriggerMan
	public void triggerman(View v)
	{
		// Each handler reads the prefs again at tap time instead of using values saved from
		// onCreate. It uses the same threshold as the matching unlock check, so tapping a locked
		// slot stays silent.
		int t = mGameSettings.getInt("TriggerMan", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && t >= 50) {
			// The same argument, 1, is passed to play in every handler. Only the sound object
			// differs from one trophy to the next.
			gun_win.play(1);
		}
	}

	// Play Butcher
	public void butcher(View v)
	{
		int b = mGameSettings.getInt("Butcher", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && b >= 50) {
			knife_win.play(1);
		}
	}

	// Play Survivor
	public void survivor(View v)
	{
		int s = mGameSettings.getInt("Survivor", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && s >= 50) {
			vest_vs_vest.play(1);
		}
	}

	// Play Ten Wins
	public void ten(View v)
	{
		// The three win handlers read the same "Wins" key and differ only in threshold (10, 100,
		// 1000) and in which sound they play.
		int wins = mGameSettings.getInt("Wins", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && wins >= 10) {
			tenwins.play(1);
		}
	}

	// Play Hundred Wins
	public void hundred(View v)
	{
		int wins = mGameSettings.getInt("Wins", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && wins >= 100) {
			hunwins.play(1);
		}
	}

	// Play Thousand Wins
	public void thousand(View v)
	{
		int wins = mGameSettings.getInt("Wins", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && wins >= 1000) {
			thouwins.play(1);
		}
	}

	// Play Trigger Happy
	public void triggerhappy(View v)
	{
		int thd = mGameSettings.getInt("THappyDisplay", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && thd >= 1) {
			trigger_happy.play(1);
		}
	}

	// Play Jack the Ripper
	public void jacktheripper(View v)
	{
		int jd = mGameSettings.getInt("JackDisplay", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && jd >= 1) {
			jack_the_ripper.play(1);
		}
	}

	// Play Scardy Cat
	public void scaredycat(View v)
	{
		int cd = mGameSettings.getInt("CatDisplay", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && cd >= 1) {
			scaredy_cat.play(1);
		}
	}

	// Play Ten Total Games
	public void tengames(View v)
	{
		// The total is rebuilt the same way as tGames in onCreate, so ties count toward these
		// thresholds too.
		int wins = mGameSettings.getInt("Wins", 0);
		int losses = mGameSettings.getInt("Losses", 0);
		int ties = mGameSettings.getInt("Ties", 0);
		int tGames = wins + losses + ties;
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && tGames >= 10) {
			gun_tie.play(1);
		}
	}

	// Play Hundred Total Games
	public void hundredgames(View v)
	{
		int wins = mGameSettings.getInt("Wins", 0);
		int losses = mGameSettings.getInt("Losses", 0);
		int ties = mGameSettings.getInt("Ties", 0);
		int tGames = wins + losses + ties;
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && tGames >= 100) {
			gun_vs_knife.play(1);
		}
	}

	// Play Thousand Total Games
	public void thousandgames(View v)
	{
		int wins = mGameSettings.getInt("Wins", 0);
		int losses = mGameSettings.getInt("Losses", 0);
		int ties = mGameSettings.getInt("Ties", 0);
		int tGames = wins + losses + ties;
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && tGames >= 1000) {
			vest_win.play(1);
		}
	}

	// Play Ten Losses
	public void mug1(View v)
	{
		int losses = mGameSettings.getInt("Losses", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && losses >= 10) {
			gun_vs_gun.play(1);
		}
	}

	// Play Hundred Losses
	public void mug2(View v)
	{
		int losses = mGameSettings.getInt("Losses", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && losses >= 100) {
			vest_vs_knife.play(1);
		}
	}

	// Play Thousand Loses
	public void mug3(View v)
	{
		int losses = mGameSettings.getInt("Losses", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && losses >= 1000) {
			knife_vs_vest.play(1);
		}
	}

	// Play Lost With Gun
	public void mug4(View v)
	{
		int gunld = mGameSettings.getInt("GunLD", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && gunld >= 1) {
			gunlose.play(1);
		}
	}

	// Play Lost With Knife
	public void mug5(View v)
	{
		int knifeld = mGameSettings.getInt("KnifeLD", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && knifeld >= 1)
			knife_lose.play(1);
	}

	// Play Lost With Vest
	public void mug6(View v)
	{
		int vestld = mGameSettings.getInt("VestLD", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && vestld >= 1)
			vest_tie.play(1);
	}

	// Play Three Losses In A Row
	public void mug7(View v)
	{
		int lirt = mGameSettings.getInt("LIRthree", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && lirt >= 1) {
			gun_vs_vest.play(1);
		}
	}

	// Play Five Losses In A Row
	public void mug8(View v)
	{
		int lirf = mGameSettings.getInt("LIRfive", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && lirf >= 1) {
			vest_lose.play(1);
		}
	}

	// Play Seven Losses In A Row
	public void mug9(View v)
	{
		int lirs = mGameSettings.getInt("LIRseven", 0);
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1 && lirs >= 1) {
			vest_vs_gun.play(1);
		}
	}

	/**
	 * No stat check is made here. The only gate is the "Sfx" setting, so with sound on this always
	 * plays.
	 */
	public void mug10(View v)
	{
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1) {
			knife_tie.play(1);
		}
	}

	public void mug11(View v)
	{
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1) {
			knife_vs_gun.play(1);
		}
	}

	public void mug12(View v)
	{
		int sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1) {
			knife_vs_knife.play(1);
		}
	}

	/**
	 * finish() closes this screen; the transition override that follows applies the fade to the
	 * exit as well.
	 */
	@Override
	public void onBackPressed()
	{
		finish();
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	/**
	 * Every branch that goes elsewhere calls finish() first, so this screen does not stay on the
	 * back stack beneath the new one. Returning to it later re-runs onCreate and shows fresh
	 * stats.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// An item id that matches no case falls through the switch untouched, and the method still
		// returns true.
		switch (item.getItemId()) {
		case R.id.throwdown:
			finish();
			// finish() does not stop the method, so startActivity still runs after it within this
			// same call.
			startActivity(new Intent(this, AlmostGangstaGameActivity.class));
			break;
		// Only finishes, which returns to whichever activity is underneath on the back stack.
		case R.id.menu:
			finish();
			break;
		case R.id.help:
			finish();
			startActivity(new Intent(this, AlmostGangstaHelpActivity.class));
			break;
		case R.id.set:
			finish();
			startActivity(new Intent(this, AlmostGangstaSettingsActivity.class));
			break;
		case R.id.rap:
			// This item always shows the same long toast. The insult item chooses among ten short
			// ones instead.
			Toast.makeText(this, "DAMN you're an IDIOT!", Toast.LENGTH_LONG)
					.show();
			break;
		case R.id.insult:
			Random ran = new Random();
			// nextInt(10) returns 0 to 9 inclusive, and each value has its own case, so every draw
			// shows exactly one toast. Adding a message means raising this bound and adding a
			// case.
			int x = ran.nextInt(10);

			switch (x) {
			case 0:
				Toast.makeText(this, "DAMN you're an IDIOT!", Toast.LENGTH_SHORT)
						.show();
				break;
			case 1:
				Toast.makeText(
						this,
						"The best part of you ran down the crack of your mammas ass and ended up as brown stain on the mattress!",
						Toast.LENGTH_SHORT).show();
				break;
			case 2:
				Toast.makeText(this,
						"You son of a motherless goat!", Toast.LENGTH_SHORT)
						.show();
				break;
			case 3:
				Toast.makeText(
						this,
						"When you were born the doctor turned around and slapped your mother!",
						Toast.LENGTH_SHORT).show();
				break;
			case 4:
				Toast.makeText(this,
						"Yo Mamma's so fat, she jumped into the Grand Canyon and got stuck!",
						Toast.LENGTH_SHORT).show();
				break;
			case 5:
				Toast.makeText(
						this,
						"If I wanted a joke I would follow into the john, and watch you take a leak!",
						Toast.LENGTH_SHORT).show();
				break;
			case 6:
				Toast.makeText(
						this,
						"To call you stupid would be an insult to stupid people!",
						Toast.LENGTH_SHORT).show();
				break;
			case 7:
				Toast.makeText(
						this,
						"Are you gonna bark all day little doggie, or are you goanna bite!",
						Toast.LENGTH_SHORT).show();
				break;
			case 8:
				Toast.makeText(this,
						"Your a gutless turd!", Toast.LENGTH_SHORT).show();
				break;
			case 9:
				Toast.makeText(this,
						"You are a smelly pirate hooker", Toast.LENGTH_SHORT)
						.show();
				break;
			}
			break;

		}
		// Reports the selection as handled for every item, including ids not listed above.
		return true;

	}
}
