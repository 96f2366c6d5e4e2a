/*
 * Base activity for every screen. In onCreate it builds one Audio object per activity instance
 * through GangstaAudio, and getAudio hands that object out under the ImplementGA contract. It also
 * inflates the options menu that all screens share, while each subclass handles item clicks
 * itself. The constant strings name the one SharedPreferences file and the keys that subclasses
 * use for settings, stats, weapon choices and achievement flags. The static Sound handles are
 * shared by all screens, so a subclass plays them without holding its own copy.
 */
package com.cylezo.almostgangstaroshambo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.cylezo.almostgangstaroshambo.audio.Audio;
import com.cylezo.almostgangstaroshambo.audio.GangstaAudio;
import com.cylezo.almostgangstaroshambo.audio.ImplementGA;
import com.cylezo.almostgangstaroshambo.audio.Sound;

public class AlmostGangstaActivity extends Activity implements ImplementGA {

	/**
	 * Declared here but created, started and stopped by subclasses; the menu screen uses it for
	 * looping background music.
	 */
	MediaPlayer mediaPlayer;
	/**
	 * Set only in onCreate, so it stays null until a subclass has called super.onCreate.
	 */
	Audio audio;
	/**
	 * Every subclass opens this file name in private mode, so all the keys below share one store;
	 * changing any key string makes values saved under the old string unreachable.
	 */
	public static final String GAME_PREFERENCES = "GamePrefs";
	/**
	 * The Music and Sfx values are ints; the menu reads them with a default of 1 and treats 1 as
	 * on.
	 */
	public static final String GAME_PREFERENCES_Music = "Music";
	public static final String GAME_PREFERENCES_SFX = "Sfx";
	// vs
	public static final String GAME_PREFERENCES_WINS = "Wins";
	public static final String GAME_PREFERENCES_LOSES = "Losses";
	public static final String GAME_PREFERENCES_TIES = "Ties";
	public static final String GAME_PREFERENCES_ROUNDS = "Rounds";
	public static final String GAME_PREFERENCES_GAMES_PLAYED = "Games Played";
	// Gun
	public static final String GAME_PREFERENCES_GUN = "Gun";
	public static final String GAME_PREFERENCES_GUNWINS = "GunW";
	public static final String GAME_PREFERENCES_GUN_LOSSES = "GunL";
	// Vest
	public static final String GAME_PREFERENCES_VEST = "Vest";
	public static final String GAME_PREFERENCES_VESTWINS = "VestW";
	public static final String GAME_PREFERENCES_VEST_LOSSES = "VestL";
	// Knife
	public static final String GAME_PREFERENCES_KNIFE = "Knife";
	public static final String GAME_PREFERENCES_KNIFEWINS = "KnifeW";
	public static final String GAME_PREFERENCES_KNIFE_LOSSES = "KnifeL";
	//Selected weapons & methods
	public static final String GAME_PREFERENCES_SELECTEDGUN = "SGun";
	public static final String GAME_PREFERENCES_SELECTEDKNIFE = "SKnife";
	public static final String GAME_PREFERENCES_SELECTEDVEST = "SVest";
	//display losses incharts
	public static final String GAME_PREFERENCES_VEST_LOSSES_DISPLAY = "VestLD";
	public static final String GAME_PREFERENCES_GUN_LOSSES_DISPLAY = "GunLD";
	public static final String GAME_PREFERENCES_KNIFE_LOSSES_DISPLAY = "KnifeLD";
	public static final String GAME_PREFERENCES_DISPLAY_SCAREDY_CAT_DISPLAY = "CatDisplay";
	public static final String GAME_PREFERENCES_DISPLAY_JACK_DISPLAY = "JackDisplay";
	public static final String GAME_PREFERENCES_DISPLAY_TRIGGER_HAPPY = "THappyDisplay";
	//alert dialog
	public static final String GAME_PREFERENCES_JACK_THE_RIPPER_DIALOG = "JRDialog";
	public static final String GAME_PREFERENCES_SCAREDY_CAT_DIALOG = "SCDialog";
	public static final String GAME_PREFERENCES_BUTCHER_DIALOG = "BDialog";
	public static final String GAME_PREFERENCES_TRIGGER_MAN_DIALOG = "TMDialog";
	public static final String GAME_PREFERENCES_TRIGGER_HAPPY_DIALOG = "THDialog";
	public static final String GAME_PREFERENCES_SURVIVOR_DIALOG= "SDialog";
	//Achievement games played
	public static final String GAME_PREFERENCES_10_GAMES_PLAYED_DIALOG= "TenGPDialog";
	public static final String GAME_PREFERENCES_100_GAMES_PLAYED_DIALOG= "HunGPDialog";
	public static final String GAME_PREFERENCES_1000_GAMES_PLAYED_DIALOG= "ThoGPDialog";
	//Achievement win/lose streaks
	public static final String GAME_PREFERENCES_FIVE_LOSSES_IN_A_ROW= "LIRfive";
	public static final String GAME_PREFERENCES_SEVEN_LOSSES_IN_A_ROW= "LIRseven";
	public static final String GAME_PREFERENCES_THREE_LOSSES_IN_A_ROW= "LIRthree";
	/**
	 * Paired with the three, five and seven keys just above; this is the plain key with no count
	 * in its name.
	 */
	public static final String GAME_PREFERENCES_LOSSES_IN_A_ROW= "LIR";
	//Achievement win/lose streaks for dialog
	public static final String GAME_PREFERENCES_10_WINS= "TenDialog";
	public static final String GAME_PREFERENCES_100_WINS= "HunDialog";
	public static final String GAME_PREFERENCES_1000_WINS= "ThoDialog";
	public static final String GAME_PREFERENCES_10_LOSSES= "TenLDialog";
	public static final String GAME_PREFERENCES_100_LOSSES= "HunLDialog";
	public static final String GAME_PREFERENCES_1000_LOSSES= "ThoLDialog";
	//Difficulty
	public static final String GAME_PREFERENCES_DIFFICULTY= "Diff";
	//Sounds
	public static Sound gun_vs_gun, knife_vs_gun, vest_vs_gun, gun_vs_knife, knife_vs_knife, vest_vs_knife, 
	gun_vs_vest, knife_vs_vest, vest_vs_vest, gun_tie, knife_tie, vest_tie, gun_win, knife_win, vest_win, gunlose, knife_lose, vest_lose, 
	scaredy_cat;
	//Dialog sounds
	public static Sound jack_the_ripper, trigger_happy, tenwins, hunwins, thouwins;
	//Adds
	public static Sound knifethrow, stab, thump, gunshot, gunshots;

	/**
	 * The help and menu subclasses declare their own mGameSettings, which hides this one, so a
	 * field read in those classes is their own copy.
	 */
	SharedPreferences mGameSettings;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Passes the activity itself to GangstaAudio; a subclass must call super.onCreate before
		// it touches audio or getAudio.
		audio = new GangstaAudio(this);


	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Returns the instance built in onCreate, or null if called before that.
	 */
	@Override
	public Audio getAudio() {
		return audio;
	}

	/**
	 * Returning true makes the inflated menu visible; subclasses handle the chosen item in their
	 * onOptionsItemSelected.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;

	}

}
