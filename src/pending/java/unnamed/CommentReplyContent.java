/*
 * Keeps a reply's footer inputs so the footer can be drawn again later when given only a composer.
 * invoke takes a composer and a boxed int, unboxes the int without using it, and passes every
 * stored value plus the composer to ReplyFooter.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dalnoren.sdk.domain.model.Comment;
import com.dalnoren.sdk.domain.model.CurrentUserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every ReplyFooter argument. Each invoke calls ReplyFooter again with the same values, and
 * 1 is ORed into the flags. liked is fixed when this object is built and is not read again.
 */
public final class CommentReplyContent implements Function2 {
    public final Comment.Reply reply;
    public final CurrentUserProfile currentUser;
    public final boolean liked;
    public final Function0 onLike;
    public final Function0 onReport;
    public final Function1 onEdit;
    public final Function0 onDelete;
    public final mae modifier;
    public final int flags;

    /**
     * Arguments are stored as given, with no null checks, so a null only shows up when ReplyFooter
     * runs.
     */
    public CommentReplyContent(Comment.Reply reply, CurrentUserProfile currentUserProfile, boolean z, Function0 function0, Function0 function02, Function1 function1, Function0 function03, mae modifier, int i) {
        this.reply = reply;
        this.currentUser = currentUserProfile;
        this.liked = z;
        this.onLike = function0;
        this.onReport = function02;
        this.onEdit = function1;
        this.onDelete = function03;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of any other type throws ClassCastException before ReplyFooter is
        // reached.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 changes only an even value: stored flags of 6 become 7 before
        // updateChangedFlags, while 7 stays 7.
        int iB = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        mae modifier = this.modifier;
        CommentReplyKt.ReplyFooter(this.reply, this.currentUser, this.liked, this.onLike, this.onReport, this.onEdit, this.onDelete, modifier, composer, iB);
        return Unit.a;
    }
}
