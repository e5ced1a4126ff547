/*
 * Converter that returns the result of copying the held context, with the value stored under the
 * tag and the tag marked TRUE in its values map.
 */
package unnamed;

public final class TaggedRequestModifier implements Converter {
    public final ScriptContext context;
    public final String tag;

    public TaggedRequestModifier(ScriptContext ctx, String t) {
        this.context = ctx;
        this.tag = t;
    }

    @Override
    public final ScriptContext convert(ScriptValue value) {
        ScriptContext np = this.context.copy();
        np.put(tag, value);
        np.values.put(tag, Boolean.TRUE);
        return np;
    }
}
