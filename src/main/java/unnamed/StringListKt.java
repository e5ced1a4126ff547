/*
 * Converts a single string into a one-element StringSetHints, and converts hints back to a String
 * array. toStringArray casts its argument, so any AutofillHints that is not a StringSetHints fails
 * with ClassCastException.
 */
package unnamed;

import java.util.Collection;

public final class StringListKt {
    public static final StringSetHints fromString(String str) {
        return new StringSetHints(SetUtils.singletonSet(str));
    }

    public static final String[] toStringArray(AutofillHints autofillHints) {
        autofillHints.getClass();
        return (String[]) ((Collection) ((StringSetHints) autofillHints).values).toArray(new String[0]);
    }
}
