/*
 * A named script function that ignores its context and arguments and always evaluates to the
 * number 0.
 */
package unnamed;

import java.util.List;

public final class ZeroNumberFunction extends ScriptObject {
    @Override
    public final ScriptValue evaluate(ScriptContext context, List list) {
        return new NumberValue(0.0);
    }

    public ZeroNumberFunction(String functionName) {
        super(functionName);
    }
}
