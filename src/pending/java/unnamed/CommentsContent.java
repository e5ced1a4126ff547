/*
 * Keeps the five constructor values and, on each invocation with a Composer and an Integer,
 * replays the same CommentFooter call with them and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.comment.CommentsObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls CommentFooter again with the captured arguments.
 */
public final class CommentsContent implements Function2 {

    public final CommentsObject comments;
    public final boolean enabled;
    /**
     * CommentFooter receives onClick as is; this class never calls it itself.
     */
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public CommentsContent(CommentsObject commentsObject, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.comments = commentsObject;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // These casts throw ClassCastException unless p1 is a Composer and p2 an Integer; the
        // Integer's value is never read.
        Composer it = (Composer) p1;
        ((Integer) p2).getClass();
        // Only changed gets its lowest bit set, so 4 becomes 5. defaults is forwarded unchanged.
        CommentComposablesKt.CommentFooter(this.comments, this.enabled, this.onClick, it, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
