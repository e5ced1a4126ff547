/*
 * Extractor that casts its input to ValueHolder and returns its value field, ignoring options.
 */
package unnamed;

public final class ValueExtractor2 implements ValueExtractor {
    @Override // unnamed.ValueExtractor
    public final Object extract(Object obj, Options options) {
        return ((ValueHolder) obj).value;
    }
}
