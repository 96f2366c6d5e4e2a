/*
 * Checks under Robolectric that a sound from GangstaAudio plays once, at normal rate, with the
 * given volume on both channels, and that loading an absent asset fails with a message naming it.
 */
package com.cylezo.almostgangstaroshambo.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class GangstaAudioTest {

	private final Audio audio = new GangstaAudio(Robolectric.buildActivity(Activity.class).get());

	@Test
	public void soundPlaysOnceAtTheGivenVolumeOnBothChannels() {
		Sound sound = audio.newSound("gun_win.ogg");
		sound.play(0.5f);
		// The SoundPool log lists each play; index 0 is this test's single play.
		ShadowSoundPool.Playback playback = SoundLog.played(sound).get(0);
		assertEquals(0.5f, playback.leftVolume, 0);
		assertEquals(0.5f, playback.rightVolume, 0);
		// SoundPool loop 0 means no repeats; rate 1 is normal speed.
		assertEquals(0, playback.loop);
		assertEquals(1f, playback.rate, 0);
	}

	@Test
	public void aMissingFileFailsNamingIt() {
		RuntimeException e = assertThrows(RuntimeException.class, () -> audio.newSound("none.ogg"));
		assertTrue(e.getMessage().contains("none.ogg"));
	}

}
