/*
 * Single-method conversion from a ScriptValue into a ScriptContext.
 */
package unnamed;

public interface Converter {
    ScriptContext convert(ScriptValue value);
}
