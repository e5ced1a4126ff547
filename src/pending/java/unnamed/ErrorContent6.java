/*
 * A composable body that shows the error content for the stored view model's error state and the
 * stored throwable. The scope is only null-checked, and G is called instead of rendering when r
 * returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorContent6 implements Function3 {
    public final ContentViewModel viewModel;
    public final Throwable error;

    public ErrorContent6(ContentViewModel content, Throwable error) {
        this.viewModel = content;
        this.error = error;
    }
        @Override // kotlin.jvm.functions.Function3
        public final Object invoke(Object obj, Object obj2, Object obj3) {
        MaeTransformer scope = (MaeTransformer) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        // The changed test uses mask 17: flags 16 give false, and any other combination of bits 0
        // and 4 gives true.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            ErrorComposables.errorContent(viewModel.errorState, error, null, composer, 0, 4);
        } else {
            composer.G();
        }
        return Unit.a;
        }
}
