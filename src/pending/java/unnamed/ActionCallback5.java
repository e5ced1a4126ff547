/*
 * Runs one of two actions depending on kind: kind 0 passes a feed selection to a stored function,
 * and any other kind opens the author profile of a post when the post has an author.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Author;
import com.dalnoren.sdk.domain.model.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback5 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * What first and second hold depends on kind: a function and a selection for kind 0, post
     * actions and a post for any other kind.
     */
    public ActionCallback5(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj2 = this.second;
        Object obj = this.first;
        switch (i) {
            case 0:
                ((Function1) obj).invoke((FeedSelection) obj2);
                return Unit.INSTANCE;
            default:
                PostActions postActions = (PostActions) obj;
                Post post = (Post) obj2;
                // getClass() acts as a null check, throwing NullPointerException for a null post
                // before getAuthor runs.
                post.getClass();
                Author author = post.getAuthor();
                // A post with no author triggers no action, and Unit is returned either way.
                if (author != null) {
                    postActions.openAuthorProfile(author);
                    Unit unit = Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
