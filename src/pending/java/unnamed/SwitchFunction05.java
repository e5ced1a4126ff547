/*
 * A single Function0 class that serves three actions chosen by kind: running a wrapped Function0,
 * mapping a string through CommentMapper, or stopping an Animatable4.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFunction05 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchFunction05(Object binder, int kind) {
        super();
        this.kind = kind;
        this.target = binder;
    }

    public final Object invoke() {
        // Any kind other than 0 or 1 takes the default branch. The target's runtime type must
        // match the kind, or the cast throws.
        switch (this.kind) {
            case 0: {
                Function0 binderFunction = (Function0) this.target;
                binderFunction.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                return CommentMapper.map((String) this.target);
            }
            default: {
                Animatable4 info = (Animatable4) this.target;
                info.stop();
                return Unit.INSTANCE;
            }
        }
    }
}
