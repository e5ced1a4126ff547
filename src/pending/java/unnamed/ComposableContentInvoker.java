package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableContentInvoker
        implements Function3 {
    public final ComposableLambda content;

    public ComposableContentInvoker(ComposableLambda content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object2;
        int changed = (Integer) object3;
        // When the bits under mask 6 are clear, the slot is filled with 4 or 2 from a check on
        // object. Bit 8 selects which of the two checks runs.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.M(object) : composer.z(object)) ? 4 : 2;
        }
        // Passes the low bit, plus whether the bits under mask 19 differ from 18. When this
        // returns false, G is called and content is not invoked.
        if (composer.r(changed & 1, (changed & 19) != 18)) {
            // Only the bits under mask 14 are forwarded to the content.
            Integer flags = changed & 14;
            this.content.invoke(object, composer, flags);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
