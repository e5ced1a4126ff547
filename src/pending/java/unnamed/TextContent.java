/*
 * A composable body that shows the string held in a MutableState as text and shows nothing when
 * that string is blank. Each branch passes its own key to the composer before its content, and
 * both branches then meet at the same closing call. When the composer's check on the changed bits
 * fails, the else path runs instead of the content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

public final class TextContent implements Function2 {
    public final MutableState<String> $textSource;

    public TextContent(MutableState<String> mutableValue) {
        this.$textSource = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            MutableState textState = this.$textSource;
            // Blank means empty or whitespace only; for example, "  " shows nothing.
            if (!StringsKt.isBlank((CharSequence) textState.getValue())) {
                composer.N(-327061465);
                // The state is read again for the text, so the displayed value is whatever the
                // state holds at this moment.
                TextComposable.text((String) textState.getValue(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.N(-1548950640);
            }
            composer.H();
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
