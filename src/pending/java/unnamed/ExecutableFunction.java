/*
 * Script function value holding parameter names, body nodes and its defining scope. evaluate binds
 * arguments in a child of that scope and runs the bodies in order until a ReturnResult appears.
 * Copies get new lists but share the scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ExecutableFunction extends ScriptObject {
    public final ArrayList<String> names;
    public final ArrayList<ScriptValue> bodies;
    public final ScriptContext scope;

    public ExecutableFunction(final String name, final ArrayList<ScriptValue> names, final List<ScriptValue> bodies, final ScriptContext scopeContext) {
        super(name);
        this.names = new ArrayList<String>();
        this.scope = scopeContext;
        if (!names.isEmpty()) {
            for (final ScriptValue n : names) {
                this.names.add(n.toStringValue());
            }
        }
        this.bodies = new ArrayList<ScriptValue>(bodies);
    }

    @Override
    public ScriptValue evaluate(final ScriptContext context, final List stack) {
        final ScriptContext scriptContext = this.scope.createChild();
        final Evaluator interpreter = scriptContext.evaluator;
        // Arguments are evaluated by the caller's evaluator in the caller's context but assigned
        // in the child scope. Example: names [a, b] with one argument binds a to it and b to
        // UNDEFINED; extra arguments are ignored.
        for (int i = 0; i < this.names.size(); ++i) {
            if (i < stack.size()) {
                final String name = this.names.get(i);
                final ScriptValue argument = (ScriptValue) stack.get(i);
                scriptContext.assign(name, context.evaluator.execute(context, argument));
            }
            else {
                scriptContext.assign(this.names.get(i), ScriptValue.UNDEFINED);
            }
        }
        for (final ScriptValue node : this.bodies) {
            ScriptValue remapping = interpreter.execute(scriptContext, node);
            // A RetryResult runs the same node just once more; a second RetryResult is not retried
            // and execution moves to the next node.
            if (remapping instanceof RetryResult) {
                remapping = interpreter.execute(scriptContext, node);
            }
            if (remapping instanceof ReturnResult) {
                return ((ReturnResult)remapping).value;
            }
        }
        // Running all bodies without a ReturnResult yields UNDEFINED.
        return ScriptValue.UNDEFINED;
    }

    @Override
    public ScriptValue getSelf() {
        return new ExecutableFunction(this);
    }

    public ExecutableFunction(final ExecutableFunction spec) {
        super(spec.name);
        this.names = new ArrayList<String>(spec.names.size());
        this.names.addAll(spec.names);
        this.bodies = new ArrayList<ScriptValue>(spec.bodies.size());
        this.bodies.addAll(spec.bodies);
        this.scope = spec.scope;
    }
}
