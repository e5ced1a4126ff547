/*
 * On invoke, kind 0 returns Label.i(); any other kind, negative included, returns PageControl.k().
 */
package unnamed;

import io.fenteno.internal.presentation.models.Label;
import io.fenteno.internal.presentation.models.PageControl;

import kotlin.jvm.functions.Function0;

public final class ComponentFactory3 implements Function0 {
    public final int kind;

    public ComponentFactory3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Label.i();
            default:
                return PageControl.k();
        }
    }
}
