/*
 * Restart callback for a section header: it keeps a modifier, a title and a subtitle, and hands
 * them back to AsyncImage each time the composition reruns it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionHeaderLambda implements Function2 {
    public final Modifier modifier;
    public final String title;

    public final String subtitle;

    public SectionHeaderLambda(int i, Modifier modifier, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    /**
     * Replays AsyncImage with the captured modifier, title and subtitle, always passing the same
     * fixed flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The first invoke argument must be the Composer; any other type throws ClassCastException
        // here, and the flags go first in this call.
        AsyncImageContent.AsyncImage(RecomposeScopeImplKt.updateChangedFlags(3457), this.modifier, (Composer) obj, this.title, this.subtitle);
        return Unit.INSTANCE;
    }
}
