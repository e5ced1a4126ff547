/*
 * Recompose callback that calls ButtonComponents.EditableField again with the captured owner, the
 * two AppStore values, label, placeholder, enabled and readOnly flags, duration and change
 * callback, plus the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposeAction implements Function2 {
    public final ScreenModifier owner;
    public final AppStore normalColors;
    public final AppStore focusedColors;
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final boolean readOnly;
    public final long duration;
    public final Function1 onChange;
    public final int changedFlags;
    public final int extraFlags;

    public TextFieldComposeAction(ScreenModifier owner, AppStore appStore, AppStore appStore2, String label, String placeholder, boolean enabled, boolean readOnly, long duration, Function1<? super String, Unit> onChange, int changedFlags, int extraFlags) {
        this.owner = owner;
        this.normalColors = appStore;
        this.focusedColors = appStore2;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.duration = duration;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the captured mask before updateChangedFlags, so changedFlags 6 goes
        // in as 7; the Integer argument is only null-checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int i = extraFlags;
        // extraFlags reaches EditableField unchanged as its last argument.
        ButtonComponents.INSTANCE.EditableField(owner, normalColors, focusedColors, label, placeholder, enabled, readOnly, duration, onChange, composer, changed, i);
        return Unit.INSTANCE;
    }
}
