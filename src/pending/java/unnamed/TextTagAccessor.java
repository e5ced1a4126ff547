/*
 * Accessor for a View's CharSequence value: a reads it and b writes it through gho.h. d reports a
 * change when TextUtils.equals finds the two values differ, and it counts two nulls as equal.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class TextTagAccessor extends gho.b {
    @Override
    public final Object a(View view) {
        return gho.h.a(view);
    }

    @Override
    public final void b(View view, Object obj) {
        gho.h.e(view, (CharSequence) obj);
    }

    @Override
    public final boolean d(Object obj, Object obj2) {
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }

    public TextTagAccessor(int i, Class cls, int i2, int i3) {
        super(i, cls, i2, i3);
    }
}
