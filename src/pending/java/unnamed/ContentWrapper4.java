/*
 * Two-argument function that calls ResultComposables.ShowAsyncResult again with a stored state,
 * title, icon and changed flags, ignoring the flags number it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper4 implements Function2 {
    public final ContentModel state;
    public final String title;
    public final ContentIcon icon;
    public final int changedFlags;

    public ContentWrapper4(ContentModel state, String title, ContentIcon icon, int changedFlags) {
        this.state = state;
        this.title = title;
        this.icon = icon;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before updateChangedFlags, so stored flags of 6 become 7 before the
        // library adjusts them.
        int combinedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ResultComposables.ShowAsyncResult(state, title, icon, composer, combinedFlags);
        return Unit.INSTANCE;
    }
}
