/*
 * Single Function1 class whose behaviour is chosen by an integer kind fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction12 implements Function1 {
    public final int kind;

    public DispatchFunction12(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object t) {
        // Kind 0 turns a RawSize into its long value and wraps it in a PackedSize. Every other
        // kind ignores the argument and returns Unit.
        switch (this.kind) {
            case 0:
                final RawSize one = (RawSize) t;
                final long bytes = RawSizeUtils.toLong(one);
                return new PackedSize(bytes);
            default:
                return Unit.INSTANCE;
        }
    }
}
