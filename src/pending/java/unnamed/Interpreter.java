/*
 * Sets up a script runtime: a global context with no parent, a child context of it, and a module
 * registry reachable through the require function. The constructor registers one module and a
 * counter starting at 0. evaluate runs the statements in order and returns the last one's value,
 * or UNDEFINED when none are given.
 */
package unnamed;

public final class Interpreter {
    public final ScriptEvaluator scope = new ScriptEvaluator();
    public final ScriptContext globals = new ScriptContext(null, scope);
    public final ScriptContext localGlobals = globals.createChild();
    public final ModuleRegistry modules = new ModuleRegistry();
    public Interpreter(){
        globals.define("require",new RequireFunction(modules));
        modules.modules.put("internal.platform", new PlatformModule());
        globals.define("runtime.counter",new NumberValue(0.0));
    }
    public final ScriptValue evaluate(
            ScriptContext environment,
            ScriptNode... statements) {
        ScriptValue result = ScriptValue.UNDEFINED;
        for (ScriptNode statement : statements) {
            result = NodeConverter.convert(statement);
            // The globals are validated after each statement, not once at the end.
            ContextValidator.validate(globals);
            boolean isCustomResultType = result instanceof ControlValue;
            // Control values and functions are evaluated again in the given environment; any other
            // converted value is kept as it is.
            if (isCustomResultType || result instanceof ExecutableFunction) {
                result = scope.evaluate(environment, result);
            }
        }
        return result;
    }
}
