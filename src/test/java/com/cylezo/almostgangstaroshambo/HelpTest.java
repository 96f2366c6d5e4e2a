package com.cylezo.almostgangstaroshambo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	@Test
	public void showsHelpAndCreditsTabsInTheFontAndBackCloses() throws Exception {
		AlmostGangstaHelpActivity help = AppRunner.open(R.id.menuImageButton4,
				AlmostGangstaHelpActivity.class);
		TabHost tabs = help.findViewById(R.id.TabHost2);
		assertEquals("helpTab", tabs.getCurrentTabTag());
		ScoreTest.assertTab(tabs, "helpTab", "Help", R.id.HelpText);
		ScoreTest.assertTab(tabs, "creditsTab", "Credits", R.id.Credits);

		TextView helpText = help.findViewById(R.id.helpTextView2);
		TextView credits = help.findViewById(R.id.helpTextView3);
		assertTrue(helpText.getText().toString().startsWith("HOW TO PLAY\n"));
		assertTrue(helpText.getText().toString().contains("Gun beats knife."));
		assertTrue(credits.getText().toString().startsWith("CREDITS\n"));
		assertNotEquals(Typeface.DEFAULT, helpText.getTypeface());
		assertNotEquals(Typeface.DEFAULT, credits.getTypeface());

		help.onBackPressed();
		assertTrue(help.isFinishing());
	}

	@Test
	public void optionsMenuLeavesForAnotherScreenOrShowsAToast() {
		int[] items = { R.id.throwdown, R.id.set, R.id.rap };
		Class<?>[] screens = { AlmostGangstaGameActivity.class, AlmostGangstaSettingsActivity.class,
				AlmostGangstaScoreActivity.class };
		for (int i = 0; i < items.length; i++) {
			AlmostGangstaHelpActivity help = Robolectric.buildActivity(AlmostGangstaHelpActivity.class)
					.setup().get();
			shadowOf(help).clickMenuItem(items[i]);
			assertTrue(help.isFinishing());
			assertEquals(screens[i].getName(), AppRunner.started(help));
		}
		AlmostGangstaHelpActivity help = Robolectric.buildActivity(AlmostGangstaHelpActivity.class)
				.setup().get();
		shadowOf(help).clickMenuItem(R.id.help);
		assertEquals("You're already there IDIOT!", ShadowToast.getTextOfLatestToast());
		shadowOf(help).clickMenuItem(R.id.insult);
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(help.isFinishing());
		shadowOf(help).clickMenuItem(R.id.menu);
		assertTrue(help.isFinishing());
	}

}
