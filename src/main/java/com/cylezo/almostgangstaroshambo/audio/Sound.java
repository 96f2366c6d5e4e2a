/*
 * One sound loaded into a SoundPool, played once at a time at the volume given.
 */
package com.cylezo.almostgangstaroshambo.audio;

import android.media.SoundPool;

public class Sound {

	SoundPool soundPool;
	int soundId;

	public Sound(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}

	/**
	 * volume runs from 0 to 1 and is used for both the left and the right channel.
	 */
	public void play(float volume) {
		soundPool.play(soundId, volume, volume, 0, 0, 1);
	}

}
