/*
 * Wraps a string and reports a single fixed type code through HasType.
 */
package unnamed;

public final class TypedStringPayload implements HasType {

    public final String value;

    public TypedStringPayload(String str) {
        this.value = str;
    }

    @Override
    public final int getType() {
        return 1852994675;
    }
}
