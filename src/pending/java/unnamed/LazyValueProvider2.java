/*
 * Zero-argument callback with two behaviours, chosen by kind. Kind 0 runs a wrapped Function0 and
 * returns Unit. Any other kind returns a shader from a GradientTextSpan's brush, sized by its
 * current size state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyValueProvider2 implements Function0 {
    public final int kind;
    public final Object target;

    public LazyValueProvider2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                GradientTextSpan gradientTextSpan = (GradientTextSpan) obj;
                // Null is returned instead of a shader while the size is unspecified or empty, so
                // callers must accept null.
                MutableState sizeState = gradientTextSpan.sizeState;
                // 9205357640488583168L is the packed value of an unspecified size
                return ((Size) ((SnapshotStateValue) sizeState).getValue()).packedValue == 9205357640488583168L || Size.isEmpty(((Size) ((SnapshotStateValue) sizeState).getValue()).packedValue) ? null : gradientTextSpan.brush.createShader(((Size) ((SnapshotStateValue) sizeState).getValue()).packedValue);
        }
    }
}
