/*
 * Point-to-segment helpers. projectionFraction divides the ConversionUtils.linearMap result by the
 * squared segment length from squaredDistance, then clamps the result to [0, 1].
 */
package unnamed;

public final class SegmentGeometry {
    public SegmentGeometry() {
    }

    public static double projectionFraction(double pointX, double pointY, double startX, double startY, double endX, double endY) {
        double fraction;
        // A zero-length segment would divide by zero, so its fraction is 0.
        if (startX == endX && startY == endY) {
            fraction = 0.0;
        } else {
            fraction = ConversionUtils.linearMap(pointY, startY, endY - startY, (pointX - startX) * (endX - startX)) / SegmentGeometry.squaredDistance(startX, startY, endX, endY);
        }
        // Clamping keeps the result on the segment: for example, a raw 1.4 returns 1.0 and a raw
        // -0.2 returns 0.0.
        if (fraction < 0.0) {
            return 0.0;
        }
        if (fraction > 1.0) {
            return 1.0;
        }
        return fraction;
    }

    public static double squaredDistance(double x1, double y1, double x2, double y2) {
        double distanceX = x1 - x2;
        double distanceY = y1 - y2;
        return (distanceY * distanceY) + (distanceX * distanceX);
    }
}
