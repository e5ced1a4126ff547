/*
 * Restart lambda that calls confirmDialog with the captured title, enabled flag and content
 * callback. It uses the captured change flags with bit 0 forced on and ignores the flags passed
 * in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogContent implements Function2 {
    public final String title;
    public final boolean enabled;
    public final Function0 content;
    public final int changedFlags;

    public ConfirmDialogContent(String title, boolean enabled, Function0 content, int changedFlags) {
        this.title = title;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // OR-ing with 1 sets bit 0 whatever was captured; for example, captured 6 becomes 7 before
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function0 content = this.content;
        TrainingSummaryKt.confirmDialog(this.title, this.enabled, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
