/*
 * Converts an int blend mode code and sets it on a Paint.
 */
package unnamed;

import android.graphics.Paint;

public final class BlendModeHelper2 {
	public static void setBlendMode(Paint paint, int i){
		paint.setBlendMode(BlendModes.toAndroidBlendMode(i));
	}
}
