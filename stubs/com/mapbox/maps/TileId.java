/*
 * Stand-in for Mapbox maps' TileId (the Mapbox SDK does not resolve from Maven Central): a map
 * tile's zoom and column/row.
 */
package com.mapbox.maps;

public final class TileId {
    private final long z;
    private final long x;
    private final long y;

    public TileId(long z, long x, long y) {
        this.z = z;
        this.x = x;
        this.y = y;
    }

    public long getZ() {
        return z;
    }

    public long getX() {
        return x;
    }

    public long getY() {
        return y;
    }
}
