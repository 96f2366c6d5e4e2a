/*
 * Starts the app from its launcher and checks the splash screen: its font, the sounds it loads
 * into AlmostGangstaActivity's fields, and that the menu starts once the fade-in ends, even when
 * the splash was left and resumed mid-fade.
 */
package com.cylezo.almostgangstaroshambo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.cylezo.almostgangstaroshambo.audio.Sound;
import com.cylezo.almostgangstaroshambo.audio.SoundLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashShowsFontLoadsSoundsAndOpensMenuWhenFadeEnds() throws Exception {
		Activity splash = AppRunner.launch().get();
		assertTrue(splash instanceof AlmostGangstaSplash2Activity);
		TextView text = splash.findViewById(R.id.splash2textView1);
		assertNotEquals(Typeface.DEFAULT, text.getTypeface());

		Sound[] sounds = { AlmostGangstaActivity.thouwins, AlmostGangstaActivity.gunlose,
				AlmostGangstaActivity.gun_tie, AlmostGangstaActivity.gun_vs_gun,
				AlmostGangstaActivity.gun_vs_knife, AlmostGangstaActivity.gun_vs_vest,
				AlmostGangstaActivity.gun_win, AlmostGangstaActivity.hunwins,
				AlmostGangstaActivity.jack_the_ripper, AlmostGangstaActivity.knife_lose,
				AlmostGangstaActivity.knife_tie, AlmostGangstaActivity.knife_vs_gun,
				AlmostGangstaActivity.knife_vs_knife, AlmostGangstaActivity.knife_vs_vest,
				AlmostGangstaActivity.knife_win, AlmostGangstaActivity.scaredy_cat,
				AlmostGangstaActivity.tenwins, AlmostGangstaActivity.trigger_happy,
				AlmostGangstaActivity.vest_lose, AlmostGangstaActivity.vest_tie,
				AlmostGangstaActivity.vest_vs_gun, AlmostGangstaActivity.vest_vs_knife,
				AlmostGangstaActivity.vest_vs_vest, AlmostGangstaActivity.vest_win };
		for (Sound sound : sounds)
			sound.play(1);
		// Each of the 24 sounds was loaded by the splash and plays; SoundLog records one entry per
		// play across them all.
		assertEquals(24, SoundLog.played(AlmostGangstaActivity.gun_win).size());

		// Two seconds of looper time let the fade-in finish, after which the splash starts the
		// menu and finishes.
		AppRunner.idle(2000);
		AppRunner.next(splash, AlmostGangstaMenuActivity.class);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void leavingTheSplashHoldsTheMenuBackUntilTheFadeEndsOnReturn() throws Exception {
		// The lifecycle is stepped by hand without visible(), so the pauses and resumes below
		// happen before the window is shown.
		ActivityController<? extends Activity> controller = AppRunner.launcher().create().start()
				.postCreate(null).resume();
		Activity splash = controller.get();
		// Left before the fade-in's first frame, then once a frame has drawn it.
		controller.pause().resume();
		Animation fade = splash.findViewById(R.id.splash2ImageView1).getAnimation();
		// getTransformation at the current animation time draws one frame of the fade-in, which
		// starts it.
		fade.getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
		controller.pause();
		// Paused mid-fade, the splash neither starts the menu nor finishes.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		controller.resume().visible();
		// After resume and visible, with no explicit idle, the splash has started the menu and is
		// finishing.
		AppRunner.next(splash, AlmostGangstaMenuActivity.class);
		assertTrue(splash.isFinishing());
	}

}
