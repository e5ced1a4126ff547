package unnamed;

/**
 * The point that RectGeometry.hitTestRects fills in, rounded to whole units.
 */
public final class IntersectionPoint {
    public long x;
    public long y;
}
