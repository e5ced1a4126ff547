/*
 * Holds the arguments of one ContentSection call and repeats that call each time it is invoked
 * with a Composer and an Integer, so the section can run again with the same items, enabled value
 * and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ListContentLambda2 implements Function2 {
    public final List items;
    public final boolean enabled;
    public final ComposableLambda content;
    public final int flags;

    public ListContentLambda2(List list, boolean enabled, ComposableLambda contentComposable, int flags) {
        this.items = list;
        this.enabled = enabled;
        this.content = contentComposable;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the captured flags before they are converted.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The Integer argument only gets a null check; the flags passed on come from the captured
        // field, not from that argument.
        ContentListComposablesKt.ContentSection(this.items, this.enabled, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
