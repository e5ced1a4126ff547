/*
 * Recomposition entry that calls the SwitchRow composable again with the captured modifier,
 * enabled flag, content and default flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentRecomposer2 implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposableLambda content;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentRecomposer2(Modifier modifier, boolean enabled, ComposableLambda content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed flags get bit 0 set, which forces the call to run instead of
        // skipping. updateChangedFlags then adapts them for the new call. The incoming Integer is
        // only null-checked.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposeIconsKt.SwitchRow(this.modifier, this.enabled, this.content, composer, newFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
