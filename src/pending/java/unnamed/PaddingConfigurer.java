/*
 * A Function1 over InspectorInfo that gives the builder held in the info's a field four stored
 * padding floats. Each float is wrapped in h97 and labelled start, top, end and bottom, in that
 * order.
 */
package unnamed;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingConfigurer implements
        Function1 {
    public final float bottomPadding;
    public final float endPadding;
    public final float startPadding;
    public final float topPadding;

    /**
     * Arguments arrive in start, top, end, bottom order, which matches the labels applied in
     * invoke.
     */
    public PaddingConfigurer(float f, float f2, float f3, float f4) {
        this.startPadding = f;
        this.topPadding = f2;
        this.endPadding = f3;
        this.bottomPadding = f4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object
    invoke(Object obj) {
        ((InspectorInfo) obj).getClass();
        // The getClass call just above throws NullPointerException on a null argument before this
        // field is read.
        PaddingBuilder builder = ((InspectorInfo) obj).a;
        builder.c(new h97(this.startPadding), "start");
        builder.c(new h97(this.topPadding), "top");
        builder.c(new h97(this.endPadding), "end");
        builder.c(new h97(this.bottomPadding), "bottom");
        return Unit.INSTANCE;
    }
}
