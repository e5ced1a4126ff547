/*
 * Text-field change handler that turns typed text into an int, stores it in a Compose state and
 * passes the stored value to a callback. Blank text gives 0, text that is not all digits gives the
 * default value, and digit strings are parsed. On a parse failure the handler logs and keeps the
 * current value.
 */
package unnamed;

import android.text.TextUtils;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class TextFieldIntParser implements Function1 {
    public final int defaultValue;

    public final String fieldName;
    public final Function1 onParsed;
    public final MutableState valueState;

    public TextFieldIntParser(final String fieldName, final int defaultValue, final Function1 onParsed, final MutableState valueState) {
        this.fieldName = fieldName;
        this.defaultValue = defaultValue;
        this.onParsed = onParsed;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(final Object input) {
        int int0;
        input.getClass();
        if (StringsKt.isBlank((String) input)) {
            int0 = 0;
        } else if (TextUtils.isDigitsOnly((String) input)) {
            try {
                // When the state holds 0, "05" drops its leading zero and becomes 5, and "50"
                // drops its trailing zero and also becomes 5, because its first character is not
                // '0'.
                if (((Number) this.valueState.getValue()).intValue() == 0 && StringsKt.first((String) input) == '0') {
                    int0 = Integer.parseInt(StringsKt.drop((String) input, 1));
                } else if (((Number) this.valueState.getValue()).intValue() == 0 && StringsKt.last((String) input) == '0') {
                    final String sb = (String) input;
                    final int n = sb.length() - 1;
                    int0 = Integer.parseInt(StringsKt.take(sb, (n < 0) ? 0 : n));
                } else {
                    int0 = Integer.parseInt((String) input);
                }
            } catch (final NumberFormatException ex) {
                AppLogger.error(StringConcatHelper.concatStrings("We are unable to parse ", (String) input, " on text field ", this.fieldName), ex);
                int0 = ((Number) this.valueState.getValue()).intValue();
            }
        } else {
            int0 = this.defaultValue;
        }
        this.valueState.setValue(int0);
        // The callback receives the value read back from the state, not int0 itself.
        final Integer value = ((Number) this.valueState.getValue()).intValue();
        this.onParsed.invoke(value);
        return Unit.INSTANCE;
    }
}
