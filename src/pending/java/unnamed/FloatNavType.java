/*
 * Navigation argument type for floats, named "float": put stores the value as a Bundle float, get
 * reads it back and raises the not-found error when the key is absent, and parseValue parses text
 * with Float.parseFloat.
 */
package unnamed;

import android.os.Bundle;
import androidx.savedstate.SavedStateReaderKt;

public final class FloatNavType extends NavType {
    @Override
    public final Object get(Bundle bundle, String key) {
        bundle.getClass();
        key.getClass();
        float f = bundle.getFloat(key, Float.MIN_VALUE);
        // MIN_VALUE may be a stored value, so a second default tells a missing key apart
        if (f == Float.MIN_VALUE && bundle.getFloat(key, Float.MAX_VALUE) == Float.MAX_VALUE) {
            SavedStateReaderKt.keyOrValueNotFoundError(key);
            throw null;
        }
        return f;
    }

    @Override
    public final String getName() {
        return "float";
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        // Any Number is accepted and narrowed with floatValue, so a Double value loses precision.
        float floatValue = ((Number) value).floatValue();
        key.getClass();
        bundle.putFloat(key, floatValue);
    }

    @Override
    public final Object parseValue(String str) {
        // Text that is not a valid float makes parseFloat throw NumberFormatException.
        return Float.parseFloat(str);
    }

    public FloatNavType(boolean z) {
        super(z);
    }
}
