/*
 * Turns a float and a composable lambda into a two-argument composable call: invoke casts the
 * first argument to the Composer and passes both stored values to SurfaceDefaults.ProvideMaxWidth.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class FloatContentLambda implements Function2 {
    public final float maxWidth;
    public final ComposableLambda content;

    public FloatContentLambda(float f, ComposableLambda refactoredContent, int i) {
        this.maxWidth = f;
        this.content = refactoredContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming changed flags are ignored; the call always passes flags derived from the
        // fixed value 49.
        SurfaceDefaults.ProvideMaxWidth(this.maxWidth, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
