/*
 * Animator evaluator that moves a map point between two stored Mercator coordinates. evaluate
 * turns the fraction into a progress value r along a hyperbolic curve. It places the point at r of
 * the way from start to end, then unprojects it to a geographic point at the fixed zoom.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MercatorCoordinate;

public final class FlyToEvaluator implements TypeEvaluator {
    public final MapProjectionHolder projection;
    public final double arcLength;
    public final MercatorCoordinate startCoordinate;
    public final MercatorCoordinate endCoordinate;
    public final double zoom;
    public final boolean isInstant;
    public final double startScale;
    /**
     * Holds the constructor's startWorldSize argument, which serves as u in the curve.
     */
    public final double startZoomLevel;
    public final double tileSize;

    public FlyToEvaluator(MapProjectionHolder mapProjection, double arcLength, MercatorCoordinate start, MercatorCoordinate end, double zoom, boolean isInstant, double startScale, double startWorldSize, double tileSize) {
        this.projection = mapProjection;
        this.arcLength = arcLength;
        this.startCoordinate = start;
        this.endCoordinate = end;
        this.zoom = zoom;
        this.isInstant = isInstant;
        this.startScale = startScale;
        this.startZoomLevel = startWorldSize;
        this.tileSize = tileSize;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Point startPoint = (Point) startValue;
        Point endPoint = (Point) endValue;
        double r;
        // A NaN fraction is treated as the start of the animation.
        float adjustedFraction = Float.isNaN(fraction) ? 0.0f : fraction;
        double sm = adjustedFraction * arcLength;
        // A fraction of 1 pins r to exactly 1, so the animation ends on the end coordinate;
        // isInstant otherwise keeps r at 0, the start.
        if (adjustedFraction == 1.0f) {
            r = 1.0d;
        } else if (isInstant) {
            r = 0.0d;
        } else {
            double rho = 1.42d;
            double u = startZoomLevel;
            double w0 = startScale;
            double ds = rho * sm;
            double coshU = Math.cosh(u);
            double tanhSUds = Math.tanh(u + ds);
            // r = w0·(cosh u·tanh(u + ρ·s) − sinh u) / 2.0164 / tileSize, where 2.0164 equals 1.42
            // × 1.42 and s is the fraction times arcLength.
            double r02 = ((coshU * tanhSUds) - Math.sinh(u)) * w0;
            double tileCount = tileSize;
            r = (r02 / 2.0164d) / tileCount;
        }
        // Example: start x 0.2, end x 0.6 and r 0.5 give 0.4; y is interpolated the same way.
        double x = (endCoordinate.getX() - startCoordinate.getX()) * r;
        double startX = startCoordinate.getX();
        double moveX = x + startX;
        double x2 = (endCoordinate.getY() - startCoordinate.getY()) * r;
        double startY = startCoordinate.getY();
        double moveY = x2 + startY;
        return projection.map.unproject(new MercatorCoordinate(moveX, moveY), zoom);
    }

}
