/*
 * Stores the five arguments of a DropDownMenu call and replays them on a supplied Composer. The
 * integer argument of invoke is ignored, and every replay passes the same flag value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that replays DropDownMenu with the captured arguments. The constructor's trailing
 * int is dropped.
 */
public final class ContentRenderer4 implements Function2 {
    public final StateHolder11 state;
    public final upe navigationState;
    public final bvj navigator;
    public final Modifier modifier;
    public final ComposableLambda content;

    /**
     * The parameter named composableContent4 is stored in the content field. The trailing int has
     * no effect on any replay.
     */
    public ContentRenderer4(StateHolder11 stateHolder11, upe navigationState, bvj navigator, Modifier modifier, ComposableLambda composableContent4, int i) {
        this.state = stateHolder11;
        this.navigationState = navigationState;
        this.navigator = navigator;
        this.modifier = modifier;
        this.content = composableContent4;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from the constant 49, not from the caller.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        // The composer goes after content and before the flags, matching DropDownMenu's parameter
        // order.
        DropdownMenuHost.DropDownMenu(this.state, this.navigationState, this.navigator, this.modifier, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
