/*
 * Function1 that records the two captured floats as Dp values on the builder of an InspectorInfo.
 * It has no other state, so every call writes the same two entries.
 */
package unnamed;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointBuilderLambda implements Function1
{
    public final float widthScale;

    public final float height;

    public PointBuilderLambda(float width, float height)
    {
        this.widthScale = width;
        this.height = height;
    }

    /**
     * Writes widthScale under "x" and height under "y" into the scope's builder.
     */
    @Override
    public final Object invoke(Object paddingScope)
    {
        Dp b_Dp1;
        Dp b_Dp2;

        // Any argument that is not an InspectorInfo throws ClassCastException here.
        InspectorInfo scope = (InspectorInfo) paddingScope;
        // A null argument throws NullPointerException here, before builder is read.
        scope.getClass();

        PaddingBuilder b = scope.builder;

        b_Dp1 = new Dp(this.widthScale);
        b.put(b_Dp1, "x");

        b_Dp2 = new Dp(this.height);
        b.put(b_Dp2, "y");

        return Unit.INSTANCE;
    }
}
