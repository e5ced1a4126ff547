/*
 * Composable function object that draws TitledTexts.titledText with the title resource, title,
 * description and icon resource captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextCompositionLambda implements Function2 {
    public final int titleRes;
    public final String title;
    public final String description;
    public final int iconRes;

    public TextCompositionLambda(String title, int titleRes, int changed, String description, int iconRes) {
        this.titleRes = titleRes;
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's changed value is only type-checked and then replaced by flags derived from
        // the constant 1, so titledText receives the same flags on every call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TitledTexts.titledText(titleRes, title, description, composer, updatedFlags, iconRes);
        return Unit.INSTANCE;
    }
}
