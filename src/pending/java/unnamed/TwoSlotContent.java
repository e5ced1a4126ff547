/*
 * Composable lambda that places two content slots inside ButtonContent, or skips its group when
 * recomposition is not needed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TwoSlotContent implements Function2 {
    public final Function2<androidx.compose.runtime.a, Integer, Unit> first;
    public final Function2<androidx.compose.runtime.a, Integer, Unit> second;

    public TwoSlotContent(Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> first,
            Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> second) {
        this.first = (Function2<androidx.compose.runtime.a, Integer, Unit>) first;
        this.second = (Function2<androidx.compose.runtime.a, Integer, Unit>) second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // (changed & 3) != 2 is false only when the low two bits equal 2, e.g. changed = 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PaddingValuesImpl paddingValuesImpl = ButtonKt.contentPadding;
            // Both slots are wrapped in one TwoSlotLambda and handed to ButtonContent as a single
            // composable lambda.
            ButtonKt.ButtonContent(8.0f, 12.0f, ComposeLambdas.composableLambda(-459506658, new TwoSlotLambda(this.first, this.second), composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
