package unnamed;

/**
 * How the remote display shows the chart; value is what its config carries.
 */
public enum ChartMode {
    FULL("full"),
    CENTER("center"),
    HIDE("hide");

    public final String value;

    ChartMode(String value) {
        this.value = value;
    }
}
