/*
 * Shared interface for script values, with singletons for undefined, null, true, false, the empty
 * string and the continue, break and return control markers. call dispatches a named operation
 * with a context and an argument list. The other methods convert the value to a boolean, double or
 * string, give an iterator, or return the underlying self.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
    public static final ScriptUndefined UNDEFINED = new ScriptUndefined();
    public static final ScriptNull NULL = new ScriptNull();
    public static final ScriptControl CONTINUE = new ScriptControl("continue");
    public static final ScriptControl BREAK = new ScriptControl("break");
    public static final ScriptControl RETURN = new ScriptControl("return");
    public static final ScriptBoolean TRUE = new ScriptBoolean(Boolean.TRUE);
    public static final ScriptBoolean FALSE = new ScriptBoolean(Boolean.FALSE);
    public static final ScriptString EMPTY = new ScriptString("");

    ScriptValue call(String str, ScriptContext scriptContext, ArrayList arrayList);

    Iterator getIterator();

    ScriptValue getSelf();

    Boolean toBoolean();

    Double toDouble();

    String toStringValue();
}
