/*
 * Holds a visibility flag, ranking UI state, a user id and two ints, and when invoked with a
 * Composer calls RankPanel with them, acting as the restart lambda that lets the ranking panel
 * recompose on its own with its last arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.ranking.RankUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RankPanelContent implements Function2 {
    public final boolean visible;
    public final RankUIState state;
    public final long userId;
    public final int style;
    public final int changed;

    public RankPanelContent(boolean z, RankUIState rankUIState, long j, int i, int i2) {
        this.visible = z;
        this.state = rankUIState;
        this.userId = j;
        this.style = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer modifier = (Composer) obj;
        // The Integer passed in is unboxed but unused; neither int sent to RankPanel depends on
        // it.
        int i = ((Integer) obj2).intValue();
        // The constructor's fourth value (style) supplies the changed flags with bit 1 forced. The
        // fifth (changed) goes through as the last argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.style | 1);
        RankingScreenKt.RankPanel(this.visible, this.state, this.userId, modifier, updateChangedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
