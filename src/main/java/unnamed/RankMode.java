package unnamed;

/**
 * Where the remote display shows the ranking; value is what its config carries.
 */
public enum RankMode {
    CENTER("center"),
    HIDE("hide");

    public final String value;

    RankMode(String value) {
        this.value = value;
    }
}
