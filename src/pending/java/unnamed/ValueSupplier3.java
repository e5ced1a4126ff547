/*
 * Zero-argument supplier whose result depends on kind: 0 runs SelectionMatchCheck on the target
 * ComposeDelegate, and any other kind returns the target DefinitionLoader's registry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier3 implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ComposeDelegate composeDelegate = (ComposeDelegate) target;
                if (composeDelegate != null) {
                    return Boolean.valueOf(((Boolean) new SelectionMatchCheck(composeDelegate).invoke()).booleanValue());
                }
                // A null delegate yields false without running the check.
                return false;
            default:
                return ((DefinitionLoader) target).registry;
        }
    }

    public ValueSupplier3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
