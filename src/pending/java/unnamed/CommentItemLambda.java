/*
 * Packages the arguments of a comment item call as a two-argument function. invoke casts its first
 * argument to Composer and forwards the stored comment, profile, ownership flag, callbacks,
 * modifier, expansion state and timestamp to CommentComposables.CommentContent, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dalnoren.sdk.domain.model.Comment;
import com.dalnoren.sdk.domain.model.CurrentUserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentItemLambda implements Function2 {

    /**
     * changed and changedFlags are Compose change masks handed back through updateChangedFlags on
     * each invoke.
     */
    public final int changed;
    public final int changedFlags;
    public final Comment comment;
    public final CurrentUserProfile currentUserProfile;
    public final boolean isExpanded;
    public final boolean isOwnComment;
    public final long timestamp;
    public final Function0 onDelete;
    public final Function0 onEdit;
    public final Function0 onLike;
    public final Function0 onReply;
    public final Function1 onReport;
    public final Modifier modifier;

    public CommentItemLambda(Comment comment, CurrentUserProfile currentUserProfile, boolean isOwnComment, Function0 onLike, Function0 onReply, Function1 onReport, Function0 onDelete, Function0 onEdit, Modifier modifier, boolean isExpanded, long timestamp, int changed, int changedFlags) {
        this.comment = comment;
        this.currentUserProfile = currentUserProfile;
        this.isOwnComment = isOwnComment;
        this.onLike = onLike;
        this.onReply = onReply;
        this.onReport = onReport;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.modifier = modifier;
        this.isExpanded = isExpanded;
        this.timestamp = timestamp;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Number below, so any other type throws
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is forced on in changed before conversion, so a stored 4 is passed in as 5,
        // while changedFlags is converted without it.
        CommentComposables.CommentContent(this.comment, this.currentUserProfile, this.isOwnComment, this.onLike, this.onReply, this.onReport, this.onDelete, this.onEdit, this.modifier, this.isExpanded, this.timestamp, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags));
        return Unit.INSTANCE;
    }
}
