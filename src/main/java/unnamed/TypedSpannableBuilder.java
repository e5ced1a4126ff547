package unnamed;

import android.text.SpannableStringBuilder;

/**
 * A SpannableStringBuilder that remembers the Editable class ClassAwareEditableFactory was set up
 * with.
 */
public class TypedSpannableBuilder extends SpannableStringBuilder {
    public final Class<?> editableClass;

    public TypedSpannableBuilder(Class<?> editableClass, CharSequence text) {
        super(text);
        this.editableClass = editableClass;
    }
}
