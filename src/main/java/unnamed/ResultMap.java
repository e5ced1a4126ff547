/*
 * Deprecated holder of one insertion-ordered map, created empty with each instance.
 */
package unnamed;

import java.util.LinkedHashMap;

@kotlin.Deprecated(message = "")
public final class ResultMap {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
