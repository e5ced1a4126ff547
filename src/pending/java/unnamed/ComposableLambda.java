package unnamed;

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
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
        Integer changed = (Integer) changedObject;
        switch (variant) {
            case 0:
                int intValue = changed;
                if (!composer.r(intValue & 1, (intValue & 3) != 2)) {
                    composer.G();
                }
                return Unit.a;
            default:
                SamplePreviews.preview(composer, ComposerUtils.updateChangedFlags(1));
                return Unit.a;
        }
    }

    /**
     * Any marker value selects variant 1, the sample preview.
     */
    public ComposableLambda(int marker) {
        variant = 1;
    }
}
