package unnamed;

/**
 * How the remote display shows the data blocks; value is what its config carries.
 */
public enum BlockMode {
    FULL("full"),
    MINIMAL("minimal"),
    HIDE("hide");

    public final String value;

    BlockMode(String value) {
        this.value = value;
    }
}
