/*
 * Editable.Factory that builds a TypedSpannableBuilder for the static editableClass once it is
 * set, and falls back to the platform factory while it is null.
 */
package unnamed;

import android.text.Editable;

public final class ClassAwareEditableFactory extends Editable.Factory {
    public static Class<?> editableClass;
    public static volatile ClassAwareEditableFactory instance;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence source) {
        Class<?> cls = editableClass;
        return cls != null ? new TypedSpannableBuilder(cls, source) : super.newEditable(source);
    }
}
