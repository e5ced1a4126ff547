/*
 * Adapts a stored target to a no-argument Kotlin function and picks the action by the kind code
 * given at construction; every path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Function0Adapter implements Function0 {
    public final int kind;
    public final Object target;

    public Function0Adapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                LinkViewModel vm = (LinkViewModel) target;
                vm.stopDiscovery();
                return Unit.INSTANCE;
            }
            // Any kind other than 0 treats the target as a Function0 and discards its result.
            default: {
                Function0 fn = (Function0) target;
                fn.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
