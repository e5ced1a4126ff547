/*
 * Five map kinds, each carrying a fixed int code from 0 to 4.
 */
package unnamed;

public enum MapType {
    NONE(0),
    NORMAL(1),
    SATELLITE(2),
    TERRAIN(3),
    HYBRID(4);

    public final int code;

    MapType(int code) {
        this.code = code;
    }
}
