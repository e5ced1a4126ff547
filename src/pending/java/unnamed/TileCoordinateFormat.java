/*
 * Formats a packed long tile coordinate as prefix, level, x and y separated by slashes, then
 * suffix; toString returns the name.
 */
package unnamed;

public final class TileCoordinateFormat extends CoordinateFormat {
    @Override
    public final String formatCoordinate(long coordinate) {
        // coordinate >> 58 keeps the top six bits, sign-extended, so 3L << 58 gives 3, while x and
        // y come from TileIndex.
        return getPrefix() + (int) (coordinate >> 58) + "/" + TileIndex.x(coordinate) + "/" + TileIndex.y(coordinate) + suffix;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public TileCoordinateFormat(String name, int minZoom, int maxZoom, int tileSize, String extension, String[] baseUrls, int flags) {
        super(name, minZoom, maxZoom, tileSize, extension, baseUrls, flags);
    }

    public TileCoordinateFormat(String name, int minZoom, int maxZoom, int tileSize, String extension, String[] baseUrls, ConstructorMarker marker) {
        super(name, minZoom, maxZoom, tileSize, extension, baseUrls, marker);
    }
}
