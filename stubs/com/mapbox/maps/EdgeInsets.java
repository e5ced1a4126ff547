/*
 * Stand-in for Mapbox maps' EdgeInsets (the Mapbox SDK does not resolve from Maven Central).
 */
package com.mapbox.maps;

import java.util.Objects;

/**
 * Lacks the SDK's field-listing toString, so logging insets prints only class name and hash.
 */
public final class EdgeInsets {
    private final double top;
    private final double left;
    private final double bottom;
    private final double right;

    public EdgeInsets(double top, double left, double bottom, double right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    public double getTop() {
        return top;
    }

    public double getLeft() {
        return left;
    }

    public double getBottom() {
        return bottom;
    }

    public double getRight() {
        return right;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EdgeInsets)) {
            return false;
        }
        EdgeInsets e = (EdgeInsets) o;
        return e.top == top && e.left == left && e.bottom == bottom && e.right == right;
    }

    @Override
    public int hashCode() {
        return Objects.hash(top, left, bottom, right);
    }
}
