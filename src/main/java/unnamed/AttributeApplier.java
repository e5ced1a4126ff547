/*
 * Contract for applying an Android AttributeSet to an object, given a Context and a density value.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public interface AttributeApplier {
    void applyAttributes(Context context, AttributeSet attrs, float density);
}
