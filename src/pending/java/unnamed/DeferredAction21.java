/*
 * Deferred no-argument action whose behaviour is fixed by the mode given at construction, with the
 * target cast to a different type for each mode.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction21 implements Function0 {
    public final int mode;
    public final Object target;

    public DeferredAction21(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        Object target = this.target;
        // Mode 0 sends PlayerAction.Exit to a Function1 and returns Unit, mode 1 returns the
        // current value of a ScrollableSemanticsNode's source, and any other mode maps a Comment.
        // A target of the wrong type fails with ClassCastException only when invoke runs.
        switch (mode) {
            case 0:
                ((Function1) target).invoke(PlayerAction.Exit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return ((ScrollableSemanticsNode) target).source.current();
            default:
                Comment selectedComment = (Comment) target;
                return CommentMapper.map(selectedComment);
        }
    }
}
