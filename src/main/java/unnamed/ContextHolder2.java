/*
 * Mutable slot for a Context; it is null until a caller assigns one.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
    public Context context = null;
}
