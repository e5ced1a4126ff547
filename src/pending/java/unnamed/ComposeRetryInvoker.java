/*
 * Compose lambda that re-invokes SportPickerKt.SportOptionButton with the values captured at
 * construction, adding the composer it receives. It returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRetryInvoker implements Function2 {
    public final Toggleable first;
    public final mae second;
    public final NavigationDrawerItemBorder shape;
    public final TextStyleSpec colors;
    public final Function0 onClick;
    public final Function2 content;
    public final boolean enabled;
    public final float alpha;
    public final int widthArg;
    public final int heightArg;
    public final int flagsA;
    public final int flagsB;

    /**
     * Arguments are stored by name, so the parameter order here differs from the field order but
     * matches the order of the SportOptionButton call.
     */
    public ComposeRetryInvoker(
            Toggleable first,
            mae second,
            int widthArg,
            int heightArg,
            Function0 onClick,
            TextStyleSpec colors,
            NavigationDrawerItemBorder shape,
            Function2 content,
            float alpha,
            boolean enabled,
            int flagsA,
            int flagsB
    ) {
        this.first = first;
        this.second = second;
        this.widthArg = widthArg;
        this.heightArg = heightArg;
        this.onClick = onClick;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.alpha = alpha;
        this.enabled = enabled;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * The parameter first is the composer and shadows the field first, which the call reads
     * through this.first.
     */
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // ORs 1 into flagsA before RecomposeFlags.updateChangedFlags, so that bit is always set in
        // the changed value passed on; flagsB is forwarded as is.
        int changedBits = RecomposeFlags.updateChangedFlags(this.flagsA | 1);
        SportPickerKt.SportOptionButton(this.first, this.second, this.widthArg, this.heightArg, this.onClick, this.colors, this.shape, this.content, this.alpha, this.enabled, composer, changedBits, this.flagsB);
        return Unit.INSTANCE;
    }
}
