/*
 * Holds two lambdas in one class, selected by kind. Kind 0 is an empty composable body that only
 * skips its group when shouldExecute returns false. Any other kind passes the LinkStyle's first
 * through fourth styles, each with the given state, through spanStyleConverter and returns the
 * four results as a list in that order.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda9 implements Function2 {
    public final int kind;

    public ComposeLambda9(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                CameraPositionState state = (CameraPositionState) p0;
                LinkStyle style = (LinkStyle) p1;
                SpanStyle p = style.first;
                Saver converter = ConverterRegistry.spanStyleConverter;
                return ListFactory.listOf(ConverterRegistry.convert(p, converter, state),
                        ConverterRegistry.convert(style.second, converter, state),
                        ConverterRegistry.convert(style.third, converter, state),
                        ConverterRegistry.convert(style.fourth, converter, state));
        }
    }
}
