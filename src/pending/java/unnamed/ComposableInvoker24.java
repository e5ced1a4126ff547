/*
 * Holds every argument of one contentCarousel call so that the call can be replayed later as a
 * Compose Function2. invoke receives the Composer and an Integer, unboxes and ignores that
 * Integer, and re-invokes contentCarousel with the stored values. It returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableInvoker24 implements Function2 {
    public final BaseContext context;
    public final com.jalrilia.AsyncState state;
    public final Function3 itemContent;
    public final ComposableLambda emptyContent;
    public final ComposableLambda loadingContent;
    public final Function3 onItemClick;
    public final ComposableLambda footerContent;
    public final int changed;
    public final int changed2;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the stored change flags before normalizing them with updateChangedFlags;
        // changed2 is passed through unchanged.
        int j2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.changed2;
        ContentSectionsKt.contentCarousel(this.context, this.state, this.itemContent, this.emptyContent, this.loadingContent, this.onItemClick, this.footerContent, composer, j2, i);
        return Unit.INSTANCE;
    }

    /**
     * Parameter order maps to emptyContent, loadingContent, onItemClick and footerContent in turn,
     * matching the order contentCarousel expects.
     */
    public ComposableInvoker24(BaseContext baseContext, com.jalrilia.AsyncState asyncState, Function3 function3, ComposableLambda composableContent4, ComposableLambda composableContent42, Function3 function32, ComposableLambda composableContent43, int i, int i2) {
        this.context = baseContext;
        this.state = asyncState;
        this.itemContent = function3;
        this.emptyContent = composableContent4;
        this.loadingContent = composableContent42;
        this.onItemClick = function32;
        this.footerContent = composableContent43;
        this.changed = i;
        this.changed2 = i2;
    }
}
