/*
 * Script-callable require function. It evaluates its single argument to a module name and returns
 * the cached result for that name if there is one. Otherwise it creates a result with the
 * registry's factory for that name, or uses UNDEFINED when the name is unknown. Only ScriptObject
 * results are kept in the cache that the constructor creates.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends ScriptObject {
    public final HashMap cachedImplementations = new HashMap();
    public final ApiRegistry implementationFactories;

    public RequireFunction(ApiRegistry factories) {
        super("require");
        this.implementationFactories = factories;
    }

    @Override
    public final ScriptValue evaluate(ScriptContext context, List args) {
        // The argument count is checked against 1 before the name is evaluated.
        ArgumentChecks.checkCount("require", 1, args);
        ScriptValue name = (ScriptValue) args.get(0);
        // The argument is evaluated first, so any expression that yields a string can name the
        // module.
        String moduleName = context.interpreter.evaluate(context, name).toStringValue();

        HashMap cache = this.cachedImplementations;
        // A cache hit returns without calling the factory again, so an object module is built at
        // most once per name.
        if (cache.containsKey(moduleName)) {
            return (ScriptValue) cache.get(moduleName);
        }

        HashMap implementations = this.implementationFactories.factories;
        ScriptValue result;
        if (implementations.containsKey(moduleName)) {
            Callable factory = (Callable) implementations.get(moduleName);
            // A factory that throws is reported and yields null. Nothing is cached in that case,
            // so the next require of the same name calls the factory again.
            try {
                result = (ScriptValue) factory.call();
            } catch (Exception e) {
                ContractEnforcement.report("Failed to create API implementation: ".concat(String.valueOf(moduleName)));
                return null;
            }
        } else {
            result = ScriptValue.UNDEFINED;
        }

        // Only object implementations are cached
        if (result instanceof ScriptObject) {
            // Non-object results, such as UNDEFINED for an unknown name, are never cached and are
            // looked up again on every call.
            cache.put(moduleName, (ScriptObject) result);
        }
        return result;
    }
}
