/*
 * Reads what the SoundPool behind the shared game sounds has played under Robolectric.
 */
package com.cylezo.almostgangstaroshambo.audio;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

public final class SoundLog {

	public static List<ShadowSoundPool.Playback> played(Sound sound) {
		return ReflectionHelpers.getField(shadowOf(sound.soundPool), "playedSounds");
	}

}
