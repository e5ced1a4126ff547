/*
 * String-keyed store of ScriptValue entries, with a membership check, a lookup and a write.
 */
package unnamed;

public interface KeyValueStore2 {
    boolean contains(String str);

    ScriptValue get(String str);

    void put(String str, ScriptValue scriptValue);
}
