/*
 * Two-argument function whose kind picks the behavior. Kind 0 is a composable body that emits
 * nothing beyond its skip check. Any other kind null-checks its ComposerScope and VectorCensor
 * arguments and returns the result of JsonBuilderKt.buildJson with the default format and a new
 * JsonConfigurator.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentFunction3 implements Function2 {
    public final int kind;

    public ContentFunction3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object object1, Object object2) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object1;
                int flags = ((Integer) object2).intValue();
                // Low two bits equal to 2 give false here: flags 2 gives false, while flags 3 or 0
                // give true.
                boolean hasRemaining = (flags & 3) != 2;
                int invertedIndex = flags & 1;
                if (!composer.r(invertedIndex, hasRemaining)) {
                    composer.G();
                }
                return Unit.INSTANCE;
            default:
                ComposerScope scope = (ComposerScope) object1;
                VectorCensor censor = (VectorCensor) object2;
                scope.getClass();
                censor.getClass();
                JsonConfigurator initializer = new JsonConfigurator();
                return JsonBuilderKt.buildJson(JsonFormat.DEFAULT, initializer);
        }
    }
}
