/*
 * Effect setup callback that resets the holder's color to the unspecified color through the shared
 * blend function, honoring the animated flag, and then returns a ColorResult.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorSetter implements Function1 {
    public final ColorStateHolder holder;
    public final boolean animated;

    public ColorSetter(AndroidColorStateHolder holder, boolean animated) {
        this.holder = holder;
        this.animated = animated;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Scope2) obj).getClass();
        long color = Color2.unspecified;
        ColorBlendFunction blendFunction = WindowFinder.blendColor;
        this.holder.setColor(color, this.animated, blendFunction);
        return new ColorResult();
    }
}
