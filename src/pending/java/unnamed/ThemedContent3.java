/*
 * Recomposition lambda that re-invokes ValueSlider with the captured size, change callback,
 * modifier, enabled flag, colours, shape, start and end icons and text style. It ignores the flag
 * argument it receives, and the constructor's changed argument is not stored. The changed flags
 * always come from a fixed constant ORed with 1 and passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ThemedContent3 implements Function2 {
    public final float size;

    public final boolean enabled;

    public final GestureCallback shape;
    public final TextStyleSpec textStyle;
    public final mae modifier;
    public final ColorSet colors;
    public final Function1 onChange;
    public final ComposableLambda startIcon;

    public final ComposableLambda endIcon;


    public ThemedContent3(

            float size,
            Function1 onChange,
            mae modifier,

            boolean enabled,
            ColorSet colorSet,
            GestureCallback shape,
            ComposableLambda startIcon,
            ComposableLambda endIcon,
            TextStyleSpec textStyle,
            int changed) {
        this.size =  size;
        this.onChange=onChange;
        this.modifier=modifier;
        this.enabled=enabled;
        this.colors=colorSet;
        this.shape=shape;
        this.startIcon=startIcon;
        this.endIcon=endIcon;
        this.textStyle=textStyle;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer=(Composer)o;
        int i=1;
        ((Integer)o1).intValue();
        // Because 1 is ORed in, bit 0 ends up set whether or not the constant already had it.
        i = RecomposeScopeImplKt.updateChangedFlags(905970049 | i);
        ValueControls.ValueSlider(size, onChange, modifier, enabled, colors,shape, startIcon, endIcon, textStyle, composer, i);
        return Unit.INSTANCE;
    }
}
