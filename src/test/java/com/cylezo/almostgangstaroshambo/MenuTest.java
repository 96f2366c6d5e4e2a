/*
 * Checks the main menu reached through the splash: its buttons and options items start each
 * screen, sounds follow the Sfx setting, music follows the Music setting across pause and resume,
 * and exit or back finish it. save and played are shared helpers that the other screen tests call.
 */
package com.cylezo.almostgangstaroshambo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.cylezo.almostgangstaroshambo.audio.SoundLog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * commit writes at once rather than later as apply would, so a screen built or a click made
	 * right after reads the value; Robolectric gives each test a fresh application.
	 */
	static void save(String key, int value) {
		RuntimeEnvironment.getApplication().getSharedPreferences("GamePrefs", Context.MODE_PRIVATE)
				.edit().putInt(key, value).commit();
	}

	/**
	 * Counts the plays that SoundLog records; as StartTest shows with 24 different sounds, the
	 * list covers every sound, not gun_win alone.
	 */
	static int played() {
		return SoundLog.played(AlmostGangstaActivity.gun_win).size();
	}

	@Test
	public void buttonsOpenTheirScreensWithASoundWhileSfxIsOn() throws Exception {
		AlmostGangstaMenuActivity menu = AppRunner.menu();
		int[] buttons = { R.id.menuImageButton1, R.id.menuImageButton2, R.id.menuImageButton3,
				R.id.menuImageButton4 };
		Class<?>[] screens = { AlmostGangstaGameActivity.class, AlmostGangstaScoreActivity.class,
				AlmostGangstaSettingsActivity.class, AlmostGangstaHelpActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), AppRunner.started(menu));
			assertEquals(i + 1, played());
		}

		// Sfx is read at click time: after saving 0 the button still starts the game, but the play
		// count stays at 4.
		save("Sfx", 0);
		menu.findViewById(R.id.menuImageButton1).performClick();
		assertNotNull(shadowOf(menu).getNextStartedActivity());
		assertEquals(4, played());
		assertFalse(menu.isFinishing());
	}

	@Test
	public void exitAndBackFinishTheMenu() throws Exception {
		AlmostGangstaMenuActivity menu = AppRunner.menu();
		menu.findViewById(R.id.menuImageButton5).performClick();
		assertTrue(menu.isFinishing());

		menu = AppRunner.menu();
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void musicPlaysStopsUnderAnotherScreenAndPlaysAgainOnReturn() throws Exception {
		List<Object> resumed = AppRunner.resumed();
		ActivityController<AlmostGangstaMenuActivity> controller = AppRunner.menuController();
		AlmostGangstaMenuActivity menu = controller.get();
		assertTrue(resumed.contains(menu));
		assertTrue(menu.mediaPlayer.isPlaying());
		assertTrue(menu.mediaPlayer.isLooping());
		// Pausing stops the looping music and resuming starts it again.
		controller.pause();
		assertFalse(menu.mediaPlayer.isPlaying());
		controller.resume();
		assertTrue(menu.mediaPlayer.isPlaying());
	}

	@Test
	public void musicStaysSilentWhileOff() throws Exception {
		save("Music", 0);
		ActivityController<AlmostGangstaMenuActivity> controller = AppRunner.menuController();
		assertFalse(controller.get().mediaPlayer.isPlaying());
		// With Music 0 the player starts neither on setup nor after a pause and resume.
		controller.pause().resume();
		assertFalse(controller.get().mediaPlayer.isPlaying());
	}

	@Test
	public void optionsMenuNavigatesInsultsAndSaysAlreadyThere() throws Exception {
		AlmostGangstaMenuActivity menu = AppRunner.menu();
		int[] items = { R.id.throwdown, R.id.set, R.id.rap, R.id.help };
		Class<?>[] screens = { AlmostGangstaGameActivity.class, AlmostGangstaSettingsActivity.class,
				AlmostGangstaScoreActivity.class, AlmostGangstaHelpActivity.class };
		for (int i = 0; i < items.length; i++) {
			assertTrue(shadowOf(menu).clickMenuItem(items[i]));
			assertEquals(screens[i].getName(), AppRunner.started(menu));
		}
		// menu is this screen's own item, so it shows the toast; insult then shows some other text
		// and the menu stays open.
		assertTrue(shadowOf(menu).clickMenuItem(R.id.menu));
		assertEquals("You're already there IDIOT!", ShadowToast.getTextOfLatestToast());
		shadowOf(menu).clickMenuItem(R.id.insult);
		assertNotEquals("You're already there IDIOT!", ShadowToast.getTextOfLatestToast());
		assertFalse(menu.isFinishing());
	}

}
