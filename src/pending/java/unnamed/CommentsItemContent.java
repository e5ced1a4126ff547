/*
 * Composes one row of a paginated comment list: from the item index it fetches that
 * CommentsObject, emits nothing if it was deleted locally, and otherwise passes it to
 * CommentsSection with navigate, reply and like callbacks and the theme value. Each callback is
 * read back with y(). It is rebuilt and passed to s() when the M check on its captured navigator
 * or state returns true, or when the value read equals Composer.Companion.a. The constructor
 * captures everything else the row needs, so invoke uses only the index and composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.ContentType;
import com.jalrilia.comment.CommentsObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class CommentsItemContent implements Function4 {
    public final ResourcePaginated commentsList;
    public final Navigator commentsAction;
    public final MutableState onReplyClick;
    public final MutableState onLikeClick;
    public final ContentType contentType;
    public final int itemIndex;
    public final Integer userId;
    public final MutableState onDeleteClick;
    public final ValueHolder themeState;

    public CommentsItemContent(ResourcePaginated resourcePaginated, Navigator action, MutableState replyState, MutableState likeState, ContentType contentType, int i, Integer num, MutableState deleteState, ValueHolder theme) {
        this.commentsList = resourcePaginated;
        this.commentsAction = action;
        this.onReplyClick = replyState;
        this.onLikeClick = likeState;
        this.contentType = contentType;
        this.itemIndex = i;
        this.userId = num;
        this.onDeleteClick = deleteState;
        this.themeState = theme;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        MaeTransformer maeTransformer = (MaeTransformer) obj;
        int index = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        // When bits 16 and 32 (mask 48) are both clear, the index's flag is filled in: 32 if
        // composer.e(index) returns true, else 16.
        if ((changed & 48) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        // Mask 145 keeps bits 1, 16 and 128, so the second argument is false only when bits 16 and
        // 128 are set and bit 1 is clear, as with changed 144. When r returns false, G is called
        // and nothing is composed.
        if (!composer.r(changed & 1, (changed & 145) != 144)) {
            composer.G();
            return Unit.INSTANCE;
        }
        CommentsObject comment = (CommentsObject) this.commentsList.data.get(index);
        // A comment deleted locally returns before any callback is built, so its index renders
        // nothing.
        if (comment.isDeleteInLocal) {
            return Unit.INSTANCE;
        }
        Navigator navigator = this.commentsAction;
        boolean navigatorChanged = composer.M(navigator);
        Object navigateCallback = composer.y();
        Object empty = Composer.Companion.a;
        if (navigatorChanged || navigateCallback == empty) {
            navigateCallback = new CommentNavigateLambda(navigator);
            composer.s(navigateCallback);
        }
        Function1 function1 = (Function1) navigateCallback;
        MutableState mutableState = this.onReplyClick;
        boolean replyChanged = composer.M(mutableState);
        Object replyCallback = composer.y();
        if (replyChanged || replyCallback == empty) {
            replyCallback = new CommentReplyLambda(mutableState);
            composer.s(replyCallback);
        }
        Function2 function2 = (Function2) replyCallback;
        MutableState mutableState2 = this.onLikeClick;
        boolean likeChanged = composer.M(mutableState2);
        Object likeCallback = composer.y();
        if (likeChanged || likeCallback == empty) {
            // Kind 0 of this lambda captures both onLikeClick and onDeleteClick, while the M check
            // before it covers onLikeClick alone.
            likeCallback = new CommentLikeLambda(0, mutableState2, this.onDeleteClick);
            composer.s(likeCallback);
        }
        CommentsComposablesKt.CommentsSection(comment, function1, function2, (Function2) likeCallback, this.contentType, this.itemIndex, (CommentsState) this.themeState.getValue(), null, this.userId, composer, 2097160);
        return Unit.INSTANCE;
    }
}
