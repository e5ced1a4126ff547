/*
 * Static helpers that check an argument or a null value and pass the message to a failure routine,
 * hold a shared resume-token symbol, and attach a focus-change callback to a modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;

import kotlinx.coroutines.internal.Symbol;
import kotlin.jvm.functions.Function1;

public final class ComposeUtils3 {
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");

    public static void checkArgument(String Schema, boolean z) {
        if (!z) {
            ArgumentChecks.fail(Schema);
        }
    }

    public static void requireNonNull(Object t) {
        // Uses a fixed default message, so callers only pass the value.
        requireNonNullMessage(t, "Argument must not be null");
    }

    public static void requireNonNullMessage(Object t, String str) {
        if (t != null) {
            return;
        }
        CastGuard.fail(str);
    }

    public static final Modifier wrapWithCallback(Modifier modifier, Function1 function1) {
        // The callback gets the focus state changes for the returned modifier.
        return FocusChangedModifierKt.onFocusChanged(modifier, function1);
    }
}
