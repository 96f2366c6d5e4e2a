/*
 * Starts the app under Robolectric as a user does: the manifest's launcher intent, the splash
 * screen's fade-in, then each screen from the intent that the screen before it started.
 */
package com.cylezo.almostgangstaroshambo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

final class AppRunner {

	/**
	 * Lets the host's MediaPlayer open the app's music, and fail as a device does on misuse;
	 * Robolectric resets both after each test.
	 */
	private static void allowMedia() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow
				.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
	}

	/** The screens whose resume reaches the application, as Activity.onResume tells it. */
	static List<Object> resumed() {
		List<Object> screens = new ArrayList<>();
		RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(
				(ActivityLifecycleCallbacks) Proxy.newProxyInstance(AppRunner.class.getClassLoader(),
						new Class<?>[] { ActivityLifecycleCallbacks.class }, (proxy, method, args) -> {
							if (method.getName().equals("onActivityResumed"))
								screens.add(args[0]);
							return null;
						}));
		return screens;
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		return launcher().setup();
	}

	/** The launcher screen from the manifest's launcher intent, before its lifecycle starts. */
	static ActivityController<? extends Activity> launcher() throws ClassNotFoundException {
		allowMedia();
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent);
	}

	/** The class name of the screen that from started next. */
	static String started(Activity from) {
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	/** Starts the screen that from started next, which must be of the given class. */
	static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup();
	}

	static ActivityController<AlmostGangstaMenuActivity> menuController() throws ClassNotFoundException {
		Activity splash = launch().get();
		idle(2000);
		return next(splash, AlmostGangstaMenuActivity.class);
	}

	static AlmostGangstaMenuActivity menu() throws ClassNotFoundException {
		return menuController().get();
	}

	/**
	 * Opens a screen from the menu by its button, as the player does; the new screen covers the
	 * menu, which the system then pauses and stops.
	 */
	static <T extends Activity> T open(int button, Class<T> screen) throws ClassNotFoundException {
		ActivityController<AlmostGangstaMenuActivity> menu = menuController();
		menu.get().findViewById(button).performClick();
		menu.pause().stop();
		return next(menu.get(), screen).get();
	}

	/**
	 * Checks a screen's options menu: each of items finishes the screen and starts its target, the
	 * item of the screen itself shows the toast, insult shows one more, and menu finishes.
	 */
	static void assertOptions(Class<? extends Activity> screen, int[] items, Class<?>[] targets,
			int self, String toast) {
		for (int i = 0; i < items.length; i++) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			shadowOf(activity).clickMenuItem(items[i]);
			assertTrue(activity.isFinishing());
			assertEquals(targets[i].getName(), started(activity));
		}
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		shadowOf(activity).clickMenuItem(self);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		shadowOf(activity).clickMenuItem(R.id.insult);
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());
		shadowOf(activity).clickMenuItem(R.id.menu);
		assertTrue(activity.isFinishing());
	}

}
