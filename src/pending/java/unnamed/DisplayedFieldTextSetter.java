/*
 * Casts its arguments to a DisplayedField and a String, null-checks both through getClass() and
 * returns Unit without changing either.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import zendesk.ui.android.conversation.form.DisplayedField;

public final class DisplayedFieldTextSetter implements Function2 {
    @Override
    public final Object invoke(Object field, Object text) {
        DisplayedField displayedField = (DisplayedField)field;
        String stringText = (String)text;

        displayedField.getClass();
        stringText.getClass();
        
        return Unit.INSTANCE;
    }
}
