/*
 * Compose restart lambda for CommentsScreen: it captures every argument of one call, and each
 * invoke repeats that call with the composer it is given. The second invoke argument is ignored;
 * the stored flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.comment.CommentsObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentsSheetUpdater implements Function2 {

    public CommentsSheetUpdater(CommentsObject comments, Function1 onReply, Function1 onLike, Function1 onDelete, Function1 onReport, MutableState state, boolean showBottomBar, int changed, int defaults) {
        this.comments = comments;
        this.onReply = onReply;
        this.onLike = onLike;
        this.onDelete = onDelete;
        this.onReport = onReport;
        this.state = state;
        this.showBottomBar = showBottomBar;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on the stored changed flags before RecomposeFlags.updateChangedFlags
        // processes them, while the defaults mask is passed unchanged so the same parameters stay
        // defaulted.
        CommentsKt.CommentsScreen(this.comments, this.onReply, this.onLike, this.onDelete, this.onReport, this.state, this.showBottomBar, composer, RecomposeFlags.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }

    public final CommentsObject comments;
    public final Function1 onReply;
    public final Function1 onLike;
    public final Function1 onDelete;
    public final Function1 onReport;
    public final MutableState state;
    public final boolean showBottomBar;
    public final int $$changed;
    public final int $$default;
}
