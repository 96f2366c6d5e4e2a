/*
 * Runs one match of the three-weapon game. The player taps gun, knife or vest, a weighted or even
 * random draw picks the computer's weapon, and the outcome is animated, given a sound and written
 * to the "GamePrefs" preferences. When the computer's image finishes fading in, a round dialog
 * opens. Touching that dialog clears the board, shows any newly earned achievement and, once the
 * set number of rounds is played, opens the match-result dialog. The fields count, win, lose and
 * tie hold only the current match, while lifetime totals, streaks and shown-once flags live in
 * preferences. The active flag makes the buttons ignore taps from a press until its round dialog
 * is touched away.
 */
package com.cylezo.almostgangstaroshambo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Random;

public class AlmostGangstaGameActivity extends AlmostGangstaActivity {

	/**
	 * Return slot for onCreateDialog. The Activity builds each id's dialog on its first showDialog
	 * and keeps it, so this field only ever holds the most recently built one.
	 */
	Dialog dialog;
	MediaPlayer mediaPlayer;
	SharedPreferences mGameSettings;
	/**
	 * Stored match-length choice, 0, 1 or 2, turned into end in onCreate.
	 */
	int rounds;
	/**
	 * Difficulty from preferences: 0 tilts rounds toward the player, 1 is even and 2 tilts toward
	 * the computer. Any other value leaves result as it was, which is -1 before the first round.
	 */
	int dif = -1;
	/**
	 * The computer's weapon for the latest round: 0 gun, 1 knife, 2 vest. Each button turns this
	 * into win, loss or tie by its own rule, and it also picks which of rgun, rknife or rvest is
	 * shown.
	 */
	int result = -1;
	/**
	 * Drawables for the computer's gun, knife and vest looks. They are drawn once per match, in
	 * onCreate and again in playAgain, so the computer keeps the same look for every round of a
	 * match.
	 */
	public int rgun;
	public int rknife;
	public int rvest;
	/**
	 * Rounds played in the current match. Each weapon tap adds one before the draw, and
	 * mDismissListener compares it with end.
	 */
	int count = 0;
	/**
	 * Round results of the current match, compared only to choose the match dialog. Equal win and
	 * lose counts lead to the tie dialog whatever tie holds.
	 */
	int win = 0;
	int lose = 0;
	int tie = 0;
	/**
	 * Rounds per match: 3, 5 or 7, from rounds. It stays 0 when rounds holds any other value.
	 */
	int end;
	/**
	 * Id of the round or match dialog on screen (0 to 5). It is set just before each showDialog so
	 * mDismissListener and playAgain dismiss the right one.
	 */
	int dis;
	/**
	 * The player's look choices (0 to 2) for each weapon, read from preferences and mapped to gun,
	 * knife and vest.
	 */
	int sgun;
	int sknife;
	int svest;
	/**
	 * Drawables for the player's weapons. They are put on the three buttons and shown in the arena
	 * when a button is tapped.
	 */
	public int gun;
	public int knife;
	public int vest;
	/**
	 * Sound switch from preferences: only 1 lets sounds play.
	 */
	int sfx;
	/**
	 * Id (6 to 26) of the achievement dialog last shown, so achiev dismisses the right one.
	 */
	int achdis;
	/**
	 * Set by a weapon tap and cleared when a round or match dialog is touched. While it is true
	 * the buttons do nothing, so a second round can't start while one is still resolving.
	 */
	boolean active = false;
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Plays fade_in and fall as this screen opens.
		overridePendingTransition(R.anim.fade_in, R.anim.fall);
		// Hardware volume keys on this screen adjust the music stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The layout must be set before any findViewById below, or those lookups return null.
		setContentView(R.layout.game);

