package unnamed;

/**
 * A unique marker object told apart by identity; the symbol only names it in toString.
 */
public final class SentinelMarker {
    public final String symbol;
    public final int kind;

    public SentinelMarker(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "<" + this.symbol + ">";
    }
}
