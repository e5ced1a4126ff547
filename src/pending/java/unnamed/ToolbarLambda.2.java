/*
 * Holds the arguments of one u7.a call and replays them: invoke takes the composer and an Integer
 * whose value it discards, then passes the eleven stored values, the composer and fo5.b(1) to u7.a
 * in constructor order. The flags come from the constant 1, not from any stored field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final boolean expanded;
    public final Function1 onChange;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onLongClick;
    public final a2o overline;
    public final inb shape;
    public final boolean showCloseButton;
    public final String title;

    public ToolbarLambda(String str, Function1 function1, Function0 function0, boolean z, boolean z2, boolean z3, boolean z4, Function0 function02, Function0 function03, inb baseContext, a2o userContext, int i) {
        this.title = str;
        this.onChange = function1;
        this.onClick = function0;
        this.enabled = z;
        this.showCloseButton = z2;
        this.checked = z3;
        this.expanded = z4;
        this.onDismiss = function02;
        this.onLongClick = function03;
        this.shape = baseContext;
        this.overline = userContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the composer and obj2 an Integer, or these casts throw ClassCastException.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = fo5.b(1);
        u7.a(this.title, this.onChange, this.onClick, this.enabled, this.showCloseButton, this.checked, this.expanded, this.onDismiss, this.onLongClick, this.shape, this.overline, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
