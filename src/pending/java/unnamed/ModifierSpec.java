/*
 * Holds a content factory, flags and a composable lambda for one modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ModifierSpec {
    public final Function1<DensityScope2, PackedSize> contentFactory;
    public final int flags;
    public final ComposableLambda state;

    public ModifierSpec(Transform transform, ComposableLambda aVar, int defaultsMask) {
        // Bit 0 of defaultsMask means no transform was given, so the factory stays null.
        Transform transform2 = (defaultsMask & 1) != 0 ? null : transform;
        this.contentFactory = transform2;
        // This constructor always sets flags to 1.
        this.flags = 1;
        this.state = aVar;
    }

    public ModifierSpec() {
        throw null;
    }
}
