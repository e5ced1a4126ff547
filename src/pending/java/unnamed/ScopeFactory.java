/*
 * Creates a FunctionScope for the given ScopeHost, pairing it with the function captured at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopeFactory implements Function1 {
    public final Function1 function;

    public ScopeFactory(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeHost host = (ScopeHost) obj;
        return new FunctionScope(host, this.function);
    }
}
