/*
 * Holds two composable bodies in one Function2, chosen by the variant field that each constructor
 * fixes: 0 from the no-argument constructor and 1 from the int one. invoke casts its arguments to
 * a Composer and an Integer changed value, then switches on variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final int variant;

    /**
     * The no-argument constructor selects variant 0, an empty body.
     */
    public ComposableLambda() {
        variant = 0;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        Integer changed = (Integer) changedObject;
        switch (variant) {
            case 0:
                int intValue = changed;
                // Passes whether the low two bits of changed differ from 2, along with bit 0; when
                // this returns false, the group is skipped.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                SamplePreviews.preview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Any marker value selects variant 1, the sample preview.
     */
    public ComposableLambda(int marker) {
        variant = 1;
    }
}
