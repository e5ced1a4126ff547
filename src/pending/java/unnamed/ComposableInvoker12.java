/*
 * Restart entry that calls ThemedSurface again with the stored model when the composer invokes it.
 * The incoming integer is only checked for null; the stored flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker12 implements Function2 {
    public final ContentModel model;
    public final int flags;

    public ComposableInvoker12(ContentModel contentModel, int i) {
        this.model = contentModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets bit 0 before updateChangedFlags, so stored flags of 6 become 7.
        NamedTag__CacheKt.ThemedSurface(this.model, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
