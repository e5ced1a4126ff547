/*
 * Wraps the badge composable as a two-argument function, so any caller holding only a composer and
 * a changed value can render it for the navigator captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders BadgeComposables.content for the stored navigator. The int constructor argument is not
 * kept.
 */
public final class CategoryScreenContent implements Function2 {
    public final Navigator viewModel;

    public CategoryScreenContent(Navigator navigator, int i) {
        this.viewModel = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags come from the constant 1, not from changedArg, which the previous line only checks
        // for null.
        BadgeComposables.content(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
