/*
 * Base class for named script objects that keep a map of properties: lookups of absent keys yield
 * UNDEFINED, storing null deletes a key, and equals and hashCode depend on the name alone. Method
 * calls other than toString go to MethodDispatcher.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ScriptObject implements ScriptValue, KeyValueStore2 {

    public final String name;
    public final HashMap properties = new HashMap<>();

    public ScriptObject(String str) {
        this.name = str;
    }

    public abstract ScriptValue evaluate(ScriptContext scriptContext, List list);

    @Override
    public final ScriptValue call(String str, ScriptContext scriptContext, ArrayList arrayList) {
        // Only the exact name toString is handled here, returning the object's name; any other
        // name, such as keys, goes to the dispatcher with the context and arguments.
        return "toString".equals(str) ? new StringValue(this.name) : MethodDispatcher.dispatch(this, new StringValue(str), scriptContext, arrayList);
    }

    @Override
    public final boolean contains(String str) {
        return this.properties.containsKey(str);
    }

    @Override
    public final void put(String str, ScriptValue scriptValue) {
        HashMap hashMap = this.properties;
        // Because null is never stored, containsKey in get and contains reflects exactly the keys
        // that hold a value.
        if (scriptValue == null) {
            hashMap.remove(str);
        } else {
            hashMap.put(str, scriptValue);
        }
    }

    @Override
    public final ScriptValue get(String str) {
        HashMap hashMap = this.properties;
        return hashMap.containsKey(str) ? (ScriptValue) hashMap.get(str) : ScriptValue.UNDEFINED;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScriptObject)) {
            return false;
        }
        String str = this.name;
        // Two objects with null names are never equal unless they are the same instance.
        if (str != null) {
            return str.equals(((ScriptObject) obj).name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // A null name hashes to 0, consistent with equals comparing names.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public ScriptValue getSelf() {
        return this;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double toDouble() {
        // Any object converts to NaN numerically but to true as a boolean.
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final String toStringValue() {
        return this.name;
    }

    @Override
    public final Iterator getIterator() {
        return new KeyIterator(this.properties.keySet().iterator());
    }
}
