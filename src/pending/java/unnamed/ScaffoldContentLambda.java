/*
 * Recomposition callback that redraws a sport card with the captured model and content, using the
 * Integer argument only for a null check.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ScaffoldContentLambda implements Function2 {

    public final ContentModel model;
    public final ComposableLambda content;
    public final int changed;

    public ScaffoldContentLambda(ContentModel contentModel, ComposableLambda composableContent4, int changed) {
        this.model = contentModel;
        this.content = composableContent4;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer it = (Composer) p1;
        ((Integer) p2).getClass();
        // The captured changed flags get bit 1 set, so 4 becomes 5, before going through
        // updateChangedFlags.
        ComposableHelpers.drawSportCard(this.model, this.content, it, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
