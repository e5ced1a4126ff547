/*
 * Invoking with a Composer and an Integer rebuilds the content through
 * HorizontalScopeInstance.sizedContent; the Integer is only unboxed, so its value does not affect
 * the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Calls sizedContent again with the captured modifier, alpha and content.
 */
public final class SizedContentLambda2 implements Function2 {
    public final float alpha;
    public final Modifier modifier;
    public final ComposableLambda content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag comes from the constant 1 through updateChangedFlags, so it is the same on
        // every call whatever Integer was passed.
        HorizontalScopeInstance.sizedContent(modifier,
                                  alpha,
                                  content,
                                  composer,
                                  RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public SizedContentLambda2(Modifier modifier, float alpha, ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.content = content;
    }
}
