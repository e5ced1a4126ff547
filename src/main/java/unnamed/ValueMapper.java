/*
 * One-argument function chosen by kind. Kind 0 ignores its input and returns true. Any other kind
 * wraps the value of a one-dimensional animation vector in a Dp.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1 {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.TRUE;
            default:
                return new Dp(((androidx.compose.animation.core.AnimationVector1D) obj).getValue());
        }
    }
}
