/*
 * Supplies a component by kind: 0 returns Carousel.p(), and every other value, negative ones
 * included, returns ParentComponent.k().
 */
package unnamed;

import io.fenteno.internal.presentation.models.Carousel;
import io.fenteno.internal.presentation.models.ParentComponent;

import kotlin.jvm.functions.Function0;

public final class ComponentSupplier implements Function0 {
    public final int kind;

    public ComponentSupplier(int i) {
        // kind is fixed at construction, so each instance always takes the same branch.
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Carousel.p();
            default:
                return ParentComponent.k();
        }
    }
}
