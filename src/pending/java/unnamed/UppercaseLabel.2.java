/*
 * Composes one text line inside a column scope showing the display name from the pair's second
 * element in upper case, with the primary colour and the theme's bodyMedium style.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class UppercaseLabel implements Function3 {
    public final Pair pair;
    public final Modifier modifier;

    public UppercaseLabel(Pair pair, Modifier modifier) {
        this.pair = pair;
        this.modifier = modifier;
    }

    @Override  // kotlin.jvm.functions.Function3
    public Object invoke(Object object0, Object object1, Object object2) {
        ColumnScope columnScope = (ColumnScope)object0;
        Composer composer = (Composer)object1;
        int flags = (int)(((Integer)object2));
        columnScope.getClass();
        // Mask 17 keeps bits 0 and 4; drawing is skipped only when bit 4 alone is set, meaning no
        // change was reported.
        if(composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            // Locale.ROOT keeps the case mapping independent of the device locale, so "i" always
            // becomes "I".
            Locale locale = Locale.ROOT;
            String label = ((LabeledItem)this.pair.b).displayName.toUpperCase(locale);
            long onBackground = ColorScheme3.primary;
            TextStyle bodyMedium = ((Typography) composer.consume(LocalTypography.local)).bodyMedium;
            TextComposable.text(label, this.modifier, onBackground, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 131064);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
