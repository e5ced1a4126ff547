package unnamed;

/**
 * How the remote display shows the map; value is what its config carries.
 */
public enum MapMode {
    FULL("full"),
    HIDE("hide");

    public final String value;

    MapMode(String value) {
        this.value = value;
    }
}
