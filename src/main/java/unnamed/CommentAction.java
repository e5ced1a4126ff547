/*
 * Zero-argument function that passes the stored comment to the callback and then runs onDone,
 * returning Unit.
 */
package unnamed;

import com.jalrilia.comment.CommentsObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommentAction implements Function0 {
    public final Function1 callback;
    public final CommentsObject comment;
    public final Function0 onDone;

    public CommentAction(Function1 callback, CommentsObject comment, Function0 onDone) {
        this.callback = callback;
        this.comment = comment;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // The callback always runs before onDone, so onDone sees whatever the callback changed.
        callback.invoke(comment);
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
