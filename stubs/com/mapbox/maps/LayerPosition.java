/*
 * Stand-in for Mapbox maps' LayerPosition (the Mapbox SDK does not resolve from Maven Central):
 * where a layer goes, above or below another layer or at an index.
 */
package com.mapbox.maps;

import java.util.Objects;

public final class LayerPosition {
    private final String above;
    private final String below;
    private final Integer at;

    public LayerPosition(String above, String below, Integer at) {
        this.above = above;
        this.below = below;
        this.at = at;
    }

    public String getAbove() {
        return above;
    }

    public String getBelow() {
        return below;
    }

    public Integer getAt() {
        return at;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LayerPosition)) {
            return false;
        }
        LayerPosition p = (LayerPosition) o;
        return Objects.equals(p.above, above) && Objects.equals(p.below, below) && Objects.equals(p.at, at);
    }

    @Override
    public int hashCode() {
        return Objects.hash(above, below, at);
    }
}
