/*
 * Keeps every argument of one CommentItem call and, each time it is invoked with a composer, calls
 * CommentItem again with those same arguments; the changed value passed to invoke plays no part.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dalnoren.sdk.domain.model.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentItemContent2 implements Function2 {
    public final CommentActions actions;
    public final Comment comment;
    public final int flags;
    public final boolean isExpanded;
    public final OctopusItemViewModel modifier;
    public final Function0 onClick;
    public final long timestamp;
    public final int changedFlags;

    public CommentItemContent2(OctopusItemViewModel modifier, Comment comment, CommentActions actions,
            boolean isExpanded, long timestamp, Function0 onClick, int flags, int changedFlags) {
        this.modifier = modifier;
        this.comment = comment;
        this.actions = actions;
        this.isExpanded = isExpanded;
        this.timestamp = timestamp;
        this.onClick = onClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        // Sets bit 0 of the stored flags before updateChangedFlags; e.g., stored flags of 6 become
        // 7, while odd flags stay as they are.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CommentItemComposables.CommentItem(this.modifier, this.comment, this.actions, this.isExpanded, this.timestamp,
                this.onClick, composer, dirty, this.changedFlags);
        return Unit.INSTANCE;
    }
}
