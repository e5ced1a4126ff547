/*
 * Zero-argument callback that asks the captured item view model to open details for the captured
 * comment, passing false for both flags, and returns Unit.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommentDeleteAction implements Function0 {
    public final OctopusItemViewModel owner;
    public final Comment comment;

    public CommentDeleteAction(OctopusItemViewModel owner, Comment comment) {
        this.owner = owner;
        this.comment = comment;
    }

    @Override public final Object invoke() {
        Comment comment = this.comment;
        this.owner.openCommentDetails(comment, false, false);

        return Unit.INSTANCE;
    }
}
