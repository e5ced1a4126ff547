/*
 * Subclass of ContextHolder that adds nothing and only passes its context to the superclass
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder4 extends ContextHolder {
    public ContextHolder4(Context context) {
        super(context);
    }
}
