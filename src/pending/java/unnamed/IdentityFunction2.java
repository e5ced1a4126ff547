/*
 * A script object whose evaluate ignores its context and arguments and always returns itself.
 */
package unnamed;

import java.util.List;

public final class IdentityFunction2 extends ScriptObject {
    public IdentityFunction2(String str) {
        super(str);
    }

    @Override
    public final ScriptValue evaluate(ScriptContext scriptContext, List list) {
        return this;
    }
}
