/*
 * Adapts a five-argument composable lambda to a two-argument composer callback. It replays the
 * five objects and the flags that were captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper8 implements Function2 {
    public final ComposableLambda content;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changedFlags;

    public ComposableWrapper8(ComposableLambda composableContent4, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.content = composableContent4;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is used. The Integer argument that follows is cast and null-checked by
        // getClass, then ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags pass through updateChangedFlags and then get bit 1 set, so stored flags
        // 4 arrive as updateChangedFlags(4) | 1.
        this.content.invoke(this.first, this.second, this.third, this.fourth, this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
        return Unit.INSTANCE;
    }
}
