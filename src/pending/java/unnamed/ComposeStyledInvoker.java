/*
 * Captures the arguments of one SwitchComposables.ToggleRow call in final fields and replays that
 * call each time it is invoked with a Composer. The constructor sets every field once. invoke
 * casts its first argument to Composer and forwards each captured value except changed unaltered,
 * keeping the stored order. It then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Recomposition lambda for ToggleRow that holds every argument needed to call it again.
 */
public final class ComposeStyledInvoker implements Function2 {
    public final Integer defaultValue;
    public final int index;
    public final Function2 content;
    public final boolean enabled;
    public final boolean checked;
    public final boolean readOnly;
    public final boolean required;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final ComposableLambda colors;
    public final int changed;
    public final int flags;

    /**
     * Parameters follow the order in which invoke hands them to ToggleRow, with changed and flags
     * last.
     */
    public ComposeStyledInvoker(Integer defaultValue, int index, Function2 content, boolean enabled, boolean checked, boolean readOnly, boolean required, Function0 onClick, Function0 onLongClick, ComposableLambda colors, int changed, int flags) {
        this.defaultValue = defaultValue;
        this.index = index;
        this.content = content;
        this.enabled = enabled;
        this.checked = checked;
        this.readOnly = readOnly;
        this.required = required;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.colors = colors;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        Composer p1 = (Composer)obj;
        ((Number)obj2).intValue();
        // changed is OR'd with 1 before conversion, while flags is passed through as it is. The
        // int given to invoke is read but not forwarded.
        SwitchComposables.ToggleRow(this.defaultValue, this.index, this.content, this.enabled, this.checked, readOnly, required, onClick, onLongClick, this.colors, p1, ScopeUpdateScope.changedFlags(this.changed | 1), this.flags);
        // Unit fills the Object result Function2 requires, since nothing from ToggleRow is passed
        // back.
        return Unit.INSTANCE;
    }
}
