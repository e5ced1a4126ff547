/*
 * Lets a view take a tint color list and a blend mode for its compound drawables.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundDrawableTintTarget {
    void setSupportCompoundDrawablesTintList(ColorStateList colors);

    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode);
}
