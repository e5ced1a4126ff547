/*
 * Packs a modifier, text and composable content so that invoking it with a composer draws them
 * through DownloadQualityScreens.showSection and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentBlockComposable implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final ComposableLambda content;

    /**
     * The changed argument is not stored.
     */
    public ContentBlockComposable(Modifier modifier, String text, ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.content = content;
    }

    public Object invoke(Object composerObj, Object changedObj) {
        // A composerObj of any other type makes this cast throw ClassCastException.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        // Flags always come from updateChangedFlags(391), whatever the caller passed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(391);
        // The fields are used as set in the constructor, so every invocation draws the same
        // section.
        DownloadQualityScreens.showSection(modifier, text, content, composer, flags);
        return Unit.INSTANCE;
    }
}
