/*
 * Three unrelated static helpers: one returns the SATURATION blend mode, one throws a
 * JSONException, and one joins four values into a StringBuilder.
 */
package unnamed;

import android.graphics.BlendMode;

import com.batch.android.json.JSONException;

public final class BlendHelper {
    public static BlendMode saturationBlendMode() {
        return BlendMode.SATURATION;
    }

    /**
     * This helper always throws the exception and never returns normally.
     */
    public static void throwJsonException(String message) throws JSONException {
        throw new JSONException(message);
    }

    public static void appendFields(
            StringBuilder sbPath,
            String fileReference,
            String scaleExpression,
            boolean replaceMapping,
            String bindingName) {
        // The values are appended with no separators, and the boolean appears as its text. For
        // example, "a", "b", true, "c" produce "abtruec".
        sbPath.append(fileReference);
        sbPath.append(scaleExpression);
        sbPath.append(replaceMapping);
        sbPath.append(bindingName);
    }
}
