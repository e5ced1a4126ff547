/*
 * Recomposition callback that re-invokes ActionButton with the captured content lambda and the
 * flags it was first called with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposer implements Function2
{
    public final int changedFlags;
    public final Function0 content;
    
    public ContentRecomposer(final int changedFlags, final Function0 content) {
        this.changedFlags = changedFlags;
        this.content = content;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // ORing in 1 sets the lowest bit, so captured flags of 4 become 5 before
        // updateChangedFlags adjusts them.
        final int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        ContentListComposablesKt.ActionButton(this.content, composer, a);
        return Unit.INSTANCE;
    }
}
