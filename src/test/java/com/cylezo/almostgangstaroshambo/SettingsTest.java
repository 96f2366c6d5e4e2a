/*
 * Checks that the settings screen shows stored choices, writes each new choice to "GamePrefs" at
 * once, and that a game started from it uses them. It also covers the two sound toggles, the
 * confirm dialog that guards wiping all data, and the options menu. Spinners are driven through
 * select, radio buttons and toggles by clicks, and the preferences are then read back.
 */
package com.cylezo.almostgangstaroshambo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	AlmostGangstaSettingsActivity settings;

	SharedPreferences prefs() {
		return settings.getSharedPreferences("GamePrefs", 0);
	}

	boolean checked(int id) {
		return ((RadioButton) settings.findViewById(id)).isChecked();
	}

	int image(int id) {
		return GameTest.image((ImageView) settings.findViewById(id));
	}

	void select(int spinnerId, int position) {
		Spinner spinner = settings.findViewById(spinnerId);
		spinner.setSelection(position);
		// setSelection alone is not relied on to report the change; the listener is called
		// directly with the position as both index and id, so the choice is saved before the
		// checks.
		spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
	}

	@Test
	public void storedValuesShowAndChoicesReachTheNextGame() throws Exception {
		MenuTest.save("Rounds", 2);
		MenuTest.save("Diff", 0);
		MenuTest.save("Sknife", 2);
		MenuTest.save("Svest", 1);
		MenuTest.save("Sfx", 0);
		List<Object> resumed = AppRunner.resumed();
		settings = AppRunner.open(R.id.menuImageButton3, AlmostGangstaSettingsActivity.class);
		assertTrue(resumed.contains(settings));
		assertEquals(2, ((Spinner) settings.findViewById(R.id.settingsSpinner1)).getSelectedItemPosition());
		assertEquals(0, ((Spinner) settings.findViewById(R.id.settingsSpinner2)).getSelectedItemPosition());
		// Sknife 2 checks radio5 and Svest 1 checks radio7, while radio0 is checked with nothing
		// stored for it.
		assertTrue(checked(R.id.radio0) && checked(R.id.radio5) && checked(R.id.radio7));
		assertFalse(checked(R.id.radio1) || checked(R.id.radio3) || checked(R.id.radio6));
		// Sfx 0 shows the off image, and Music, not stored, shows on.
		assertEquals(R.drawable.sfx_off, image(R.id.imageButton3));
		assertEquals(R.drawable.sound_on, image(R.id.imageButton2));

		select(R.id.settingsSpinner1, 1);
		select(R.id.settingsSpinner2, 2);
		settings.findViewById(R.id.radio1).performClick();
		settings.findViewById(R.id.radio3).performClick();
		settings.findViewById(R.id.radio8).performClick();
		// radio3 sets Sknife to 0 and radio8 Svest to 2; each default passed to getInt differs
		// from the expected value, so a missing write fails.
		assertEquals(1, prefs().getInt("Rounds", 0));
		assertEquals(2, prefs().getInt("Diff", 1));
		assertEquals(0, prefs().getInt("Sknife", 2));
		assertEquals(2, prefs().getInt("Svest", 1));

		shadowOf(settings).clickMenuItem(R.id.throwdown);
		AlmostGangstaGameActivity game = AppRunner.next(settings, AlmostGangstaGameActivity.class).get();
		// The new game draws the gun button as uzix after radio1 and the vest as greenvestx after
		// Svest 2, and Rounds 1 gives a five-round match.
		assertEquals(R.drawable.uzix, shadowOf(game.findViewById(R.id.gameImageButton1).getBackground())
				.getCreatedFromResId());
		assertEquals(R.drawable.greenvestx, shadowOf(game.findViewById(R.id.gameImageButton3)
				.getBackground()).getCreatedFromResId());
		assertEquals(5, game.end);
		assertEquals(2, game.dif);
	}

	@Test
	public void soundAndMusicTogglesFlipTheirImageAndValueBothWays() {
		settings = Robolectric.buildActivity(AlmostGangstaSettingsActivity.class).setup().get();
		int[] views = { R.id.imageButton3, R.id.imageButton2 };
		String[] keys = { "Sfx", "Music" };
		int[][] images = { { R.drawable.sfx_off, R.drawable.sfx_on },
				{ R.drawable.sound_off, R.drawable.sound_on } };
		for (int i = 0; i < 2; i++) {
			settings.findViewById(views[i]).performClick();
			// The default 1 passed here, and 0 below, mean the check passes only if the click
			// wrote the value.
			assertEquals(0, prefs().getInt(keys[i], 1));
			assertEquals(images[i][0], image(views[i]));
			settings.findViewById(views[i]).performClick();
			assertEquals(1, prefs().getInt(keys[i], 0));
			assertEquals(images[i][1], image(views[i]));
		}
	}

	@Test
	public void clearingAsksFirstAndOnlyConfirmWipesAndShowsDefaults() {
		MenuTest.save("Wins", 7);
		MenuTest.save("Diff", 2);
		settings = Robolectric.buildActivity(AlmostGangstaSettingsActivity.class).setup().get();
		settings.findViewById(R.id.imageButton1).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertTrue(confirm.isShowing());
		GameTest.touch(confirm, R.id.cancel);
		assertFalse(confirm.isShowing());
		assertEquals(7, prefs().getInt("Wins", 0));
		assertFalse(settings.isFinishing());

		settings.findViewById(R.id.imageButton1).performClick();
		// The same Dialog object is touched again, so the second click showed that dialog once
		// more; confirm empties the preferences, finishes the screen and starts a fresh settings
		// screen.
		GameTest.touch(confirm, R.id.confirm);
		assertFalse(confirm.isShowing());
		assertTrue(prefs().getAll().isEmpty());
		assertTrue(settings.isFinishing());
		settings = AppRunner.next(settings, AlmostGangstaSettingsActivity.class).get();
		// With nothing stored the new screen shows the defaults: the second spinner at 1 and
		// radio0, radio3 and radio6 checked.
		assertEquals(1, ((Spinner) settings.findViewById(R.id.settingsSpinner2)).getSelectedItemPosition());
		assertTrue(checked(R.id.radio0) && checked(R.id.radio3) && checked(R.id.radio6));
	}

	@Test
	public void optionsMenuLeavesForAnotherScreenOrShowsAToast() {
		AppRunner.assertOptions(AlmostGangstaSettingsActivity.class,
				new int[] { R.id.throwdown, R.id.rap, R.id.help },
				new Class<?>[] { AlmostGangstaGameActivity.class, AlmostGangstaScoreActivity.class,
						AlmostGangstaHelpActivity.class },
				R.id.set, "You're already there IDIOT!");
	}

}
