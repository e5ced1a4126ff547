/*
 * Specializes the shared item view model for a comment reply, passing dependencies, reply and
 * update function unchanged to the superclass.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Comment;
import com.dalnoren.sdk.domain.model.OctopusItem;

import kotlin.jvm.functions.Function2;

public final class ReplyPager extends ItemViewModel<Comment.Reply> {
    public ReplyPager(CommunityActionViewModel.Dependencies context, Comment.Reply commentId, Function2 update) {
        super(context, commentId, update);
    }
}
