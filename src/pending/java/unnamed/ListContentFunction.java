/*
 * Stores the arguments of one ComposeDialogsKt2.showItemList call and replays them with whatever
 * Composer it is invoked with, returning Unit. The fields are final and set only by the
 * constructor.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ListContentFunction implements Function2 {
    public final List items;
    public final Modifier modifier;

    public final int index;

    public final ComposableLambda content;
    public final int startIndex;
    public final int count;

    /**
     * Arguments are stored as given, with no null checks and no copy of the items list.
     */
    public ListContentFunction(List items, Modifier modifier, int index, ComposableLambda content, int startIndex, int count) {
        this.items = items;
        this.modifier = modifier;
        this.index = index;
        this.content = content;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException for other argument types, and a null second argument
        // throws NullPointerException at getClass.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // startIndex is sent with bit 0 set, so showItemList always runs instead of skipping.
        // count fills the last argument.
        ComposeDialogsKt2.showItemList(this.items, this.modifier, this.index, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.startIndex | 1), this.count);
        return Unit.INSTANCE;
    }
}
