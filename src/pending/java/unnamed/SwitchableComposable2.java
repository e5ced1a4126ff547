/*
 * Restarts one of two composables, chosen by kind. Any non-zero kind shows a title and subtitle
 * from two strings; zero shows a ContextHolder4 with a Modifier. first and second are cast for the
 * chosen mode, so a kind that does not match their types fails with ClassCastException on invoke.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable2
implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchableComposable2(Object object, int n10, int n11, Object object2) {
        // kind comes from the third constructor argument, not the second.
        this.kind = n11;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        if (this.kind != 0) {
            String title = (String)this.first;
            String subtitle = (String)this.second;
            androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object;
            ((Integer)object2).getClass();
            UserScope.TitleSubtitleText(title, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        } else {
            ContextHolder4 holder = (ContextHolder4)this.first;
            Modifier modifier = (Modifier)this.second;
            androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object;
            ((Integer)object2).getClass();
            ContextHolderContentKt.show(holder, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        }
        return Unit.INSTANCE;
    }
}
