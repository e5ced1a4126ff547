/*
 * Captures every argument of a ConfigurableField call so the field can be drawn again later with
 * the same inputs. invoke takes the composer from its first argument and uses the second only for
 * its Integer cast. It then passes the stored values through unchanged, except for the two
 * change-flag words, which are adjusted first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigurableContent implements Function2 {
    public final Modifier modifier;
    public final Integer labelId;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final InputOptions options;
    public final InputActions actions;
    public final String text;
    public final boolean enabled;
    public final boolean isError;
    public final String placeholder;
    public final boolean singleLine;
    public final int maxLines;
    public final Mapper2 mapper;
    public final Function1 onValueChange;
    /**
     * changed and changedHigh are the change-flag words for the call. They cover more parameters
     * than fit in one int.
     */
    public final int changed;
    public final int changedHigh;
    /**
     * Bitmask handed to ConfigurableField exactly as captured.
     */
    public final int defaults;

    public ConfigurableContent(Modifier modifier, Integer num, Function2 function2, Function2 function22, InputOptions inputOptions, InputActions inputActions, String str, boolean z, boolean z2, String str2, boolean z3, int i, Mapper2 mapper2, Function1 function1, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.labelId = num;
        this.leadingContent = function2;
        this.trailingContent = function22;
        this.options = inputOptions;
        this.actions = inputActions;
        this.text = str;
        this.enabled = z;
        this.isError = z2;
        this.placeholder = str2;
        this.singleLine = z3;
        this.maxLines = i;
        this.mapper = mapper2;
        this.onValueChange = function1;
        this.changed = i2;
        this.changedHigh = i3;
        this.defaults = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the low flag word is forced on before both words are refreshed through
        // updateChangedFlags. The high word gets no extra bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedHigh);
        ConfigurableComponents.ConfigurableField(this.modifier, this.labelId, this.leadingContent, this.trailingContent, this.options, this.actions, this.text, this.enabled, this.isError, this.placeholder, this.singleLine, this.maxLines, this.mapper, this.onValueChange, composer, updateChangedFlags, updateChangedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
