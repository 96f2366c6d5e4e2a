/*
 * Opens the help screen from the menu and checks its two tabs, their text and custom font, that
 * back closes it, and where each options-menu item leads.
 */
package com.cylezo.almostgangstaroshambo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	@Test
	public void showsHelpAndCreditsTabsInTheFontAndBackCloses() throws Exception {
		// The listener is registered before open so that the help screen's resume is caught.
		List<Object> resumed = AppRunner.resumed();
		AlmostGangstaHelpActivity help = AppRunner.open(R.id.menuImageButton4,
				AlmostGangstaHelpActivity.class);
		assertTrue(resumed.contains(help));
		TabHost tabs = help.findViewById(R.id.TabHost2);
		// The help tab is the one shown first.
		assertEquals("helpTab", tabs.getCurrentTabTag());
		ScoreTest.assertTab(tabs, "helpTab", "Help", R.id.HelpText);
		ScoreTest.assertTab(tabs, "creditsTab", "Credits", R.id.Credits);

		TextView helpText = help.findViewById(R.id.helpTextView2);
		TextView credits = help.findViewById(R.id.helpTextView3);
		assertTrue(helpText.getText().toString().startsWith("HOW TO PLAY\n"));
		assertTrue(helpText.getText().toString().contains("Gun beats knife."));
		assertTrue(credits.getText().toString().startsWith("CREDITS\n"));
		// A typeface other than Typeface.DEFAULT shows that the screen set its own font on both
		// texts.
		assertNotEquals(Typeface.DEFAULT, helpText.getTypeface());
		assertNotEquals(Typeface.DEFAULT, credits.getTypeface());

		help.onBackPressed();
		assertTrue(help.isFinishing());
	}

	@Test
	public void optionsMenuLeavesForAnotherScreenOrShowsAToast() {
		// help is this screen's own item, so it gives the toast instead of leaving.
		AppRunner.assertOptions(AlmostGangstaHelpActivity.class,
				new int[] { R.id.throwdown, R.id.set, R.id.rap },
				new Class<?>[] { AlmostGangstaGameActivity.class, AlmostGangstaSettingsActivity.class,
						AlmostGangstaScoreActivity.class },
				R.id.help, "You're already there IDIOT!");
	}

}
