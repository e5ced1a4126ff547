/*
 * Replays a styled button call as a Function2. invoke takes a Composer and an Integer, checks only
 * that the Integer is present, calls TextFieldComponents.styledButton with the six stored values
 * and the stored flags, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Captures styledButton's arguments so the button can be composed again with them.
 */
public final class ConfigurableComposable implements Function2 {
    public final String text;
    public final boolean enabled;
    public final ButtonStyle2 style;
    public final Modifier colors;
    public final Function3 content;
    public final Function0 onClick;
    /**
     * Changed bits taken at construction and reused on every invoke, so the caller's own changed
     * value never reaches styledButton.
     */
    public final int flags;

    public ConfigurableComposable(String str, boolean z, ButtonStyle2 buttonStyle2, Modifier modifier, Function3 function3, Function0 function0, int i) {
        this.text = str;
        this.enabled = z;
        this.style = buttonStyle2;
        this.colors = modifier;
        this.content = function3;
        this.onClick = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        // A first argument that is not a Composer fails here with ClassCastException before
        // styledButton runs.
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        // OR-ing 1 sets the lowest changed bit on every call, whatever flags held.
        TextFieldComponents.styledButton(this.text, this.enabled, this.style, this.colors, this.content, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
