/*
 * Three value kinds, each tagged with a short code: 0, 1 and 255.
 */
package unnamed;

public enum ValueKind {
    NORMAL((short) 0),
    IRREGULAR((short) 1),
    INVALID((short) 255);

    public final short code;

    ValueKind(short value) {
        this.code = value;
    }
}
