/*
 * Content callback that passes the received item and a fixed index on to a composable lambda,
 * after its own skip check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class IndexedContentLambda implements Function3 {
    public final ComposableLambda content;
    public final int index;

    public IndexedContentLambda(int index, ComposableLambda content) {
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object maeTransformerobj, Object composerobj, Object chanubgedobj) {
        MaeTransformer maeTransformer = (MaeTransformer) maeTransformerobj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerobj;
        int $changed = (Integer) chanubgedobj;

        // When bits 1 and 2 are both clear, they are filled from M: 4 if M returns true for the
        // item, otherwise 2.
        if (($changed & 6) == 0) {
            $changed |= composer.M(maeTransformer) ? 4 : 2;
        }
        // The second argument is false only when bits 0, 1 and 4 match the pattern of 18. For
        // example, 18 or 22 give false, while 19 or 20 give true.
        if (composer.r(($changed & 1), (($changed & 19) != 18))) {
            Integer var5 = this.index;
            // Only bits 1 to 3 of $changed are passed on.
            content.invoke(maeTransformer, var5, composer, ($changed & 14));
            return Unit.a;
        }
        composer.G();
        return Unit.a;
    }
}
