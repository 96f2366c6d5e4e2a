/*
 * Audio on Android's SoundPool: each sound is loaded from the app's assets into the pool that this
 * object holds, and plays on the music stream that the screens' volume keys control.
 */
package com.cylezo.almostgangstaroshambo.audio;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import java.io.IOException;

public class GangstaAudio implements Audio {

	AssetManager assets;
	SoundPool soundPool;

	public GangstaAudio(Activity activity) {
		assets = activity.getAssets();
		soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
	}

	/**
	 * openFd needs the file stored uncompressed in the APK; a missing file is an error of the
	 * build, so it is not hidden.
	 */
	@Override
	public Sound newSound(String fileName) {
		try {
			AssetFileDescriptor assetDescriptor = assets.openFd(fileName);
			int soundId = soundPool.load(assetDescriptor, 0);
			assetDescriptor.close();
			return new Sound(soundPool, soundId);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		}
	}

}
