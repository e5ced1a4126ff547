/*
 * Insets listener that hands the view and insets to BatchDebugActivity.X, plus a static helper
 * that throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import android.view.View;

import com.batch.android.debug.BatchDebugActivity;

public final class BatchInsetsListener implements ApplyInsetsListener {
    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        return BatchDebugActivity.X(view, insets);
    }

    public static void throwWriteFailure(int i, long j) {
        // The int is printed as a char, so throwWriteFailure(65, 3) gives "Failed writing A at
        // index 3".
        throw new ArrayIndexOutOfBoundsException(
                "Failed writing " + ((char) i) + " at index " + j);
    }
}
