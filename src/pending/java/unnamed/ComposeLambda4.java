/*
 * Compose restart callback that calls PageComposables.AppBar again with the modifier, title,
 * config, click action, content slot, item list and options captured at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda4 implements Function2 {

    public final mae state;
    public final String title;
    public final AppBarConfig config;
    public final Function0 onClick;
    public final Function2 content;
    public final List items;
    public final AppBarOptions extra;
    public final int flags;
    public final int flags2;

    public ComposeLambda4(mae modifier, String str, AppBarConfig appBarConfig, Function0 function0, Function2 function2, List list, AppBarOptions appBarOptions, int flags1, int flags2) {
        this.state = modifier;
        this.title = str;
        this.config = appBarConfig;
        this.onClick = function0;
        this.content = function2;
        this.items = list;
        this.extra = appBarOptions;
        this.flags = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word is OR-ed with 1 and run through updateChangedFlags, e.g. 6
        // becomes 7. The second word is passed through unchanged as the last argument.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PageComposables.AppBar(this.state, this.title, config, onClick, content, items, extra, composer, i, flags2);
        return Unit.INSTANCE;
    }
}
