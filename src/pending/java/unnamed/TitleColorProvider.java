/*
 * Singleton color provider that always answers with the highlight color; drawZoneLabel remembers
 * it for its value text.
 */
package unnamed;

public final class TitleColorProvider implements ColorProvider {
    public static final TitleColorProvider INSTANCE = new TitleColorProvider();

    @Override
    public final long getColor() {
        int marker = Color2.companionMarker;
        return Color2.highlight;
    }
}
