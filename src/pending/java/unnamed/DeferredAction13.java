/*
 * Deferred action whose kind picks the work. Kind 0 runs a stored callback. Kind 1 converts the
 * stored string through CommentMapper.fromText and returns the result. Any other kind passes
 * ExportType.EXPORT to a stored one-argument callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction13 implements Function0 {
    public final int kind;
    public final Object value;

    public DeferredAction13(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object receiver = this.value;
        switch (i) {
            case 0:
                ((Function0) receiver).invoke();
                return Unit.INSTANCE;
            case 1:
                String str = (String) receiver;
                return CommentMapper.fromText(str);
            default:
                ((Function1) receiver).invoke(ExportType.EXPORT);
                return Unit.INSTANCE;
        }

    }
}
