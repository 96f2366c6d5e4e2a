/*
 * Loads the game's short sound effects by asset file name.
 */
package com.cylezo.almostgangstaroshambo.audio;

public interface Audio {

	public Sound newSound(String fileName);

}
