/*
 * Drives the game screen with the computer's draw pinned and checks the images, dialogs, saved
 * tallies, streaks, achievements and match length that each tap leads to. Every test opens the
 * game through the menu, taps a weapon and idles the looper, then touches the shown dialog, which
 * must close before the next tap counts. Values set with MenuTest.save before open are read by the
 * new screen, and tallies are read back from the same "GamePrefs" file.
 */
package com.cylezo.almostgangstaroshambo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	static final int GUN = R.id.gameImageButton1, KNIFE = R.id.gameImageButton2,
			VEST = R.id.gameImageButton3;

	AlmostGangstaGameActivity game;

	/** Opens the game from the menu; the computer then draws the given value on every draw. */
	void open(int draw) throws Exception {
		game = AppRunner.open(R.id.menuImageButton1, AlmostGangstaGameActivity.class);
		// Returning min(draw, bound - 1) pins every draw: with bound 3 a draw of 5 gives 2, vest,
		// while with bound 27 a draw of 13 stays 13.
		game.random = new Random() {
			@Override
			public int nextInt(int bound) {
				return Math.min(draw, bound - 1);
			}
		};
	}

	/** Taps a weapon and waits until the computer's weapon has faded in. */
	void tap(int button) {
		game.findViewById(button).performClick();
		AppRunner.idle(2000);
	}

	static void touch(Dialog dialog, int view) {
		// Only an ACTION_DOWN with zero times and coordinates is sent, and the tests expect the
		// dialog's view to act on it with no up event or click.
		dialog.findViewById(view).dispatchTouchEvent(
				MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	int shownDialog() {
		// The id from the last showDialog call stays after that dialog closes, so it tells whether
		// any further dialog followed.
		return shadowOf(game).getLastShownDialogId();
	}

	SharedPreferences prefs() {
		return game.getSharedPreferences("GamePrefs", 0);
	}

	static int image(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void aThreeRoundMatchSavesEachRoundAndEndsInTheMatchDialog() throws Exception {
		// Draw 1 pins the computer to knife, which the gun beats, so every round of this match is
		// a win.
		open(1);
		tap(GUN);
		assertEquals(R.drawable.gunx, image(game.findViewById(R.id.gameImageView1)));
		assertEquals(game.rknife, image(game.findViewById(R.id.gameImageView2)));
		assertEquals(R.drawable.vs, image(game.findViewById(R.id.gameImageView3)));
		assertEquals(1, prefs().getInt("Wins", 0));
		assertEquals(1, prefs().getInt("Games Played", 0));
		assertEquals(1, prefs().getInt("GunW", 0));
		assertEquals(1, prefs().getInt("TriggerMan", 0));
		assertEquals(0, shownDialog());

		// Touching cdimage closes the round dialog, clears the player's weapon image and updates
		// the score line.
		touch(ShadowDialog.getLatestDialog(), R.id.cdimage);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(R.drawable.clear, image(game.findViewById(R.id.gameImageView1)));
		assertEquals("1 - 0 - 0", ((TextView) game.findViewById(R.id.gameTextView1)).getText());

		tap(GUN);
		touch(ShadowDialog.getLatestDialog(), R.id.imageView1);
		tap(GUN);
		touch(ShadowDialog.getLatestDialog(), R.id.cdimage);
		assertEquals(3, shownDialog());
		assertEquals("3 - 0 - 0", ((TextView) game.findViewById(R.id.gameTextView1)).getText());

		Dialog match = ShadowDialog.getLatestDialog();
		// button2 hides the match dialog and keeps the game open; after three more wins the same
		// Dialog object shows again, and button1 then finishes the screen.
		touch(match, R.id.button2);
		assertFalse(match.isShowing());
		assertFalse(game.isFinishing());
		for (int round = 0; round < 3; round++) {
			tap(GUN);
			touch(ShadowDialog.getLatestDialog(), R.id.cdimage);
		}
		assertTrue(match.isShowing());
		touch(match, R.id.button1);
		assertTrue(game.isFinishing());
	}

	@Test
	public void eachWeaponBeatsOneTiesItselfAndLosesToTheThird() throws Exception {
		// Rows: the player's gun, knife, vest; columns: the computer's gun, knife, vest.
		int[] buttons = { GUN, KNIFE, VEST };
		// Id 0 follows a win, 2 the tie on the diagonal and 1 a loss; for example gun against vest
		// gives 1.
		int[][] dialogs = { { 2, 0, 1 }, { 1, 2, 0 }, { 0, 1, 2 } };
		for (int computer = 0; computer < 3; computer++) {
			open(computer);
			for (int player = 0; player < 3; player++) {
				tap(buttons[player]);
				assertEquals(dialogs[player][computer], shownDialog());
				touch(ShadowDialog.getLatestDialog(), R.id.imageView1);
			}
		}
		SharedPreferences prefs = prefs();
		assertEquals(3, prefs.getInt("Wins", 0));
		assertEquals(3, prefs.getInt("Losses", 0));
		assertEquals(3, prefs.getInt("Ties", 0));
		for (String key : new String[] { "GunW", "GunL", "KnifeW", "KnifeL", "VestW", "VestL" })
			assertEquals(key, 1, prefs.getInt(key, 0));
	}

	@Test
	public void easyAndHardTiltTheDrawOfEachButton() throws Exception {
		// The computer's weapon (0 gun, 1 knife, 2 vest) for draws 13, 14, 20 and 21 of 27.
		int[] draws = { 13, 14, 20, 21 };
		int[] buttons = { GUN, KNIFE, VEST };
		// For each draw, hard's result is easy's plus one mod 3, and each button's row shifts the
		// row before it by one; easy with gun gives knife at 13, vest at 14 and 20, and gun at 21.
		int[][][] results = {
				{ { 1, 2, 2, 0 }, { 2, 0, 0, 1 }, { 0, 1, 1, 2 } },
				{ { 2, 0, 0, 1 }, { 0, 1, 1, 2 }, { 1, 2, 2, 0 } } };
		int[] difficulties = { 0, 2 };
		for (int d = 0; d < 2; d++) {
			MenuTest.save("Diff", difficulties[d]);
			for (int i = 0; i < draws.length; i++) {
				open(draws[i]);
				for (int b = 0; b < 3; b++) {
					tap(buttons[b]);
					assertEquals(results[d][b][i], game.result);
					touch(ShadowDialog.getLatestDialog(), R.id.imageView1);
				}
			}
		}
	}

	@Test
	public void roundsSettingGivesFiveAndSevenRoundMatches() throws Exception {
		int[] lengths = { 5, 7 };
		for (int rounds = 1; rounds <= 2; rounds++) {
			// Rounds 1 gives a five-round match and 2 a seven-round one; vest against the pinned
			// vest ties every round, and dialog 5 shows once the last round's dialog closes.
			MenuTest.save("Rounds", rounds);
			open(2);
			for (int round = 1; round <= lengths[rounds - 1]; round++) {
				tap(VEST);
				assertTrue(shownDialog() < 3);
				touch(ShadowDialog.getLatestDialog(), R.id.imageView1);
			}
			assertEquals(5, shownDialog());
		}
	}

	@Test
	public void tapsWaitForTheRoundAndNoSoundPlaysWhileSfxIsOff() throws Exception {
		MenuTest.save("Sfx", 0);
		MenuTest.save("Rounds", 0);
		open(2);
		int before = MenuTest.played();
		tap(GUN);
		// This knife tap comes while the first round's dialog is still up, so it is ignored and
		// Games Played stays 1; the match then runs three rounds, as Rounds 0 sets.
		tap(KNIFE);
		assertEquals(1, prefs().getInt("Games Played", 0));
		for (int round = 0; round < 2; round++) {
			touch(ShadowDialog.getLatestDialog(), R.id.imageView1);
			tap(GUN);
		}
		touch(ShadowDialog.getLatestDialog(), R.id.imageView1);
		assertEquals(4, shownDialog());
		assertEquals(before, MenuTest.played());
	}

	@Test
	public void anAchievementShowsOnceWhenItsThresholdIsMet() throws Exception {
		MenuTest.save("Wins", 9);
		open(1);
		tap(GUN);
		touch(ShadowDialog.getLatestDialog(), R.id.cdimage);
		assertEquals(9, shownDialog());
		Dialog achievement = ShadowDialog.getLatestDialog();
		assertEquals("Ten Wins", ((TextView) achievement.findViewById(R.id.textView1)).getText());
		touch(achievement, R.id.cdimage);
		assertFalse(achievement.isShowing());
		assertEquals(1, prefs().getInt("TenDialog", 0));

		// Resetting Wins to 9 makes this win reach ten again, yet only round dialog 0 shows: with
		// TenDialog at 1 the achievement does not repeat.
		MenuTest.save("Wins", 9);
		tap(GUN);
		touch(ShadowDialog.getLatestDialog(), R.id.cdimage);
		assertEquals(0, shownDialog());
	}

	@Test
	public void streaksGrowWithTheSameWeaponOrLossAndBreakOtherwise() throws Exception {
		MenuTest.save("Rounds", 2);
		// Draw 0 pins the computer to gun, so knife loses, gun ties and vest wins.
		open(0);
		for (int round = 0; round < 3; round++) {
			tap(KNIFE);
			touch(ShadowDialog.getLatestDialog(), R.id.imageView1);
		}
		assertEquals(3, prefs().getInt("Jack", 0));
		assertEquals(3, prefs().getInt("LIR", 0));
		assertEquals(24, shownDialog());
		touch(ShadowDialog.getLatestDialog(), R.id.cdimage);

		tap(GUN);
		// A gun tie resets Jack and LIR and starts Happy at 1; a vest win then resets Happy and
		// starts Cat at 1.
		assertEquals(0, prefs().getInt("Jack", 0));
		assertEquals(1, prefs().getInt("Happy", 0));
		assertEquals(0, prefs().getInt("LIR", 0));
		touch(ShadowDialog.getLatestDialog(), R.id.imageView1);
		tap(VEST);
		assertEquals(0, prefs().getInt("Happy", 0));
		assertEquals(1, prefs().getInt("Cat", 0));
		assertEquals(0, prefs().getInt("LIR", 0));
	}

	@Test
	public void optionsMenuLeavesTheGameOrTellsYouAreThere() {
		// throwdown is the game's own item and gives the toast; set, rap and help leave for their
		// screens.
		AppRunner.assertOptions(AlmostGangstaGameActivity.class,
				new int[] { R.id.set, R.id.rap, R.id.help },
				new Class<?>[] { AlmostGangstaSettingsActivity.class, AlmostGangstaScoreActivity.class,
						AlmostGangstaHelpActivity.class },
				R.id.throwdown, "You're already there IDIOT!");
	}

}
