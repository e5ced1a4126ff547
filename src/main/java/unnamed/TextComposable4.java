/*
 * Renders column content: one "learn more" label from string resources, drawn in the primary tone
 * with the theme's labelLarge style.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.jalrilia.training.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextComposable4
implements Function3 {
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ColumnScope columnScope = (ColumnScope)object;
        Composer composer = (Composer)object2;
        int intValue = (Integer)object3;
        columnScope.getClass();
        // Runs the body unless the 0x11-masked flags equal 16 (nothing changed) and the composer
        // agrees to skip.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            String text = StringResources_androidKt.stringResource(R.string.offers_learn_more, composer, 0);
            // The label style comes from the composition-local typography, so it changes with the
            // surrounding theme.
            TextStyle textStyle2 = ((Typography) composer.consume(LocalTypography.local)).getLabelLarge();
            TextComposable.text(text, null, ColorScheme3.primaryTone, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 384, 0, 131066);
        } else {
            // Skipping leaves the previously emitted label in the slot table untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
