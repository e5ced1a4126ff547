/*
 * Wraps platform AutofillValue toggle and text values in AutofillValueWrapper, returning null
 * below API 26.
 */
package unnamed;

import android.os.Build;
import android.view.autofill.AutofillValue;

public final class AutofillValues {

    public static final AutofillValueWrapper createToggleValue(boolean value) {
        // AutofillValue exists only from API 26, so callers must handle null.
        if (Build.VERSION.SDK_INT < 26) return null;
        return new AutofillValueWrapper(AutofillValue.forToggle(value));
    }

    public static final AutofillValueWrapper createTextValue(CharSequence value) {
        if (Build.VERSION.SDK_INT < 26) return null;
        return new AutofillValueWrapper(AutofillValue.forText(value));
    }
}
