/*
 * Shows and edits the game settings kept in the "GamePrefs" shared preferences: rounds and
 * difficulty through two spinners, a gun, knife and vest choice (each 0 to 2) through three radio
 * groups, and sound-effect and music toggles drawn as image buttons. onCreate reads every stored
 * value, pushes it into the widgets, and only then attaches listeners, so every later user change
 * is committed straight back with commit(). A confirm dialog can wipe all preferences and relaunch
 * this screen so it shows the defaults again. The options menu moves to the game, score or help
 * screens, finishing this one first.
 */
package com.cylezo.almostgangstaroshambo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class AlmostGangstaSettingsActivity extends AlmostGangstaActivity {

	RadioGroup gunRadioGroup;
	RadioGroup knifeRadioGroup;
	RadioGroup vestRadioGroup;

	SharedPreferences mGameSettings;

	/**
	 * Cached copies of stored settings: rounds and difficulty are spinner positions, while sfx and
	 * music use 1 for on and any other value for off.
	 */
	int rounds;
	int difficulty;
	int gun;
	int knife;
	int vest;
	int sfx;
	int music;

	/**
	 * Holds whatever onCreateDialog last built, or null after an unknown id.
	 */
	Dialog dialog;

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	/**
	 * Order matters here: the preferences are read before initRoundSpinner and
	 * initDifficultySpinner run, because both preselect from the rounds and difficulty fields, and
	 * the radio buttons are restored before any group listener exists.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		// Makes the hardware volume keys adjust the music stream while this screen is in front.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.settings);
		// Each getInt default applies only while its key is absent, so
		// a fresh install reads Rounds 0, Diff 1, Sfx 1 and Music 1.
		mGameSettings = getSharedPreferences("GamePrefs", Context.MODE_PRIVATE);
		rounds = mGameSettings.getInt("Rounds", 0);
		difficulty = mGameSettings.getInt("Diff", 1);
		sfx = mGameSettings.getInt("Sfx", 1);
		music = mGameSettings.getInt("Music", 1);

		// Weapon choices are read into locals only to decide which radio button starts checked.
		int sgun = mGameSettings.getInt("Sgun", 0);
		int sknife = mGameSettings.getInt("Sknife", 0);
		int svest = mGameSettings.getInt("Svest", 0);

		initRoundSpinner();
		initDifficultySpinner();

		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/albion.ttf");

		TextView settingsText1 = (TextView) findViewById(R.id.settingsTextView1);
		settingsText1.setTypeface(font);

		TextView settingsText2 = (TextView) findViewById(R.id.settingsTextView2);
		settingsText2.setTypeface(font);

		TextView settingsText3 = (TextView) findViewById(R.id.settingsTextView3);
		settingsText3.setTypeface(font);

		TextView settingsText4 = (TextView) findViewById(R.id.settingsTextView4);
		settingsText4.setTypeface(font);

		TextView settingsText6 = (TextView) findViewById(R.id.settingsTextView6);
		settingsText6.setTypeface(font);

		RadioButton radio0 = (RadioButton) findViewById(R.id.radio0);
		RadioButton radio1 = (RadioButton) findViewById(R.id.radio1);
		RadioButton radio2 = (RadioButton) findViewById(R.id.radio2);

		RadioButton radio3 = (RadioButton) findViewById(R.id.radio3);
		RadioButton radio4 = (RadioButton) findViewById(R.id.radio4);
		RadioButton radio5 = (RadioButton) findViewById(R.id.radio5);

		RadioButton radio6 = (RadioButton) findViewById(R.id.radio6);
		RadioButton radio7 = (RadioButton) findViewById(R.id.radio7);
		RadioButton radio8 = (RadioButton) findViewById(R.id.radio8);

		// Each stored value from 0 to 2 checks exactly one of three buttons: for example, Sgun 1
		// checks radio1 and unchecks radio0 and radio2. Any other value leaves the buttons as the
		// layout defines them.
		switch (sgun) {
		case 0:
			radio0.setChecked(true);
			radio1.setChecked(false);
			radio2.setChecked(false);
			break;

		case 1:
			radio0.setChecked(false);
			radio1.setChecked(true);
			radio2.setChecked(false);
			break;
		case 2:
			radio0.setChecked(false);
			radio1.setChecked(false);
			radio2.setChecked(true);
			break;
		default:
			break;

		}

		// Same mapping for the knife: Sknife 0, 1 and 2 select radio3, radio4 and radio5.
		switch (sknife) {
		case 0:
			radio3.setChecked(true);
			radio4.setChecked(false);
			radio5.setChecked(false);
			break;

		case 1:
			radio3.setChecked(false);
			radio4.setChecked(true);
			radio5.setChecked(false);
			break;
		case 2:
			radio3.setChecked(false);
			radio4.setChecked(false);
			radio5.setChecked(true);
			break;
		default:
			break;

		}

		// Same mapping for the vest, onto radio6, radio7 and radio8.
		switch (svest) {
		case 0:
			radio6.setChecked(true);
			radio7.setChecked(false);
			radio8.setChecked(false);
			break;

		case 1:
			radio6.setChecked(false);
			radio7.setChecked(true);
			radio8.setChecked(false);
			break;
		case 2:
			radio6.setChecked(false);
			radio7.setChecked(false);
			radio8.setChecked(true);
			break;
		default:
			break;

		}

		// The listener is attached only after the setChecked calls above, so restoring the saved
		// choice does not write back to preferences.
		gunRadioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		gunRadioGroup
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						SharedPreferences.Editor editor = mGameSettings.edit();
						// Maps the checked button id back to its index from 0 to 2. An id outside
						// the three leaves the editor uncommitted, so nothing is saved.
						switch (checkedId) {
						case R.id.radio0:
							editor.putInt("Sgun", 0);

							editor.commit();

							break;
						case R.id.radio1:
							editor.putInt("Sgun", 1);
							editor.commit();
							break;

						case R.id.radio2:
							editor.putInt("Sgun", 2);
							editor.commit();
							break;

						}

					}
				});
		knifeRadioGroup = (RadioGroup) findViewById(R.id.radioGroup2);
		knifeRadioGroup
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						SharedPreferences.Editor editor = mGameSettings.edit();
						switch (checkedId) {
						case R.id.radio3:
							editor.putInt("Sknife", 0);

							editor.commit();

							break;
						case R.id.radio4:
							editor.putInt("Sknife", 1);
							editor.commit();
							break;

						case R.id.radio5:
							editor.putInt("Sknife", 2);
							editor.commit();
							break;

						}

					}
				});
		vestRadioGroup = (RadioGroup) findViewById(R.id.radioGroup3);
		vestRadioGroup
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						SharedPreferences.Editor editor = mGameSettings.edit();
						switch (checkedId) {
						case R.id.radio6:
							editor.putInt("Svest", 0);

							editor.commit();

							break;
						case R.id.radio7:
							editor.putInt("Svest", 1);
							editor.commit();
							break;

						case R.id.radio8:
							editor.putInt("Svest", 2);
							editor.commit();
							break;

						}

					}
				});

		// The image follows the stored flag: 1 shows sfx_on, and any other value shows sfx_off.
		if (sfx == 1) {
			ImageView imageview;
			imageview = (ImageView) findViewById(R.id.imageButton3);
			imageview.setImageResource(R.drawable.sfx_on);
		} else {
			ImageView imageview;
			imageview = (ImageView) findViewById(R.id.imageButton3);
			imageview.setImageResource(R.drawable.sfx_off);
		}

		// Same rule for music: 1 shows sound_on, and anything else shows sound_off.
		if (music == 1) {
			ImageView imageview;
			imageview = (ImageView) findViewById(R.id.imageButton2);
			imageview.setImageResource(R.drawable.sound_on);
		} else {
			ImageView imageview;
			imageview = (ImageView) findViewById(R.id.imageButton2);
			imageview.setImageResource(R.drawable.sound_off);
		}

	}

	/**
	 * The transition override comes after finish() so the fade applies to leaving this screen.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	/**
	 * Fills the rounds spinner from the rounds array resource and preselects the stored index, so
	 * rounds must already be read. The value saved is the item position, not its label: picking
	 * the third entry stores 2, whatever that entry says.
	 */
	private void initRoundSpinner() {
		final Spinner spinner = (Spinner) findViewById(R.id.settingsSpinner1);
		ArrayAdapter<?> adapter = ArrayAdapter.createFromResource(this,
				R.array.rounds, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setSelection(rounds, true);

		// Store the chosen number of rounds whenever the selection changes.
		spinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The position is taken from the spinner itself, which matches the position
				// argument. When the first selection is reported after layout, it only rewrites
				// the same index.
				rounds = spinner.getSelectedItemPosition();
				SharedPreferences.Editor editor = mGameSettings.edit();
				editor.putInt("Rounds", rounds);
				editor.commit();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

		});

	}

	/**
	 * Same scheme as the rounds spinner, using the difficulty array and the Diff key. A stored
	 * Diff of 1 preselects the second entry.
	 */
	private void initDifficultySpinner() {
		final Spinner spinner = (Spinner) findViewById(R.id.settingsSpinner2);
		ArrayAdapter<?> adapter = ArrayAdapter.createFromResource(this,
				R.array.difficulty, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setSelection(difficulty, true);

		// Store the chosen difficulty whenever the selection changes.
		spinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				difficulty = spinner.getSelectedItemPosition();
				SharedPreferences.Editor editor = mGameSettings.edit();
				editor.putInt("Diff", difficulty);
				editor.commit();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

		});

	}

	/**
	 * Only id 0 is handled. It builds a confirm dialog with no title that back and outside touches
	 * can't cancel, so only its cancel or confirm images close it. Managed dialogs are built once
	 * per id, and later showDialog(0) calls reuse the same instance.
	 */
	@Override
	public Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.confirm_dialog);

			ImageView image1 = (ImageView) dialog.findViewById(R.id.cancel);
			image1.setOnTouchListener(mDismissListener);

			ImageView image2 = (ImageView) dialog.findViewById(R.id.confirm);
			image2.setOnTouchListener(clearDataListener);

			break;

		default:
			dialog = null;
		}
		return dialog;
	}

	/**
	 * Closes the confirm dialog and leaves all settings as they are. Returning false leaves the
	 * touch event unconsumed.
	 */
	private View.OnTouchListener mDismissListener = new View.OnTouchListener() {

		public boolean onTouch(View v, MotionEvent m) {
			v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
					HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
			dismissDialog(0);
			return false;
		}
	};

	/**
	 * Confirm action: it removes every key from GamePrefs, so later reads fall back to their
	 * defaults (Rounds 0, Diff 1, Sfx 1, Music 1, each weapon 0), and it sets the shared sound
	 * flag back to true.
	 */
	private View.OnTouchListener clearDataListener = new View.OnTouchListener() {

		public boolean onTouch(View v, MotionEvent m) {
			v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
					HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
			AlmostGangstaVars.sound = true;
			SharedPreferences.Editor editor = mGameSettings.edit();
			editor.clear();
			editor.commit();
			dismissDialog(0);
			// Finishing and then starting this same activity rebuilds the screen, so onCreate
			// re-reads the cleared preferences into every widget.
			finish();
			startActivity(new Intent(
					AlmostGangstaSettingsActivity.this,
					AlmostGangstaSettingsActivity.class));
			return false;
		}

	};

	/**
	 * Asks for confirmation before anything is wiped; the wipe itself happens only in
	 * clearDataListener.
	 */
	public void clear(View v) {

		v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
				HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

		showDialog(0);

	}

	/**
	 * Toggles sound effects from the stored Sfx value rather than the field, so it flips whatever
	 * is actually saved. A value of 1 becomes 0 with the off image; any other value, including 0,
	 * becomes 1 with the on image.
	 */
	public void sfx(View v) {
		v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
				HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
		sfx = mGameSettings.getInt("Sfx", 1);
		if (sfx == 1) {
			ImageView imageview;
			imageview = (ImageView) findViewById(R.id.imageButton3);
			imageview.setImageResource(R.drawable.sfx_off);
			SharedPreferences.Editor editor = mGameSettings.edit();
			editor.putInt("Sfx", 0);
			editor.commit();
		} else {
			ImageView imageview;
			imageview = (ImageView) findViewById(R.id.imageButton3);
			imageview.setImageResource(R.drawable.sfx_on);
			SharedPreferences.Editor editor = mGameSettings.edit();
			editor.putInt("Sfx", 1);
			editor.commit();
		}
	}

	/**
	 * Same toggle for the Music key, using the sound_on and sound_off images on imageButton2.
	 */
	public void music(View v) {
		v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
				HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

		music = mGameSettings.getInt("Music", 1);
		if (music == 1) {
			ImageView imageview = (ImageView) findViewById(R.id.imageButton2);
			imageview.setImageResource(R.drawable.sound_off);
			SharedPreferences.Editor editor = mGameSettings.edit();
			editor.putInt("Music", 0);
			editor.commit();
		} else {
			ImageView imageview = (ImageView) findViewById(R.id.imageButton2);
			imageview.setImageResource(R.drawable.sound_on);
			SharedPreferences.Editor editor = mGameSettings.edit();
			editor.putInt("Music", 1);
			editor.commit();
		}

	}

	/**
	 * Returns true for every item, including ids not listed, so each menu event counts as handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Each navigation case finishes this screen before starting the next one, so settings does
		// not stay on the back stack.
		case R.id.throwdown:
			finish();
			startActivity(new Intent(AlmostGangstaSettingsActivity.this,
					AlmostGangstaGameActivity.class));
			break;

		case R.id.insult:
			// nextInt(10) yields 0 to 9, and each value has its own case, so exactly one toast is
			// always shown.
			int i = new Random().nextInt(10);
			switch (i) {
			case 0:
				Toast.makeText(AlmostGangstaSettingsActivity.this,
						"DAMN you're an IDIOT!", Toast.LENGTH_LONG).show();
				break;

			case 1:
				Toast.makeText(
						AlmostGangstaSettingsActivity.this,
						"The best part of you ran down the crack of your mammas ass and ended up as brown stain on the mattress!",
						Toast.LENGTH_LONG).show();
				break;
			case 2:
				Toast.makeText(AlmostGangstaSettingsActivity.this,
						"You son of a motherless goat!", Toast.LENGTH_LONG)
						.show();
				break;
			case 3:
				Toast.makeText(
						AlmostGangstaSettingsActivity.this,
						"When you were born the doctor turned around and slapped your mother!",
						Toast.LENGTH_LONG).show();
				break;
			case 4:
				Toast.makeText(
						AlmostGangstaSettingsActivity.this,
						"Yo Mamma's so fat, she jumped into the Grand Canyon and got stuck!",
						Toast.LENGTH_LONG).show();
				break;
			case 5:
				Toast.makeText(
						AlmostGangstaSettingsActivity.this,
						"If I wanted a joke I would follow into the john, and watch you take a leak!",
						Toast.LENGTH_LONG).show();
				break;
			case 6:
				Toast.makeText(
						AlmostGangstaSettingsActivity.this,
						"To call you stupid would be an insult to stupid people!",
						Toast.LENGTH_LONG).show();
				break;
			case 7:
				Toast.makeText(
						AlmostGangstaSettingsActivity.this,
						"Are you gonna bark all day little doggie, or are you goanna bite!",
						Toast.LENGTH_LONG).show();
				break;
			case 8:
				Toast.makeText(AlmostGangstaSettingsActivity.this,
						"Your a gutless turd!", Toast.LENGTH_LONG).show();
				break;
			case 9:
				Toast.makeText(AlmostGangstaSettingsActivity.this,
						"You are a smelly pirate hooker", Toast.LENGTH_LONG)
						.show();
				break;
			}

			break;
		// This screen is already open, so the item only shows a toast.
		case R.id.set:
			Toast.makeText(AlmostGangstaSettingsActivity.this,
					"You're already there IDIOT!", Toast.LENGTH_LONG).show();
			break;
		case R.id.rap:
			finish();
			startActivity(new Intent(AlmostGangstaSettingsActivity.this,
					AlmostGangstaScoreActivity.class));
			break;
		case R.id.help:
			finish();
			startActivity(new Intent(AlmostGangstaSettingsActivity.this,
		    		AlmostGangstaHelpActivity.class));
			break;
		// Finishing without starting anything returns to whichever screen opened this one.
		case R.id.menu:

			finish();
			break;
		}
		return true;
	}

}
