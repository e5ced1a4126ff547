/*
 * Enum of units, each holding the short symbol shown for it.
 */
package unnamed;

public enum DistanceUnit {
    METERS("m"),
    KILOMETER("km"),
    SECONDS("s");

    public final String symbol;

    DistanceUnit(String symbol) {
        this.symbol = symbol;
    }
}
