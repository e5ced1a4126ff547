/*
 * Creates cubic Bézier curves once at class load and exposes three of them as constants.
 */
package unnamed;

public final class StatusColors {
    public static final CubicBezier errorColor;
    public static final CubicBezier overlayColor;
    public static final CubicBezier successColor;

    static {
        new CubicBezier(0.2f, 0.0f, 0.0f, 1.0f);
        overlayColor = new CubicBezier(0.3f, 0.0f, 0.8f, 0.15f);
        successColor = new CubicBezier(0.05f, 0.7f, 0.1f, 1.0f);
        new CubicBezier(0.4f, 0.0f, 0.2f, 1.0f);
        new CubicBezier(0.4f, 0.0f, 1.0f, 1.0f);
        new CubicBezier(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicBezier(0.0f, 0.0f, 1.0f, 1.0f);
        // Same control points as the first curve built above, but held as a separate instance.
        errorColor = new CubicBezier(0.2f, 0.0f, 0.0f, 1.0f);
        new CubicBezier(0.3f, 0.0f, 1.0f, 1.0f);
        new CubicBezier(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
