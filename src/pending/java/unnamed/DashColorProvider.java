/*
 * Singleton color provider returning the highlight color; drawEmptyZone remembers it for its "--"
 * placeholder.
 */
package unnamed;

public final class DashColorProvider implements ColorProvider {
    public static final DashColorProvider INSTANCE = new DashColorProvider();

    @Override
    public final long getColor() {
        int marker = Color2.companionMarker;
        return Color2.highlight;
    }
}
