/*
 * Bundles a comments object with a one-argument callback and a completion action. Invoking it
 * hands the comments to the callback and only then runs onDone.
 */
package unnamed;

import com.jalrilia.comment.CommentsObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommentDispatchAction implements Function0 {
    public final Function0 onDone;
    public final CommentsObject comments;
    public final Function1 callback;

    public CommentDispatchAction(Function1 callback, CommentsObject comments, Function0 onDone) {
        this.callback = callback;
        this.comments = comments;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.comments);
        // Runs only after the callback returns; if the callback throws, onDone is not reached.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
