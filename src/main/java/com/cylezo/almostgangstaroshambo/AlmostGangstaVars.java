/*
 * Keeps one process-wide sound flag, true by default, for all screens.
 */
package com.cylezo.almostgangstaroshambo;

import android.app.Application;

public class AlmostGangstaVars extends Application {
	
	static public boolean sound = true; 
	
	
}
