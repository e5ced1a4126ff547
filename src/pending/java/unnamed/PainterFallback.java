/*
 * Holds two shared helpers: a jfn whose overrides do nothing, with d returning null, and a method
 * that always throws IllegalArgumentException. The exception text is built from the unsupported
 * type name and a hint pointing to androidx.compose.foundation.Image.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class PainterFallback
{
    /**
     * Built once in the static initializer and shared by all callers, since the instance holds no
     * state.
     */
    public static final jfn EMPTY_CALLBACK;
    
    static {
        EMPTY_CALLBACK = new jfn() {
            @Override
            public final void c(final Drawable drawable) {
            }
            
            @Override
            public final Drawable d() {
                return null;
            }
            
            @Override
            public final void e(final Drawable drawable) {
            }
            
            @Override
            public final void f(final Drawable drawable) {
            }
        };
    }
    
    public static void throwUnsupportedType(final String s) {
        final String hint = b25.a("If you wish to display this ", s, ", use androidx.compose.foundation.Image.");
        throw new IllegalArgumentException(px0.c("Unsupported type: ", s, ". ", hint));
    }
}
