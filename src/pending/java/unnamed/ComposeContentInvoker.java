/*
 * Restart lambda that runs contentScreen again with the captured arguments. The composer arrives
 * as the first argument, and the second is only unboxed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {
    /**
     * Captured call arguments, passed back unchanged on each restart.
     */
    public final Navigator scope;
    public final ContentOverlay overlay;
    public final JalriliaContent content;
    public final JalriliaSport sport;
    public final String title;
    public final Integer index;
    public final int statusFlags;
    public final int n;

    public ComposeContentInvoker(
            Navigator scope,
            ContentOverlay overlay,
            JalriliaContent content,
            JalriliaSport sport,
            String title,
            Integer index,
            int statusFlags,
            int n) {
        this.scope = scope;
        this.overlay = overlay;
        this.content = content;
        this.sport = sport;
        this.title = title;
        this.index = index;
        this.statusFlags = statusFlags;
        this.n = n;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        ((Integer) p1).intValue();
        final int i = this.statusFlags;
        // Bit 1 is forced on before updateChangedFlags, so statusFlags 6 becomes 7, as in the
        // badge restart lambda; n goes through unchanged as the last argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        ContentSectionsKt.contentScreen(
                this.scope, this.overlay, this.content, this.sport, this.title, this.index,
                (androidx.compose.runtime.a) p0, changedFlags, this.n
        );
        return Unit.INSTANCE;
    }
}
