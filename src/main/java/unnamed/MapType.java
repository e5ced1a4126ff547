/*
 * Map display modes, each holding its lowercase string in value.
 */
package unnamed;

public enum MapType {

    PLAN("plan"),
    SATELLITE("satellite"),
    HYBRID("hybrid");

    public final String value;

    MapType(String type) {
        this.value = type;
    }
}