		// Builds a banner ad, adds it to gameLinearLayout1 and requests an ad straight away.
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.gameLinearLayout1);
		layout.addView(adView);
		adView.loadAd(new AdRequest());

		// This one file holds both the settings and every lifetime counter this screen updates.
		mGameSettings = getSharedPreferences("GamePrefs", Context.MODE_PRIVATE);

		// Missing keys fall back to 3-round matches, even difficulty, the first look for each
		// weapon, and sound on.
		rounds = mGameSettings.getInt("Rounds", 0);
		dif = mGameSettings.getInt("Diff", 1);
		sgun = mGameSettings.getInt("Sgun", 0);
		sknife = mGameSettings.getInt("Sknife", 0);
		svest = mGameSettings.getInt("Svest", 0);
		sfx = mGameSettings.getInt("Sfx", 1);

		// Lifetime record shown as wins - losses - ties, e.g. 12 - 7 - 3. mDismissListener redraws
		// it after every round from the updated totals.
		int wins = mGameSettings.getInt("Wins", 0);
		int losses = mGameSettings.getInt("Losses", 0);
		int ties = mGameSettings.getInt("Ties", 0);
		String record = ("" + wins + " - " + losses + " - " + ties);

		// The same typeface is applied to the record text and to gameTextView2.
		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/albion.ttf");

		// display record

		TextView displayRecord = (TextView) findViewById(R.id.gameTextView1);
		displayRecord.setTypeface(font);
		displayRecord.setText(record);

		// ** Set up basic stuff **

		TextView wlt = (TextView) findViewById(R.id.gameTextView2);
		wlt.setTypeface(font);

		// Maps the stored choice to rounds per match: 0 → 3, 1 → 5, 2 → 7.
		switch (rounds) {
		case 0:
			end = 3;

			break;

		case 1:
			end = 5;
			break;

		case 2:
			end = 7;
			break;
		}

		// Each look index picks one of three drawables. An index outside 0–2 leaves the field at
		// 0.
		switch (sgun) {
		case 0:
			gun = R.drawable.gunx;
			break;

		case 1:
			gun = R.drawable.uzix;
			break;

		case 2:
			gun = R.drawable.sawedoffx;
			break;
		}

		switch (sknife) {
		case 0:
			knife = R.drawable.knifex;
			break;

		case 1:
			knife = R.drawable.prisonshankx;
			break;

		case 2:
			knife = R.drawable.meatcleaverx;
			break;
		}

		switch (svest) {
		case 0:
			vest = R.drawable.vestx;
			break;

		case 1:
			vest = R.drawable.beigevestx;
			break;

		case 2:
			vest = R.drawable.greenvestx;
			break;
		}

		// set selected weapons to their corresponding buttons

		ImageButton ib1 = (ImageButton) findViewById(R.id.gameImageButton1);
		ib1.setBackgroundResource(gun);

		ImageButton ib2 = (ImageButton) findViewById(R.id.gameImageButton2);
		ib2.setBackgroundResource(knife);

		ImageButton ib3 = (ImageButton) findViewById(R.id.gameImageButton3);
		ib3.setBackgroundResource(vest);

		// computers weapon

		// Creates a random int and uses a switch to assign the
		// computer's choice

		int rg = random.nextInt(3);
		// Only the computer's look for each weapon is drawn here. Which weapon it actually plays
		// is decided on every tap through result.
		switch (rg) {
		case 0:
			rgun = R.drawable.gunx;
			break;

		case 1:
			rgun = R.drawable.uzix;
			break;

		case 2:
			rgun = R.drawable.sawedoffx;
			break;

		}

		int rk = random.nextInt(3);
		switch (rk) {

		case 0:
			rknife = R.drawable.knifex;
			break;

		case 1:
			rknife = R.drawable.prisonshankx;
			break;

		case 2:
			rknife = R.drawable.meatcleaverx;
			break;

		}

		int rv = random.nextInt(3);
		switch (rv) {

		case 0:
			rvest = R.drawable.vestx;
			break;

		case 1:
			rvest = R.drawable.beigevestx;
			break;

		case 2:
			rvest = R.drawable.greenvestx;
			break;

		}
	}

	@Override
	public void onBackPressed() {
		// finish runs first and the transition is overridden right after it, so leaving by back
		// plays fade_in/fade_out instead of the default animation.
		finish();
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	// Dialog Controller
	@Override
	public Dialog onCreateDialog(int id) {
		// Ids 0–2 are round dialogs, 3–5 match dialogs and 6–26 achievement dialogs. This runs
		// only the first time an id is shown in this activity, and later showDialog calls reuse
		// the stored dialog, so the sounds played in cases 3–5 sound only on that first showing.
		switch (id) {

		case 0:
			// Game won Dialog
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.custom_dialog);
			ImageView image = (ImageView) dialog.findViewById(R.id.cdimage);
			// Both the large image and imageView1 carry the dismiss listener, so touching either
			// ends the round.
			image.setOnTouchListener(mDismissListener);
			image.setImageResource(R.drawable.win);
			ImageView win1 = (ImageView) dialog.findViewById(R.id.imageView1);
			win1.setOnTouchListener(mDismissListener);
			break;

		case 1:
			// Game lost Dialog
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.custom_dialog1);
			ImageView image1 = (ImageView) dialog.findViewById(R.id.cd1image);
			image1.setOnTouchListener(mDismissListener);
			image1.setImageResource(R.drawable.lose);
			ImageView lose1 = (ImageView) dialog.findViewById(R.id.imageView1);
			lose1.setOnTouchListener(mDismissListener);
			break;

		case 2:
			// Tie Dialog
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.custom_dialog2);
			ImageView image2 = (ImageView) dialog.findViewById(R.id.cd2image);
			image2.setOnTouchListener(mDismissListener);
			image2.setImageResource(R.drawable.tie);
			ImageView tie1 = (ImageView) dialog.findViewById(R.id.imageView1);
			tie1.setOnTouchListener(mDismissListener);
			break;

		case 3:
			// Overall win Dialog
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.overall_win_dialog);
			// The win sound for the match is played while the dialog is built, and only when sfx
			// is 1.
			if (sfx == 1) {
				tenwins.play(1.0f);
			}
			ImageView image3 = (ImageView) dialog.findViewById(R.id.owdimage);
			image3.setImageResource(R.drawable.sillouettewin);
			ImageView image4 = (ImageView) dialog.findViewById(R.id.button2);
			// button2 starts a new match in place through playAgain. button1 goes through
			// mDismissListener, which finishes the activity while dis is 3–5.
			image4.setOnTouchListener(playAgain);
			ImageView image5 = (ImageView) dialog.findViewById(R.id.button1);
			image5.setOnTouchListener(mDismissListener);
			break;

		case 4:
			// Overall lose Dialog
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.overall_lose_dialog);
			if (sfx == 1) {
				vest_lose.play(1.0f);
			}
			// The lose dialog has the same two buttons as the win dialog, with different art and
			// sound.
			ImageView image6 = (ImageView) dialog.findViewById(R.id.oldimage);
			image6.setImageResource(R.drawable.outline);
			ImageView image7 = (ImageView) dialog.findViewById(R.id.button2);
			image7.setOnTouchListener(playAgain);
			ImageView image8 = (ImageView) dialog.findViewById(R.id.button1);
			image8.setOnTouchListener(mDismissListener);
			break;

		case 5:
			// Overall Tie Dialog
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.overall_tie_dialog);
			if (sfx == 1) {
				vest_tie.play(1.0f);
			}
			ImageView image9 = (ImageView) dialog.findViewById(R.id.otdimage);
			image9.setImageResource(R.drawable.target);
			ImageView image10 = (ImageView) dialog.findViewById(R.id.button2);
			image10.setOnTouchListener(playAgain);
			ImageView image11 = (ImageView) dialog.findViewById(R.id.button1);
			image11.setOnTouchListener(mDismissListener);
			break;

		case 6:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			// Every achievement dialog uses achiev_dialog; only the title text and the image
			// differ. achiev dismisses them by achdis rather than by the view touched.
			TextView text1 = (TextView) dialog.findViewById(R.id.textView1);
			text1.setText("Trigger Man");
			ImageView image12 = (ImageView) dialog.findViewById(R.id.cdimage);
			image12.setOnTouchListener(achiev);
			image12.setImageResource(R.drawable.trigger_a);
			image12.setScaleType(ImageView.ScaleType.FIT_CENTER);
			break;

		case 7:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text2 = (TextView) dialog.findViewById(R.id.textView1);
			text2.setText("Butcher");
			ImageView image13 = (ImageView) dialog.findViewById(R.id.cdimage);
			image13.setOnTouchListener(achiev);
			image13.setScaleType(ImageView.ScaleType.FIT_CENTER);
			image13.setImageResource(R.drawable.butcher_a);
			break;

		case 8:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text3 = (TextView) dialog.findViewById(R.id.textView1);
			text3.setText("Survivor");
			ImageView image14 = (ImageView) dialog.findViewById(R.id.cdimage);
			image14.setOnTouchListener(achiev);
			image14.setImageResource(R.drawable.survivor_a);
			break;

		case 9:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text4 = (TextView) dialog.findViewById(R.id.textView1);
			text4.setText("Ten Wins");
			ImageView image15 = (ImageView) dialog.findViewById(R.id.cdimage);
			image15.setOnTouchListener(achiev);
			image15.setImageResource(R.drawable.ten_wins_a);
			break;

		case 10:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text5 = (TextView) dialog.findViewById(R.id.textView1);
			text5.setText("One Hundred Wins");
			ImageView image16 = (ImageView) dialog.findViewById(R.id.cdimage);
			image16.setOnTouchListener(achiev);
			image16.setImageResource(R.drawable.hun_wins_a);
			break;

		case 11:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text6 = (TextView) dialog.findViewById(R.id.textView1);
			text6.setText("One Thousand Wins");
			ImageView image17 = (ImageView) dialog.findViewById(R.id.cdimage);
			image17.setOnTouchListener(achiev);
			image17.setImageResource(R.drawable.tho_wins_a);
			break;

		case 12:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text7 = (TextView) dialog.findViewById(R.id.textView1);
			text7.setText("Trigger Happy");
			ImageView image18 = (ImageView) dialog.findViewById(R.id.cdimage);
			image18.setOnTouchListener(achiev);
			image18.setImageResource(R.drawable.trigger_happy_a);
			break;

		case 13:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text8 = (TextView) dialog.findViewById(R.id.textView1);
			text8.setText("Jack the Ripper");
			ImageView image19 = (ImageView) dialog.findViewById(R.id.cdimage);
			image19.setOnTouchListener(achiev);
			image19.setImageResource(R.drawable.jack_a);
			break;

		case 14:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text9 = (TextView) dialog.findViewById(R.id.textView1);
			text9.setText("Scaredy Cat");
			ImageView image20 = (ImageView) dialog.findViewById(R.id.cdimage);
			image20.setOnTouchListener(achiev);
			image20.setImageResource(R.drawable.scaredy_cat_a);
			break;

		case 15:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text10 = (TextView) dialog.findViewById(R.id.textView1);
			text10.setText("Ten Games Played");
			ImageView image21 = (ImageView) dialog.findViewById(R.id.cdimage);
			image21.setOnTouchListener(achiev);
			image21.setImageResource(R.drawable.wannabe_a);
			break;

		case 16:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text11 = (TextView) dialog.findViewById(R.id.textView1);
			text11.setText("Hundred Games Played");
			ImageView image22 = (ImageView) dialog.findViewById(R.id.cdimage);
			image22.setOnTouchListener(achiev);
			image22.setImageResource(R.drawable.gangsta_a);
			break;

		case 17:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text12 = (TextView) dialog.findViewById(R.id.textView1);
			text12.setText("Thounsand Games Played");
			ImageView image23 = (ImageView) dialog.findViewById(R.id.cdimage);
			image23.setOnTouchListener(achiev);
			image23.setImageResource(R.drawable.like_a);
			break;

		case 18:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text13 = (TextView) dialog.findViewById(R.id.textView1);
			text13.setText("Busta");
			ImageView image24 = (ImageView) dialog.findViewById(R.id.cdimage);
			image24.setOnTouchListener(achiev);
			image24.setImageResource(R.drawable.ten_losses_a);
			break;

		case 19:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text14 = (TextView) dialog.findViewById(R.id.textView1);
			text14.setText("Crackhead");
			ImageView image25 = (ImageView) dialog.findViewById(R.id.cdimage);
			image25.setOnTouchListener(achiev);
			image25.setImageResource(R.drawable.hun_losses_a);
			break;

		case 20:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text15 = (TextView) dialog.findViewById(R.id.textView1);
			text15.setText("Wayans Bro");
			ImageView image26 = (ImageView) dialog.findViewById(R.id.cdimage);
			image26.setOnTouchListener(achiev);
			image26.setImageResource(R.drawable.tho_losses_a);
			break;

		case 21:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text16 = (TextView) dialog.findViewById(R.id.textView1);
			text16.setText("Can't Shoot");
			ImageView image27 = (ImageView) dialog.findViewById(R.id.cdimage);
			image27.setOnTouchListener(achiev);
			image27.setImageResource(R.drawable.lousy_shot_a);
			break;

		case 22:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text17 = (TextView) dialog.findViewById(R.id.textView1);
			text17.setText("Can't Cut");
			ImageView image28 = (ImageView) dialog.findViewById(R.id.cdimage);
			image28.setOnTouchListener(achiev);
			image28.setImageResource(R.drawable.gunfight_a);
			break;

		case 23:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text18 = (TextView) dialog.findViewById(R.id.textView1);
			text18.setText("Can't Hide");
			ImageView image29 = (ImageView) dialog.findViewById(R.id.cdimage);
			image29.setOnTouchListener(achiev);
			image29.setImageResource(R.drawable.cant_hide_a);
			break;

		case 24:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text19 = (TextView) dialog.findViewById(R.id.textView1);
			text19.setText("Ouch!");
			ImageView image30 = (ImageView) dialog.findViewById(R.id.cdimage);
			image30.setOnTouchListener(achiev);
			image30.setImageResource(R.drawable.ouch_a);
			break;

		case 25:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text20 = (TextView) dialog.findViewById(R.id.textView1);
			text20.setText("You Suck!");
			ImageView image31 = (ImageView) dialog.findViewById(R.id.cdimage);
			image31.setOnTouchListener(achiev);
			image31.setImageResource(R.drawable.you_suck_a);
			break;

		case 26:
			dialog = new Dialog(AlmostGangstaGameActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.achiev_dialog);
			TextView text21 = (TextView) dialog.findViewById(R.id.textView1);
			text21.setText("Just Give Up!");
			ImageView image32 = (ImageView) dialog.findViewById(R.id.cdimage);
			image32.setOnTouchListener(achiev);
			image32.setImageResource(R.drawable.giveup_a);
			break;

		default:
			// Unknown ids produce no dialog.
			dialog = null;
			break;
		}
		return dialog;
	}

	// ** Set up dialogs for Win Lose Tie Dialogs **

	// click dialog to dismiss dialog
	private View.OnTouchListener mDismissListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			// Clearing active first re-enables the weapon buttons for the next round.
			active = false;
			v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
					HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

			// Empties both arena images so the next round starts blank.
			ImageView imageview = (ImageView) findViewById(R.id.gameImageView1);
			imageview.setImageResource(R.drawable.clear);
			ImageView imageview2 = (ImageView) findViewById(R.id.gameImageView2);
			imageview2.setImageResource(R.drawable.clear);

			// update records

			int wins = mGameSettings.getInt("Wins", 0);
			// These reads come after the button handler's commit, so they already include the
			// round just played.
			int TEN = mGameSettings.getInt("TenDialog", 0);
			int TL = mGameSettings.getInt("TenLDialog", 0);
			int HUN = mGameSettings.getInt("HunDialog", 0);
			int HL = mGameSettings.getInt("HunLDialog", 0);
			int THO = mGameSettings.getInt("ThoDialog", 0);
			int THL = mGameSettings.getInt("ThoLDialog", 0);
			int losses = mGameSettings.getInt("Losses", 0);
			int ties = mGameSettings.getInt("Ties", 0);

			// One use achievements

			int TM = mGameSettings.getInt("TriggerMan", 0);
			int TMD = mGameSettings.getInt("TMDialog", 0);
			int B = mGameSettings.getInt("Butcher", 0);
			int BD = mGameSettings.getInt("BDialog", 0);
			int S = mGameSettings.getInt("Survivor", 0);
			int SD = mGameSettings.getInt("SDialog", 0);
			int TH = mGameSettings.getInt("Happy", 0);
			int THD = mGameSettings.getInt("THDialog", 0);
			int JR = mGameSettings.getInt("Jack", 0);
			int JRD = mGameSettings.getInt("JRDialog", 0);
			int SC = mGameSettings.getInt("Cat", 0);
			int SCD = mGameSettings.getInt("SCDialog", 0);
			int GP = mGameSettings.getInt("Games Played", 0);
			int TENGP = mGameSettings.getInt("TenGPDialog", 0);
			int HUNGP = mGameSettings.getInt("HunGPDialog", 0);
			int THOGP = mGameSettings.getInt("ThoGPDialog", 0);
			int gunl = mGameSettings.getInt("GunL", 0);
			int gunld = mGameSettings.getInt("GunLD", 0);
			int knifel = mGameSettings.getInt("KnifeL", 0);
			int knifeld = mGameSettings.getInt("KnifeLD", 0);
			int vestl = mGameSettings.getInt("VestL", 0);
			int vestld = mGameSettings.getInt("VestLD", 0);
			int lir = mGameSettings.getInt("LIR", 0);
			int lirt = mGameSettings.getInt("LIRthree", 0);
			int lirf = mGameSettings.getInt("LIRfive", 0);
			int lirs = mGameSettings.getInt("LIRseven", 0);

			// The record is rebuilt from the lifetime totals, e.g. 12 wins, 7 losses and 3 ties
			// give 12 - 7 - 3.
			String record = ("" + wins + " - " + losses + " - " + ties);
			TextView displayRecord = (TextView) findViewById(R.id.gameTextView1);
			displayRecord.setText(record);

			// One editor for whichever shown-once flag is set below. At most one achievement opens
			// per touch, the first true branch in the chain, and its flag goes from 0 to 1 so it
			// never shows again. Each check needs its count at or past the threshold, so one that
			// waits behind an earlier branch opens on a later touch.
			SharedPreferences.Editor editor = mGameSettings.edit();

			// Achievements

			if (TM >= 50 && TMD == 0) {
				// achdis is set before showDialog so that achiev later dismisses this id. The
				// achievement dialog opens above the round dialog, which is dismissed further
				// down.
				achdis = 6;
				showDialog(6);
				++TMD;
				if (sfx == 1) {
					gun_win.play(1.0f);
				}
				editor.putInt("TMDialog", TMD);
				editor.commit();
			} else if (B >= 50 && BD == 0) {
				achdis = 7;
				showDialog(7);
				++BD;
				if (sfx == 1) {
					knife_win.play(1.0f);
				}
				editor.putInt("BDialog", BD);
				editor.commit();
			} else if (S >= 50 && SD == 0) {
				achdis = 8;
				showDialog(8);
				++SD;
				if (sfx == 1) {
					vest_vs_vest.play(1.0f);
				}
				editor.putInt("SDialog", SD);
				editor.commit();
			}

			else if (wins >= 10 && TEN == 0) {
				achdis = 9;
				showDialog(9);
				++TEN;
				if (sfx == 1) {
					tenwins.play(1.0f);
				}
				editor.putInt("TenDialog", TEN);
				editor.commit();
			}

			else if (wins >= 100 && HUN == 0) {
				achdis = 10;
				showDialog(10);
				++HUN;
				if (sfx == 1) {
					hunwins.play(1.0f);
				}
				editor.putInt("HunDialog", HUN);
				editor.commit();
			}

			else if (wins >= 1000 && THO == 0) {
				achdis = 11;
				showDialog(11);
				++THO;
				if (sfx == 1) {
					thouwins.play(1.0f);
				}
				editor.putInt("ThoDialog", THO);
				editor.commit();
			} else if (TH >= 13 && THD == 0) {
				achdis = 12;
				showDialog(12);
				++THD;
				if (sfx == 1) {
					trigger_happy.play(1.0f);
				}
				editor.putInt("THDialog", THD);
				editor.commit();
			} else if (JR >= 13 && JRD == 0) {
				achdis = 13;
				showDialog(13);
				++JRD;
				if (sfx == 1) {
					jack_the_ripper.play(1.0f);
				}
				editor.putInt("JRDialog", JRD);
				editor.commit();
			} else if (SC >= 13 && SCD == 0) {
				achdis = 14;
				showDialog(14);
				++SCD;
				if (sfx == 1) {
					scaredy_cat.play(1.0f);
				}
				editor.putInt("SCDialog", SCD);
				editor.commit();
			} else if (GP >= 10 && TENGP == 0) {
				achdis = 15;
				showDialog(15);
				++TENGP;
				if (sfx == 1) {
					gun_tie.play(1.0f);
				}
				editor.putInt("TenGPDialog", TENGP);
				editor.commit();
			} else if (GP >= 100 && HUNGP == 0) {
				achdis = 16;
				showDialog(16);
				++HUNGP;
				if (sfx == 1) {
					gun_vs_knife.play(1.0f);
				}
				editor.putInt("HunGPDialog", HUNGP);
				editor.commit();
			} else if (GP >= 1000 && THOGP == 0) {
				achdis = 17;
				showDialog(17);
				++THOGP;
				if (sfx == 1) {
					vest_win.play(1.0f);
				}
				editor.putInt("ThoGPDialog", THOGP);
				editor.commit();
			}

			else if (losses >= 10 && TL == 0) {
				achdis = 18;
				showDialog(18);
				++TL;
				if (sfx == 1) {
					gun_vs_gun.play(1.0f);
				}
				editor.putInt("TenLDialog", TL);
				editor.commit();
			}

			else if (losses >= 100 && HL == 0) {
				achdis = 19;
				showDialog(19);
				++HL;
				if (sfx == 1) {
					vest_vs_knife.play(1.0f);
				}
				editor.putInt("HunLDialog", HL);
				editor.commit();
			}

			else if (losses >= 1000 && THL == 0) {
				achdis = 20;
				showDialog(20);
				++THL;
				if (sfx == 1) {
					knife_vs_vest.play(1.0f);
				}
				editor.putInt("ThoLDialog", THL);
				editor.commit();
			} else if (gunl >= 10 && gunld == 0) {
				achdis = 21;
				showDialog(21);
				++gunld;
				if (sfx == 1) {
					gunlose.play(1.0f);
				}
				editor.putInt("GunLD", gunld);
				editor.commit();
			} else if (knifel >= 10 && knifeld == 0) {
				achdis = 22;
				showDialog(22);
				++knifeld;
				if (sfx == 1) {
					knife_lose.play(1.0f);
				}
				editor.putInt("KnifeLD", knifeld);
				editor.commit();
			} else if (vestl >= 10 && vestld == 0) {
				achdis = 23;
				showDialog(23);
				++vestld;
				if (sfx == 1) {
					vest_tie.play(1.0f);
				}
				editor.putInt("VestLD", vestld);
				editor.commit();
			} else if (lir >= 3 && lirt == 0) {
				achdis = 24;
				showDialog(24);
				++lirt;
				if (sfx == 1) {
					vest_tie.play(1.0f);
				}
				editor.putInt("LIRthree", lirt);
				editor.commit();
			} else if (lir >= 5 && lirf == 0) {
				achdis = 25;
				showDialog(25);
				++lirf;
				if (sfx == 1) {
					vest_tie.play(1.0f);
				}
				editor.putInt("LIRfive", lirf);
				editor.commit();
			} else if (lir >= 7 && lirs == 0) {
				achdis = 26;
				showDialog(26);
				++lirs;
				if (sfx == 1) {
					vest_tie.play(1.0f);
				}
				editor.putInt("LIRseven", lirs);
				editor.commit();
			}

			// Round Reset Section
			switch (dis) {

			// Round dialog: hide it, then, if the match's last round was just played, open the
			// match dialog. It is 3 for more wins, 4 for more losses and 5 when they are equal.
			// E.g. a 3-round match ending 1 win, 1 loss, 1 tie opens 5. Cases 1 and 2 below follow
			// the same rule.
			case 0:
				dismissDialog(0);

				if (count == end && win > lose) {
					dis = 3;
					showDialog(3);
				} else if (count == end && lose > win) {
					dis = 4;
					showDialog(4);
				} else if (count == end) {
					dis = 5;
					showDialog(5);
				}
				break;

			case 1:
				dismissDialog(1);
				if (count == end && win > lose) {
					dis = 3;
					showDialog(3);
				} else if (count == end && lose > win) {
					dis = 4;
					showDialog(4);
				} else if (count == end) {
					dis = 5;
					showDialog(5);
				}
				break;

			case 2:
				dismissDialog(2);
				if (count == end && win > lose) {
					dis = 3;
					showDialog(3);
				} else if (count == end && lose > win) {
					dis = 4;
					showDialog(4);
				} else if (count == end) {
					dis = 5;
					showDialog(5);
				}
				break;

			case 3:
				// Touch on a match dialog's button1: close it and leave the game screen.
				dismissDialog(3);
				finish();
				break;

			case 4:
				dismissDialog(4);
				finish();
				break;

			case 5:
				dismissDialog(5);
				finish();
				break;
			case 6:
				dismissDialog(6);
				break;
				
			}

			// Returning false leaves the touch event unconsumed.
			return false;
		}

	};

	private View.OnTouchListener playAgain = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			Log.v("ImageTouched", "TRUE");

			v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
					HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

			// Resets only this match's counters. Lifetime totals and streaks in preferences stay
			// as they are.
			count = 0;
			win = 0;
			lose = 0;
			tie = 0;
			// Draws fresh computer looks for the new match, as onCreate does.
			int rg = random.nextInt(3);
			switch (rg) {
			case 0:
				rgun = R.drawable.gunx;
				break;

			case 1:
				rgun = R.drawable.uzix;
				break;

			case 2:
				rgun = R.drawable.sawedoffx;
				break;

			}

			int rk = random.nextInt(3);
			switch (rk) {

			case 0:
				rknife = R.drawable.knifex;
				break;

			case 1:
				rknife = R.drawable.prisonshankx;
				break;

			case 2:
				rknife = R.drawable.meatcleaverx;
				break;

			}

			int rv = random.nextInt(3);
			switch (rv) {

			case 0:
				rvest = R.drawable.vestx;
				break;

			case 1:
				rvest = R.drawable.beigevestx;
				break;

			case 2:
				rvest = R.drawable.greenvestx;
				break;

			}

			// Hides the match dialog. active is already false because the round dialog before it
			// was touched, so the buttons work at once, and dis keeps 3–5 until the next round's
			// animation sets it.
			switch (dis) {

			case 3:
				dismissDialog(3);
				break;

			case 4:
				dismissDialog(4);
				break;

			case 5:
				dismissDialog(5);
				break;

			}
			return false;
		}
	};

	private View.OnTouchListener achiev = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			Log.v("ImageTouched", "TRUE");

			// Dismisses the achievement dialog named by achdis. It leaves active and dis alone, so
			// the round or match dialog underneath still needs its own touch.
			switch (achdis) {

			case 6:
				dismissDialog(6);
				break;

			case 7:
				dismissDialog(7);
				break;

			case 8:
				dismissDialog(8);
				break;

			case 9:
				dismissDialog(9);
				break;

			case 10:
				dismissDialog(10);
				break;

			case 11:
				dismissDialog(11);
				break;

			case 12:
				dismissDialog(12);
				break;

			case 13:
				dismissDialog(13);
				break;

			case 14:
				dismissDialog(14);
				break;

			case 15:
				dismissDialog(15);
				break;

			case 16:
				dismissDialog(16);
				break;

			case 17:
				dismissDialog(17);
				break;

			case 18:
				dismissDialog(18);
				break;

			case 19:
				dismissDialog(19);
				break;

			case 20:
				dismissDialog(20);
				break;

			case 21:
				dismissDialog(21);
				break;

			case 22:
				dismissDialog(22);
				break;

			case 23:
				dismissDialog(23);
				break;

			case 24:
				dismissDialog(24);
				break;

			case 25:
				dismissDialog(25);
				break;

			case 26:
				dismissDialog(26);
				break;
			}

			return false;
		}
	};
	/**
	 * Shared generator for round draws, sound picks and computer looks. Field initializers run
	 * when the instance is built, so it is ready before onCreate even though it is declared down
	 * here.
	 */
	Random random = new Random();

	// ** Buttons **
	public void gunButton(View view) {
		// Ignored while a round is still resolving; mDismissListener clears active.
		if (active == false) {
			active = true;
			view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
					HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
			SharedPreferences.Editor editor = mGameSettings.edit();

			// Counted before the draw, so count equals end during the last round of the match.
			count += 1;
			// With a gun the player wins when result is 1 (knife), ties on 0 (gun) and loses on 2
			// (vest).
			switch (dif) {

			case 0:
				// nextInt(27) gives 0–26. 0–13 (14 values) is a knife and a win, 14–20 (7) is a
				// vest and a loss, 21–26 (6) is a gun and a tie. Easy therefore gives win 14/27,
				// loss 7/27, tie 6/27.
				int rn = random.nextInt(27);
				if (rn <= 13) {
					result = 1;
				}
				if (rn >= 14 && rn <= 20) {
					result = 2;
				}
				if (rn >= 21) {
					result = 0;
				}
				break;

			case 1:
				// Each weapon is drawn with chance 1/3, so win, loss and tie are each 1/3.
				result = random.nextInt(3); // uses random.nextInt(3) with no
											// weighting
				break;

			// Weighted so that the computer wins most rounds

			case 2:
				// The easy split reversed in effect: 0–13 vest, a loss (14/27); 14–20 gun, a tie
				// (7/27); 21–26 knife, a win (6/27).
				int ro = random.nextInt(27);
				if (ro <= 13) {
					result = 2;
				}
				if (ro >= 14 && ro <= 20) {
					result = 0;
				}
				if (ro >= 21) {
					result = 1;
				}

				break;

			}

			// Player weapon animation

			ImageView imageview = (ImageView) findViewById(R.id.gameImageView1);
			// The player's weapon shrinks in with scale_down while the computer's fades in beside
			// it.
			imageview.setImageResource(gun);
			Animation scaledown = AnimationUtils.loadAnimation(this,
					R.anim.scale_down);
			imageview.startAnimation(scaledown);

			ImageView imageview3 = (ImageView) findViewById(R.id.gameImageView3);
			imageview3.setImageResource(R.drawable.vs);

			// These puts share the editor with the result branch below and are saved by its
			// commit.
			int gPlayed = mGameSettings.getInt("Games Played", 0);
			++gPlayed;
			editor.putInt("Games Played", gPlayed);

			// TriggerMan counts every gun tap ever. Happy is the current run of gun taps in a row,
			// and its display flag is written once the run reaches 10; nothing in this file reads
			// that flag.
			int TMan = mGameSettings.getInt("TriggerMan", 0);
			++TMan;
			editor.putInt("TriggerMan", TMan);

			int THappy = mGameSettings.getInt("Happy", 0);
			++THappy;
			editor.putInt("Happy", THappy);
			if (THappy >= 10) {
				editor.putInt("THappyDisplay", 1);
			}
			// A gun tap breaks the knife and vest streaks.
			editor.putInt("Jack", 0);
			editor.putInt("Cat", 0);

			// * If tie. Compares what value of random int
			// to the values assigned to each weapon *

			if (result == 0) {
				++tie;
				ImageView imageview2 = (ImageView) findViewById(R.id.gameImageView2);
				imageview2.setImageResource(rgun);
				Animation fadein2 = AnimationUtils.loadAnimation(this,
						R.anim.fade_in2);
				imageview2.startAnimation(fadein2);
				// The tie dialog opens only when the computer's fade ends, so both weapons are
				// seen first. dis records which dialog that is for mDismissListener.
				fadein2.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationEnd(Animation animation) {
						// A tie
						dis = 2;
						showDialog(2);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationStart(Animation animation) {

					}

				});

				if (sfx == 1) {
					// One of two tie sounds is picked at random.
					switch (random.nextInt(2)) {
					case 0:
						gun_tie.play(1.0f);
						break;

					case 1:
						gun_vs_gun.play(1.0f);
						break;

					}
				}

				int ties = mGameSettings.getInt("Ties", 0);
				++ties;
				// A tie breaks the losing streak.
				editor.putInt("LIR", 0);
				editor.putInt("Ties", ties);
				editor.commit();

			}

			// * If player wins the round *
			if (result == 1) {
				++win;
				ImageView imageview2 = (ImageView) findViewById(R.id.gameImageView2);
				// result 1 means the computer drew a knife, shown in this match's look.
				imageview2.setImageResource(rknife);
				Animation fadein2 = AnimationUtils.loadAnimation(this,
						R.anim.fade_in2);
				imageview2.startAnimation(fadein2);
				fadein2.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationEnd(Animation animation) {
						dis = 0;
						showDialog(0);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationStart(Animation animation) {

					}

				});

				if (sfx == 1) {
					// One of three win sounds is picked at random.
					switch (random.nextInt(3)) {
					case 0:
						gun_win.play(1.0f);
						break;

					case 1:
						gun_vs_knife.play(1.0f);
						break;

					case 2:
						tenwins.play(1.0f);
						break;
					}
				}

				int wins = mGameSettings.getInt("Wins", 0);
				++wins;
				// GunW counts wins with the gun and is not read in this file.
				int gunwins = mGameSettings.getInt("GunW", 0);
				++gunwins;
				editor.putInt("LIR", 0);
				editor.putInt("Wins", wins);
				editor.putInt("GunW", gunwins);
				editor.commit();

			}

			// * If player loses the round *
			if (result == 2) {
				++lose;
				ImageView imageview2 = (ImageView) findViewById(R.id.gameImageView2);
				// result 2 means the computer drew a vest.
				imageview2.setImageResource(rvest);
				Animation fadein2 = AnimationUtils.loadAnimation(this,
						R.anim.fade_in2);
				imageview2.startAnimation(fadein2);
				fadein2.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationEnd(Animation animation) {
						dis = 1;
						showDialog(1);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationStart(Animation animation) {

					}

				});

				if (sfx == 1) {
					switch (random.nextInt(2)) {
					case 0:
						gun_tie.play(1.0f);
						break;

					case 1:
						gun_vs_vest.play(1.0f);
						break;
					}

				}

				int losses = mGameSettings.getInt("Losses", 0);
				++losses;
				int gunloss = mGameSettings.getInt("GunL", 0);
				++gunloss;
				// The losing streak grows by one, and the per-weapon loss count feeds the GunL
				// achievement at 10.
				int lir = mGameSettings.getInt("LIR", 0);
				++lir;
				editor.putInt("LIR", lir);
				editor.putInt("Losses", losses);
				editor.putInt("GunL", gunloss);
				editor.commit();

			}

		}
	}

	public void knifeButton(View view) {
		if (active == false) {
			active = true;
			view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
					HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
			SharedPreferences.Editor editor = mGameSettings.edit();

			count += 1;
			// With a knife the player loses when result is 0 (gun), ties on 1 (knife) and wins on
			// 2 (vest).
			switch (dif) {

			case 0:
				// Easy: 0–13 vest, a win (14/27); 14–20 gun, a loss (7/27); 21–26 knife, a tie
				// (6/27).
				int rn = random.nextInt(27);
				if (rn <= 13) {
					result = 2;
				}
				if (rn >= 14 && rn <= 20) {
					result = 0;
				}
				if (rn >= 21) {
					result = 1;
				}

				break;

			case 1:
				result = random.nextInt(3); // uses random.nextInt(3) with no
											// weighting
				break;

			// Weighted so that the computer wins most rounds

			case 2:
				// Hard: 0–13 gun, a loss (14/27); 14–20 knife, a tie (7/27); 21–26 vest, a win
				// (6/27).
				int ro = random.nextInt(27);
				if (ro <= 13) {
					result = 0;
				}
				if (ro >= 14 && ro <= 20) {
					result = 1;
				}
				if (ro >= 21) {
					result = 2;
				}
				break;

			}

			// Player weapon animation

			ImageView imageview = (ImageView) findViewById(R.id.gameImageView1);
			imageview.setImageResource(knife);
			Animation scaledown = AnimationUtils.loadAnimation(this,
					R.anim.scale_down);
			imageview.startAnimation(scaledown);

			ImageView imageview3 = (ImageView) findViewById(R.id.gameImageView3);
			imageview3.setImageResource(R.drawable.vs);

			int gPlayed = mGameSettings.getInt("Games Played", 0);
			++gPlayed;
			editor.putInt("Games Played", gPlayed);

			// Butcher counts every knife tap ever. Jack is the run of knife taps in a row, with a
			// display flag written from 10.
			int KButcher = mGameSettings.getInt("Butcher", 0);
			++KButcher;
			editor.putInt("Butcher", KButcher);
			
			
			int JRipper = mGameSettings.getInt("Jack", 0);
			++JRipper;
			editor.putInt("Jack", JRipper);
			if (JRipper >= 10) {
				editor.putInt("JackDisplay", 1);
			}
			// A knife tap breaks the gun and vest streaks.
			editor.putInt("Happy", 0);
			editor.putInt("Cat", 0);

			// * If player loses the round *
			if (result == 0) {
				++lose;
				ImageView imageview2 = (ImageView) findViewById(R.id.gameImageView2);
				Animation fadein2 = AnimationUtils.loadAnimation(this,
						R.anim.fade_in2);
				imageview2.startAnimation(fadein2);
				imageview2.setImageResource(rgun);
				// A loss opens round dialog 1 once the computer's gun has faded in.
				fadein2.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationEnd(Animation animation) {
						dis = 1;
						showDialog(1);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationStart(Animation animation) {

					}

				});
				if (sfx == 1) {
					switch (random.nextInt(2)) {
					case 0:
						knife_vs_gun.play(1.0f);
						break;

					case 1:
						vest_lose.play(1.0f);
						break;
					}
				}
				int losses = mGameSettings.getInt("Losses", 0);
				++losses;
				// Per-weapon loss count for knife, and the losing streak grows by one.
				int knifeloss = mGameSettings.getInt("KnifeL", 0);
				++knifeloss;
				int lir = mGameSettings.getInt("LIR", 0);
				++lir;
				editor.putInt("LIR", lir);
				editor.putInt("Losses", losses);
				editor.putInt("KnifeL", knifeloss);
				editor.commit();

			}

			// * If tie. Compares what value of random int
			// to the values assigned to each weapon *
			if (result == 1) {
				++tie;
				ImageView imageview2 = (ImageView) findViewById(R.id.gameImageView2);
				imageview2.setImageResource(rknife);
				Animation fadein2 = AnimationUtils.loadAnimation(this,
						R.anim.fade_in2);
				imageview2.startAnimation(fadein2);
				// The tie dialog opens after the computer's matching knife fades in.
				fadein2.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationEnd(Animation animation) {
						dis = 2;
						showDialog(2);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationStart(Animation animation) {

					}

				});

				if (sfx == 1) {
					switch (random.nextInt(2)) {
					case 0:
						knife_vs_knife.play(1.0f);
						break;

					case 1:
						knife_tie.play(1.0f);
						break;

					}
				}

				int ties = mGameSettings.getInt("Ties", 0);
				++ties;
				editor.putInt("Ties", ties);
				editor.putInt("LIR", 0);
				editor.commit();

			}
			// * If player wins the round *
			if (result == 2) {
				++win;
				ImageView imageview2 = (ImageView) findViewById(R.id.gameImageView2);
				imageview2.setImageResource(rvest);
				Animation fadein2 = AnimationUtils.loadAnimation(this,
						R.anim.fade_in2);
				imageview2.startAnimation(fadein2);
				// The win dialog opens after the beaten vest fades in.
				fadein2.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationEnd(Animation animation) {
						dis = 0;
						showDialog(0);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationStart(Animation animation) {

					}

				});
				if (sfx == 1) {
					switch (random.nextInt(3)) {
					case 0:
						knife_win.play(1.0f);
						break;

					case 1:
						knife_vs_vest.play(1.0f);
						break;

					case 2:
						tenwins.play(1.0f);
						break;
					}
				}
				int wins = mGameSettings.getInt("Wins", 0);
				++wins;
				// KnifeW counts knife wins and is not read in this file.
				int knifewin = mGameSettings.getInt("KnifeW", 0);
				++knifewin;
				editor.putInt("LIR", 0);
				editor.putInt("Wins", wins);
				editor.putInt("KnifeW", knifewin);
				editor.commit();

			}

		}

	}

	public void vestButton(View view) {
		if (active == false) {
			active = true;
			view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
					HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
			SharedPreferences.Editor editor = mGameSettings.edit();

			count += 1;
			// With a vest the player wins when result is 0 (gun), loses on 1 (knife) and ties on 2
			// (vest).
			switch (dif) {

			case 0:
				// Easy: 0–13 gun, a win (14/27); 14–20 knife, a loss (7/27); 21–26 vest, a tie
				// (6/27).
				int rn = random.nextInt(27);
				if (rn <= 13) {
					result = 0;
				}
				if (rn >= 14 && rn <= 20) {
					result = 1;
				}
				if (rn >= 21) {
					result = 2;
				}

				break;

			case 1:
				result = random.nextInt(3); // uses random.nextInt(3) with no
											// weighting
				break;

			// Weighted so that the computer wins most rounds

			case 2:
				// Hard: 0–13 knife, a loss (14/27); 14–20 vest, a tie (7/27); 21–26 gun, a win
				// (6/27).
				int ro = random.nextInt(27);
				if (ro <= 13) {
					result = 1;
				}
				if (ro >= 14 && ro <= 20) {
					result = 2;
				}
				if (ro >= 21) {
					result = 0;
				}
				break;

			}

			// Player weapon animation

			ImageView imageview = (ImageView) findViewById(R.id.gameImageView1);
			imageview.setImageResource(vest);
			Animation scaledown = AnimationUtils.loadAnimation(this,
					R.anim.scale_down);
			imageview.startAnimation(scaledown);

			ImageView imageview3 = (ImageView) findViewById(R.id.gameImageView3);
			imageview3.setImageResource(R.drawable.vs);

			int gPlayed = mGameSettings.getInt("Games Played", 0);
			++gPlayed;
			editor.putInt("Games Played", gPlayed);

			// Survivor counts every vest tap ever. Cat is the run of vest taps in a row, with a
			// display flag written from 10.
			int VSurvivor = mGameSettings.getInt("Survivor", 0);
			++VSurvivor;
			editor.putInt("Survivor", VSurvivor);

			int SCat = mGameSettings.getInt("Cat", 0);
			++SCat;
			editor.putInt("Cat", SCat);
			if (SCat >= 10) {
				editor.putInt("CatDisplay", 1);
			}
			// A vest tap breaks the gun and knife streaks.
			editor.putInt("Happy", 0);
			editor.putInt("Jack", 0);

			// * If player wins the round *
			if (result == 0) {
				++win;
				ImageView imageview2 = (ImageView) findViewById(R.id.gameImageView2);
				imageview2.setImageResource(rgun);
				Animation fadein2 = AnimationUtils.loadAnimation(this,
						R.anim.fade_in2);
				imageview2.startAnimation(fadein2);
				// The win dialog opens after the beaten gun fades in.
				fadein2.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationEnd(Animation animation) {
						dis = 0;
						showDialog(0);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationStart(Animation animation) {

					}

				});
				if (sfx == 1) {
					switch (random.nextInt(3)) {
					case 0:
						vest_win.play(1.0f);
						break;

					case 1:
						vest_vs_gun.play(1.0f);
						break;

					case 2:
						tenwins.play(1.0f);
						break;
					}
				}
				int wins = mGameSettings.getInt("Wins", 0);
				++wins;
				// VestW counts vest wins and is not read in this file.
				int VestWin = mGameSettings.getInt("VestW", 0);
				++VestWin;
				editor.putInt("LIR", 0);
				editor.putInt("Wins", wins);
				editor.putInt("VestW", VestWin);
				editor.commit();

			}

			// * If player loses the round *
			if (result == 1) {
				++lose;
				ImageView imageview2 = (ImageView) findViewById(R.id.gameImageView2);
				imageview2.setImageResource(rknife);
				Animation fadein2 = AnimationUtils.loadAnimation(this,
						R.anim.fade_in2);
				imageview2.startAnimation(fadein2);
				fadein2.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationEnd(Animation animation) {
						dis = 1;
						showDialog(1);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationStart(Animation animation) {

					}

				});
				if (sfx == 1) {
					switch (random.nextInt(3)) {
					case 0:
						knife_lose.play(1.0f);
						break;

					case 1:
						vest_vs_knife.play(1.0f);
						break;

					case 2:
						vest_lose.play(1.0f);
						break;
					}
				}
				int losses = mGameSettings.getInt("Losses", 0);
				++losses;
				// Per-weapon loss count for vest, and the losing streak grows by one.
				int VL = mGameSettings.getInt("VestL", 0);
				++VL;
				int lir = mGameSettings.getInt("LIR", 0);
				++lir;
				editor.putInt("LIR", lir);
				editor.putInt("Losses", losses);
				editor.putInt("VestL", VL);
				editor.commit();

			}

			// * If tie. Compares what value of random int
			// to the values assigned to each weapon *
			if (result == 2) {
				++tie;
				ImageView imageview2 = (ImageView) findViewById(R.id.gameImageView2);
				imageview2.setImageResource(rvest);
				Animation fadein2 = AnimationUtils.loadAnimation(this,
						R.anim.fade_in2);
				imageview2.startAnimation(fadein2);
				// The tie dialog opens after the computer's vest fades in.
				fadein2.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationEnd(Animation animation) {
						dis = 2;
						showDialog(2);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationStart(Animation animation) {

					}

				});
				if (sfx == 1) {
					switch (random.nextInt(2)) {
					case 0:
						vest_tie.play(1.0f);
						break;

					case 1:
						vest_vs_vest.play(1.0f);
						break;

					}
				}
				int ties = mGameSettings.getInt("Ties", 0);
				++ties;
				editor.putInt("Ties", ties);
				editor.putInt("LIR", 0);
				editor.commit();

			}

		}
	}

	// ** ************Menu ****************
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item except throwdown and insult closes this screen. The navigation items start
		// their screen just after finish, and the current match's counters are dropped, though
		// each finished round is already saved.
		switch (item.getItemId()) {

		case R.id.menu:
			finish();
			break;

		case R.id.set:
			finish();
			startActivity(new Intent(AlmostGangstaGameActivity.this,
					AlmostGangstaSettingsActivity.class));
			break;

		case R.id.rap:

			finish();
			startActivity(new Intent(AlmostGangstaGameActivity.this,
					AlmostGangstaScoreActivity.class));
			break;

		case R.id.help:
			finish();
			startActivity(new Intent(AlmostGangstaGameActivity.this,
					AlmostGangstaHelpActivity.class));
			break;

		case R.id.throwdown:
			// Already on the game screen, so only a toast is shown.
			Toast throwdown = Toast.makeText(this,
					"You're already there IDIOT!", Toast.LENGTH_LONG);
			throwdown.show();
			break;

		case R.id.insult:
			// A new Random is made on each press and picks one of ten toasts, 0–9.
			Random garbage = new Random();
			int i = garbage.nextInt(10);

			switch (i) {

			case 0:
				Toast one = Toast.makeText(this, "DAMN you're an IDIOT!",
						Toast.LENGTH_LONG);
				one.show();
				break;

			case 1:
				Toast two = Toast
						.makeText(
								this,
								"Why would you press a button that says Insult me, IDIOT!",
								Toast.LENGTH_LONG);
				two.show();
				break;

			case 2:
				Toast three = Toast.makeText(this,
						"You son of a motherless goat!", Toast.LENGTH_LONG);
				three.show();
				break;

			case 3:
				Toast four = Toast
						.makeText(this,
								"When you were born the doctor turned around and slapped your mother!",
								Toast.LENGTH_LONG);
				four.show();
				break;

			case 4:
				Toast five = Toast
						.makeText(
								this,
								"Yo Mamma's so fat, she jumped into the Grand Canyon and got stuck!",
								Toast.LENGTH_LONG);
				five.show();
				break;

			case 5:
				Toast six = Toast.makeText(this,
						"Stop pressing this button Chump!", Toast.LENGTH_LONG);
				six.show();
				break;

			case 6:
				Toast seven = Toast.makeText(this,
						"To call you stupid would be an insult to stupid people!", Toast.LENGTH_LONG);
				seven.show();
				break;

			case 7:
				Toast eight = Toast.makeText(this,
						"Are you gonna bark all day little doggie, or are you goanna bite!", Toast.LENGTH_LONG);
				eight.show();
				break;

			case 8:
				Toast nine = Toast.makeText(this,
						"Your a gutless turd!", Toast.LENGTH_LONG);
				nine.show();
				break;

			case 9:
				Toast ten = Toast.makeText(this,
						"You are a smelly pirate hooker", Toast.LENGTH_LONG);
				ten.show();
				break;
			}

			break;

		}
		// Returns true for every item, including ids not listed, so each selection counts as
		// handled here.
		return true;
	}
	
	
}
