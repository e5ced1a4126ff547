/*
 * Groups two lambdas in one class chosen by kind. Kind 0 is a composable that draws a full-width
 * placeholder box of height 40 with corner radius 8 in the theme's placeholder color. Any other
 * kind ignores its arguments and returns a new SessionRepositoryImpl2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    public final int kind;

    public ComposableLambda2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // changed holds the Compose change bits for this call.
                    int changed = (Integer) obj2;
                    // The body is skipped when the low two bits equal 2 and skipping is allowed;
                    // for example, changed = 2 skips and changed = 3 runs.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ColumnMeasurePolicyFactory.content(TextStyleProvider2.background(PaddingModifier.height(PaddingModifier.fillWidth(UiModifier.Companion.INSTANCE, 1.0f), 40.0f), ThemeColors.placeholder(composer), DpConverter.shape(8.0f)), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                return new SessionRepositoryImpl2();
        }
    }
}
