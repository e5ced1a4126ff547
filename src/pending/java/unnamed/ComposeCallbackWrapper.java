/*
 * Bundles ten values captured at construction into a Function2 so the same composable call can be
 * repeated later, and invoke supplies only the composer at call time while forwarding every stored
 * field unchanged. The second invoke argument is cast to Integer and unboxed, so a non-Integer
 * throws ClassCastException and null throws NullPointerException, though its value is otherwise
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;

/**
 * Re-calls PersonalEventTimelineScreen.Content with the captured arguments and the composer passed
 * to invoke.
 */
public final class ComposeCallbackWrapper implements Function2 {
    public final PersonalEventTimelinePageState pageState;
    public final Object title;
    public final Modifier modifier;
    public final Alignment alignment;
    public final Map key;
    public final Function1 items;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onDismiss;
    public final Function1 onSelect;

    /**
     * Assigns the first ten arguments to the fields in declaration order, and the fields are
     * final, so each invoke reuses these same references.
     */
    public ComposeCallbackWrapper(PersonalEventTimelinePageState newVal, Object newVal2, Modifier modifier, Alignment alignment2, Map map, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int newVal3) {
        this.pageState = newVal;
        this.title = newVal2;
        this.modifier = modifier;
        this.alignment = alignment2;
        this.key = map;
        this.items = function1;
        this.onClick = function12;
        this.onLongClick = function13;
        this.onDismiss = function14;
        this.onSelect = function15;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object newVal, Object newVal2) {
        // A first argument that is not a Composer throws ClassCastException before Content is
        // reached.
        Composer composer = (Composer) newVal;
        ((Integer) newVal2).intValue();
        // The changed flags always derive from the fixed 433, never from invoke's arguments.
        int changed = RecomposeScopeImplKt.updateChangedFlags(433);
        PersonalEventTimelineScreen.Content(this.pageState, this.title, modifier, alignment, key, items, onClick, onLongClick, onDismiss, onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
