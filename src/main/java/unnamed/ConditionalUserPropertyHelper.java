/*
 * Reads a typed field from a Bundle and writes a value under the "value" key, choosing the Bundle
 * setter from the value's runtime type.
 */
package unnamed;

import android.os.Bundle;

public final class ConditionalUserPropertyHelper {
    public static final int NONE = 0;

    /**
     * Returns defaultValue when the key is absent or maps to null. Returns the value when its
     * class is cls or a subclass of cls. Otherwise it passes a mismatch message to
     * CoroutineErrors.report and returns null.
     */
    public static Object getValue(Bundle bundle, String str, Class cls, Object defaultValue) {
        Object obj = bundle.get(str);
        if (obj == null) {
            return defaultValue;
        }
        if (cls.isAssignableFrom(obj.getClass())) {
            return obj;
        }
        CoroutineErrors.report(GraphicsUtils.appendAndReturn(StringBuilderFactory2.create("Invalid conditional user property field type. '", str, "' expected [", cls.getCanonicalName(), "] but was ["), obj.getClass().getCanonicalName(), "]"));
        return null;
    }

    /**
     * Doubles and Longs keep their numeric type; any other value, such as an Integer 5, is stored
     * as the string "5", and a null obj throws NullPointerException.
     */
    public static void putValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Number) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Number) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }
}
