/*
 * Mapper that returns the value field of its input, which must be a DataRecord.
 */
package unnamed;

public final class MapValueExtractor implements Mapper {
    @Override // unnamed.Mapper
    public final Object apply(Object p) {
        return ((DataRecord) p).value;
    }
}
