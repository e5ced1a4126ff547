/*
 * Restart lambda for the PlaceSearchBar composable. It stores every argument of an earlier call
 * and, when invoked with a composer, calls ScreenContentKt.PlaceSearchBar again with them. The
 * incoming changed value is only unboxed, which throws if it is null. The stored flags drive the
 * call instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.content.Context;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper3 implements Function2 {
    public final ButtonColors3 navigator;
    public final List items;
    public final Pair header;
    public final Context context;
    public final Function2 content;
    public final int flags;

    public ContentWrapper3(ButtonColors3 navigator, List items, Pair header, Context context, Function2 content, int flags) {
        this.navigator = navigator;
        this.items = items;
        this.header = header;
        this.context = context;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        ButtonColors3 navigator = this.navigator;
        List items = this.items;
        Pair header = this.header;
        Context context = this.context;
        Function2 content = this.content;
        // Bit 0 is set before conversion: stored flags 4 become 5, and flags already odd stay the
        // same.
        int flags = this.flags | 1;
        int flagsConverted = RecomposeScopeImplKt.updateChangedFlags(flags);
        ScreenContentKt.PlaceSearchBar(navigator, items, header, context, content, composer2, flagsConverted);
        return Unit.INSTANCE;
    }
}
