/*
 * Function that casts its argument to NodeCoordinates and returns applyPipParams for the captured
 * flag, the captured Context and those coordinates.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ContextFlagLambda implements Function1 {
    public final boolean $setPipParams;
    public final Context $context;

    public ContextFlagLambda(Context context, boolean setPipParams) {
        this.$setPipParams = setPipParams;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object p0) {
        Context context = this.$context;
        NodeCoordinates coordinates = (NodeCoordinates)p0;
        return PipUtilsKt.applyPipParams(this.$setPipParams, context, coordinates);
    }
}
