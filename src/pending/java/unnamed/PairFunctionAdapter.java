/*
 * Adapts a two-argument function into a ValueFactory: each create call wraps the two longs as
 * PackedSize values and returns the AnimationSpec the function gives, and getIsEnabled always
 * reports true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.AnimationSpec;

public final class PairFunctionAdapter implements ValueFactory {
    public final Function2<PackedSize, PackedSize, AnimationSpec<PackedSize>> provider;

    public PairFunctionAdapter(Function2 function2) {
        this.provider = function2;
    }

    @Override
    public final AnimationSpec<PackedSize> create(long from, long to) {
        return this.provider.invoke(new PackedSize(from), new PackedSize(to));
    }

    @Override
    public final boolean getIsEnabled() {
        return true;
    }
}
