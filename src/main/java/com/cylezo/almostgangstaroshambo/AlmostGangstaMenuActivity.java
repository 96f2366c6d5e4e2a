/*
 * Main menu screen. onCreate reads the Music and Sfx preferences and prepares a looping track from
 * an asset. It starts the track when Music is 1, pauses it in onPause and starts it again in
 * onResume. Each button handler gives haptic feedback, reads Sfx again, plays a shared static
 * Sound when Sfx is 1, then opens the target screen. The menu itself is not finished, so Back from
 * any target screen returns here. The options menu offers the same navigation, plus a random
 * insult toast.
 */
package com.cylezo.almostgangstaroshambo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.util.Random;

public class AlmostGangstaMenuActivity extends AlmostGangstaActivity {

	SharedPreferences mGameSettings;
	/**
	 * Both values use 1 for on. music is read only in onCreate, while sfx is read again before
	 * every sound, so a change in Settings reaches sfx at once.
	 */
	int music, sfx;

	@Override
	protected void onResume() {
		super.onResume();

		// Starts the loop only if music was on when onCreate read the setting.
		if (music == 1)
			mediaPlayer.start();
	}

	protected void onPause() {
		super.onPause();
		// Runs whenever another screen covers this one, so the track never plays under help,
		// score, settings or the game. A paused player can start again, a stopped one can't.
		if (music == 1)
			mediaPlayer.pause();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Transition created in drawable and added into anim folder to animate
		// between activities
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

		// volume buttons control the music stream
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// sets layout
		setContentView(R.layout.menu);

		// get preshared settings
		mGameSettings = getSharedPreferences(GAME_PREFERENCES,
				Context.MODE_PRIVATE);

		// setup music
		sfx = mGameSettings.getInt(GAME_PREFERENCES_SFX, 1);
		// The default of 1 turns music and sound on when no value has been saved yet.
		music = mGameSettings.getInt(GAME_PREFERENCES_Music, 1);
		mediaPlayer = new MediaPlayer();
		try {
			// openFd works only on an asset stored uncompressed in the APK; otherwise it throws an
			// IOException.
			AssetFileDescriptor afd = getAssets().openFd("g_o_p.ogg");

			// The offset and length are needed because the descriptor points into the APK file and
			// not at the track alone.
			mediaPlayer.setDataSource(afd.getFileDescriptor(),
					afd.getStartOffset(), afd.getLength());
			afd.close();
			// prepare() blocks until the player is ready, so start() can follow at once;
			// setLooping repeats the track without end.
			mediaPlayer.prepare();
			mediaPlayer.setLooping(true);
		} catch (IOException e) {
			mediaPlayer = null;
		}

		if (music == 1)
			mediaPlayer.start();

	}

	public void onBackPressed() {
		// Finishing the menu leaves the screens opened from it.
		finish();

	}


	public void exit(View view) {
		// FLAG_IGNORE_GLOBAL_SETTING makes the long-press vibration happen even when haptic
		// feedback is turned off in system settings.
		view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
				HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
		finish();
	}

	public void help(View view) {
		view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
				HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

		// Read again on every press so that a change made in Settings applies when the player
		// returns here.
		sfx = mGameSettings.getInt(GAME_PREFERENCES_SFX, 1);

		if (sfx == 1)
			scaredy_cat.play(1);

		// No finish() here, unlike the help screen; the menu stays under help, and onResume runs
		// when the player comes back.
		startActivity(new Intent(AlmostGangstaMenuActivity.this, AlmostGangstaHelpActivity.class));

	}

	public void rap(View view) {
		view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
				HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

		sfx = mGameSettings.getInt(GAME_PREFERENCES_SFX, 1);

		if (sfx == 1)
			hunwins.play(1);

		startActivity(new Intent(AlmostGangstaMenuActivity.this, AlmostGangstaScoreActivity.class));
	}

	public void set(View view) {
		view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
				HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

		sfx = mGameSettings.getInt(GAME_PREFERENCES_SFX, 1);

		if (sfx == 1)
			gun_tie.play(1);

		startActivity(new Intent(AlmostGangstaMenuActivity.this, AlmostGangstaSettingsActivity.class));

	}

	public void throwdown(View view) {
		view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
				HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

		sfx = mGameSettings.getInt(GAME_PREFERENCES_SFX, 1);

		if (sfx == 1)
			gun_win.play(1);

		startActivity(new Intent(AlmostGangstaMenuActivity.this, AlmostGangstaGameActivity.class));

	}

	/**
	 * The items mirror the buttons but play no sound and give no haptic feedback.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.throwdown:
			startActivity(new Intent(AlmostGangstaMenuActivity.this, AlmostGangstaGameActivity.class));
			break;
		case R.id.insult:
			// Same shape as the help screen's list, with two lines swapped for menu-specific text;
			// nextInt(10) gives 0 to 9, one case for each index.
			String[] insults = new String[10];

			insults[0] = "DAMN you're an IDIOT!";

			insults[1] = "Why would you press a button that says Insult me, IDIOT!";

			insults[2] = "You son of a motherless goat!";

			insults[3] = "When you were born the doctor turned around and slapped your mother!";

			insults[4] = "Yo Mamma's so fat, she jumped into the Grand Canyon and got stuck!";

			insults[5] = "Stop pressing this button Chump!";

			insults[6] = "To call you stupid would be an insult to stupid people!";

			insults[7] = "Are you gonna bark all day little doggie, or are you goanna bite!";

			insults[8] = "Your a gutless turd!";

			insults[9] = "You are a smelly pirate hooker";

			Random rand = new Random();
			int i = rand.nextInt(10);
			switch (i) {
			case 0:
				Toast.makeText(this, insults[0], Toast.LENGTH_LONG).show();
				break;
			case 1:
				Toast.makeText(this, insults[1], Toast.LENGTH_LONG).show();
				break;
			case 2:
				Toast.makeText(this, insults[2], Toast.LENGTH_LONG).show();
				break;
			case 3:
				Toast.makeText(this, insults[3], Toast.LENGTH_LONG).show();
				break;
			case 4:
				Toast.makeText(this, insults[4], Toast.LENGTH_LONG).show();
				break;
			case 5:
				Toast.makeText(this, insults[5], Toast.LENGTH_LONG).show();
				break;
			case 6:
				Toast.makeText(this, insults[6], Toast.LENGTH_LONG).show();
				break;
			case 7:
				Toast.makeText(this, insults[7], Toast.LENGTH_LONG).show();
				break;
			case 8:
				Toast.makeText(this, insults[8], Toast.LENGTH_LONG).show();
				break;
			case 9:
				Toast.makeText(this, insults[9], Toast.LENGTH_LONG).show();
				break;
			}
			break;
		case R.id.set:
			startActivity(new Intent(AlmostGangstaMenuActivity.this, AlmostGangstaSettingsActivity.class));
			break;
		case R.id.rap:
			startActivity(new Intent(AlmostGangstaMenuActivity.this, AlmostGangstaScoreActivity.class));
			break;
		case R.id.help:
			startActivity(new Intent(AlmostGangstaMenuActivity.this, AlmostGangstaHelpActivity.class));
			break;
		case R.id.menu:
			// Shown instead of navigating, because this is already the menu.
			Toast.makeText(this, "You're already there IDIOT!",
					Toast.LENGTH_LONG).show();
			break;
		}
		// Every id, unknown ones included, is reported as handled.
		return true;

	}

    public void onDestroy() {
        super.onDestroy();
    }
}
