/*
 * Fills the saved counters, opens the score screen and checks the record, per-weapon stats,
 * favourite weapon, tabs and trophy images, plus the sound an unlocked trophy plays. The helpers
 * read a view's text or image, and assertTab and save are shared with other tests; each screen is
 * built after its counters are saved so that it shows them.
 */
package com.cylezo.almostgangstaroshambo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

	AlmostGangstaScoreActivity score;

	String text(int id) {
		return ((TextView) score.findViewById(id)).getText().toString();
	}

	int image(int id) {
		return GameTest.image((ImageView) score.findViewById(id));
	}

	/**
	 * Checks one tab by tag: its indicator label and the id of its content view.
	 */
	static void assertTab(TabHost tabs, String tag, String label, int content) {
		TabHost.TabSpec spec = shadowOf(tabs).getSpecByTag(tag);
		assertEquals(label, shadowOf(spec).getIndicatorLabel());
		assertEquals(content, shadowOf(spec).getContentViewId());
	}

	/**
	 * Sets the use counts of gun, knife and vest, in that order, as the favourite checks bear out.
	 */
	static void save(int t, int b, int s) {
		MenuTest.save("TriggerMan", t);
		MenuTest.save("Butcher", b);
		MenuTest.save("Survivor", s);
	}

	@Test
	public void showsRecordStatsAndTrophiesThatPlayWhenUnlocked() throws Exception {
		MenuTest.save("Wins", 10);
		MenuTest.save("Losses", 1);
		MenuTest.save("Ties", 1);
		save(4, 2, 0);
		MenuTest.save("GunW", 3);
		MenuTest.save("KnifeW", 1);
		score = AppRunner.open(R.id.menuImageButton2, AlmostGangstaScoreActivity.class);

		assertEquals("10 - 1 - 1", text(R.id.scoreTextView3));
		// The games figure is wins plus losses plus ties, 10 + 1 + 1 = 12, and Gun is favourite
		// with 4 uses against 2 and 0.
		assertEquals(" 12 ", text(R.id.statTextView2));
		assertEquals(" Gun ", text(R.id.statTextView4));
		// Each weapon shows wins over uses and the percent to two places: gun 3/4 is 75.00%, knife
		// 1/2 is 50.00%, and vest with no uses shows 0/0 as 0.00%.
		assertEquals("3/4", text(R.id.statTextView9));
		assertEquals("75.00%", text(R.id.statTextView10));
		assertEquals("1/2", text(R.id.statTextView12));
		assertEquals("50.00%", text(R.id.statTextView13));
		assertEquals("0/0", text(R.id.statTextView15));
		assertEquals("0.00%", text(R.id.statTextView16));
		// The overall rate is 10 wins of 12 games, 83.33%.
		assertEquals("83.33%", text(R.id.statTextView18));

		TabHost tabs = score.findViewById(R.id.TabHost1);
		assertEquals("bodyCountTab", tabs.getCurrentTabTag());
		assertTab(tabs, "bodyCountTab", "Body Count", R.id.ScrollViewBodyCount);
		assertTab(tabs, "hitListTab", "Hit List", R.id.ScrollViewHitList);
		assertTab(tabs, "mugShotTab", "Mug Shot", R.id.ScrollViewMugShot);

		assertEquals(R.drawable.ten_wins, image(R.id.hitListButtonView4));
		assertEquals("Ten Wins", text(R.id.hitListTextView4));
		assertEquals(R.drawable.wannabe, image(R.id.hitListButtonView10));
		assertEquals(R.drawable.question_mark, image(R.id.hitListButtonView5));
		assertEquals("Locked", text(R.id.hitListTextView5));
		assertEquals(R.drawable.question_mark, image(R.id.mugShotButtonView1));

		int before = MenuTest.played();
		score.findViewById(R.id.hitListButtonView4).performClick();
		assertEquals(before + 1, MenuTest.played());
		// Clicks on hitListButtonView5 and hitListButtonView1 play nothing here, and with Sfx 0
		// even Ten Wins stays silent.
		score.findViewById(R.id.hitListButtonView5).performClick();
		score.findViewById(R.id.hitListButtonView1).performClick();
		assertEquals(before + 1, MenuTest.played());
		MenuTest.save("Sfx", 0);
		score.findViewById(R.id.hitListButtonView4).performClick();
		assertEquals(before + 1, MenuTest.played());
	}

	@Test
	public void favouriteIsTheWeaponUsedStrictlyMostElseMeh() {
		// A tie for most uses, as in 5, 5, 2, or no uses at all gives Meh; otherwise the single
		// largest count names the weapon, with vest shown as Armor.
		int[][] uses = { { 5, 5, 2 }, { 1, 3, 2 }, { 1, 2, 3 }, { 0, 0, 0 } };
		String[] favourites = { " Meh ", " Knife ", " Armor ", " Meh " };
		for (int i = 0; i < uses.length; i++) {
			save(uses[i][0], uses[i][1], uses[i][2]);
			score = Robolectric.buildActivity(AlmostGangstaScoreActivity.class).setup().get();
			assertEquals(favourites[i], text(R.id.statTextView4));
		}
	}

	@Test
	public void winTiersAndTheOtherTrophiesUnlockEachOnItsOwn() {
		MenuTest.save("Wins", 150);
		MenuTest.save("THappyDisplay", 1);
		MenuTest.save("LIRfive", 1);
		// TriggerMan 50 shows the trigger image while Butcher 49 stays a question mark, and 150
		// wins show both win images but not hitListButtonView6.
		save(50, 49, 0);
		score = Robolectric.buildActivity(AlmostGangstaScoreActivity.class).setup().get();
		assertEquals(R.drawable.trigger, image(R.id.hitListButtonView1));
		assertEquals(R.drawable.question_mark, image(R.id.hitListButtonView2));
		assertEquals(R.drawable.ten_wins, image(R.id.hitListButtonView4));
		assertEquals(R.drawable.hun_wins, image(R.id.hitListButtonView5));
		assertEquals(R.drawable.question_mark, image(R.id.hitListButtonView6));
		assertEquals(R.drawable.trigger_happy, image(R.id.hitListButtonView7));
		assertEquals(R.drawable.gangsta, image(R.id.hitListButtonView11));
		assertEquals(R.drawable.question_mark, image(R.id.hitListButtonView12));
		assertEquals(R.drawable.you_suck, image(R.id.mugShotButtonView8));
		assertEquals(R.drawable.question_mark, image(R.id.mugShotButtonView7));
		// With GunW unset, gun's rate is 0 of 50, and with no losses or ties the overall rate is
		// 100.00%.
		assertEquals("0.00%", text(R.id.statTextView10));
		assertEquals("100.00%", text(R.id.statTextView18));
	}

	@Test
	public void optionsMenuLeavesForAnotherScreenOrShowsAToast() {
		AppRunner.assertOptions(AlmostGangstaScoreActivity.class,
				new int[] { R.id.throwdown, R.id.help, R.id.set },
				new Class<?>[] { AlmostGangstaGameActivity.class, AlmostGangstaHelpActivity.class,
						AlmostGangstaSettingsActivity.class },
				R.id.rap, "DAMN you're an IDIOT!");
	}

}
