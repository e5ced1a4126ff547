/*
 * Captures every argument of one RankingScreens.RankUserItem call so the composable can be invoked
 * again later with a new composer. invoke recomputes the changed flags from the stored ones and
 * passes defaultFlags through unchanged. The call's argument order must match the stored fields
 * one for one.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.ranking.RankUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierContent2 implements Function2 {
    public final Function1 onClick;
    public final mae modifier;
    public final boolean isEnabled;
    public final RankUIState rankState;
    public final RankingTab scrollState;
    public final boolean showDivider;
    public final int changedFlags;
    public final int defaultFlags;

    public ModifierContent2(
            mae modifier,
            boolean isEnabled,
            RankUIState rankuis,
            RankingTab scrollState,
            boolean showDivider,
            Function1 onClick,
            int changedFlags,
            int defaultFlags) {

        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.rankState = rankuis;
        this.scrollState = scrollState;
        this.showDivider = showDivider;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        Integer number = (Integer) o2;
        // The second argument is only null-checked through getClass.
        number.getClass();
        // ORing in 1 follows the Compose restart-call convention of setting the lowest changed bit
        // before normalizing through updateChangedFlags.
        int changedFlagsCasted = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RankingScreens.RankUserItem
            (modifier, isEnabled, rankState,
                scrollState, showDivider,
                onClick, composer, changedFlagsCasted,
                this.defaultFlags);
        return Unit.INSTANCE;
    }
}
