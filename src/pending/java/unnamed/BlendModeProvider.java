/*
 * Supplies the DST_IN blend mode statically and, through the interface's get method, returns the
 * Batch SDK's current session ID.
 */
package unnamed;

import android.graphics.BlendMode;

import com.batch.android.Batch;

public final class BlendModeProvider implements com.batch.android.h.a.a_2 {
    public static BlendMode blendMode() {
        return BlendMode.DST_IN;
    }

    @Override
    public String get() {
        return Batch.getSessionID();
    }
}
