/*
 * Help screen with two tabs, help and credits. Each tab shows text read from a raw resource and
 * drawn in a font loaded from assets. onCreate relies on the base class to build audio first, then
 * loads the layout, the text and the tabs in that order. Most options-menu items finish this
 * screen before starting their target, so Back from there does not return to help. The insult item
 * shows one random line in a toast.
 */
package com.cylezo.almostgangstaroshambo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class AlmostGangstaHelpActivity extends AlmostGangstaActivity {

	/**
	 * Hides the base field of the same name; it is opened on the shared GamePrefs store in
	 * onCreate.
	 */
	SharedPreferences mGameSettings;

	protected void onResume() {
		super.onResume();
	

	}

	protected void onPause() {
		super.onPause();
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run first so that the base class has built audio before this screen uses it.
		super.onCreate(savedInstanceState);

		// Transition created in drawable and added into anim folder
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		// volume buttons control the music stream
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		//
		setContentView(R.layout.help);
		// get preshared settings
		mGameSettings = getSharedPreferences(GAME_PREFERENCES, Context.MODE_PRIVATE);

		// Font
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/albion.ttf");

		// help text
		TextView tv2 = (TextView) findViewById(R.id.helpTextView2);
		// strFile reads the whole resource on the UI thread before the view is shown.
		tv2.setText(strFile());
		tv2.setTypeface(tf);

		// credits
		TextView tv3 = (TextView) findViewById(R.id.helpTextView3);
		tv3.setText(strFile2());
		tv3.setTypeface(tf);
		// tabs
		final TabHost host = (TabHost) findViewById(R.id.TabHost2);

		// A TabHost found with findViewById must have setup() called before addTab, or adding tabs
		// fails.
		host.setup();

		// tab spec for Help
		TabHost.TabSpec spec = host.newTabSpec("helpTab");
		// Both tabs use the same icon, and the label comes from a string resource.
		spec.setIndicator(this.getResources().getString(R.string.help), this
				.getResources().getDrawable(R.drawable.singlehole));
		// The content id must name a view inside the help layout, or the tab has nothing to show.
		spec.setContent(R.id.HelpText);
		host.addTab(spec);

		// tab spec for credits
		spec = host.newTabSpec("creditsTab");
		spec.setIndicator(this.getResources().getString(R.string.credits), this
				.getResources().getDrawable(R.drawable.singlehole));
		spec.setContent(R.id.Credits);
		host.addTab(spec);

		// The tag must match the one given to newTabSpec above, so that help is the tab shown
		// first.
		host.setCurrentTabByTag("helpTab");

	}

	// This getting ride of all the mamby pamby extra junk and serves the help
	// page!
	private String strFile() {
		// Reads one byte at a time until read() returns -1 and buffers the bytes in memory. An
		// empty file gives "", and an IOException prints a trace and returns whatever was read
		// before it.
		InputStream iFile = this.getResources().openRawResource(
				R.raw.gangstahelp);

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		try {
			int ctr;
			ctr = iFile.read();
			while (ctr != -1) {
				byteArrayOutputStream.write(ctr);
				ctr = iFile.read();
			}
			iFile.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// toString() decodes with the platform default charset, so the raw file's encoding must
		// match it.
		return byteArrayOutputStream.toString();
	}

	// reads the credits page
	private String strFile2() {
		// Same byte loop as strFile, but for the credits resource.
		InputStream iFile = this.getResources().openRawResource(R.raw.credits);

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		try {
			int ctr;
			ctr = iFile.read();
			while (ctr != -1) {
				byteArrayOutputStream.write(ctr);
				ctr = iFile.read();
			}
			iFile.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return byteArrayOutputStream.toString();
	}

	@Override
	public void onBackPressed() {
		finish();
		// Called after finish() so that the fade plays as this screen closes.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.throwdown:
			finish();
			// finish() first takes help off the back stack, so Back from the game skips over it.
			startActivity(new Intent(AlmostGangstaHelpActivity.this,
					AlmostGangstaGameActivity.class));
			break;
		case R.id.insult:
			// Ten lines, matched to nextInt(10), which yields 0 to 9; for example i = 4 shows
			// insults[4]. Adding a line means changing the array size, the bound and the switch
			// together.
			String[] insults = new String[10];

			insults[0] = "DAMN you're an IDIOT!";

			insults[1] = "The best part of you ran down the crack of your mammas ass and ended up as brown stain on the mattress!";

			insults[2] = "You son of a motherless goat!";

			insults[3] = "When you were born the doctor turned around and slapped your mother!";

			insults[4] = "Yo Mamma's so fat, she jumped into the Grand Canyon and got stuck!";

			insults[5] = "If I wanted a joke I would follow into the john, and watch you take a leak!";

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
			finish();
			startActivity(new Intent(AlmostGangstaHelpActivity.this,
					AlmostGangstaSettingsActivity.class));
			break;
		case R.id.rap:
			finish();
			startActivity(new Intent(AlmostGangstaHelpActivity.this,
					AlmostGangstaScoreActivity.class));
			break;
		case R.id.help:
			Toast.makeText(this, "You're already there IDIOT!",
					Toast.LENGTH_LONG).show();
			break;
		case R.id.menu:
			// Only finishes, which returns to whatever screen started help.
			finish();
			break;
		}
		// Returns true for every id, unknown ones included, so each selection is treated as
		// handled.
		return true;
	}

}
