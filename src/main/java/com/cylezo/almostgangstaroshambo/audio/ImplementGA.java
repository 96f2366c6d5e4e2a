/*
 * What a screen hands out so that its code can reach the game's audio.
 */
package com.cylezo.almostgangstaroshambo.audio;

public interface ImplementGA {

	public Audio getAudio();

}
