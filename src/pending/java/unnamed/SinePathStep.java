/*
 * Path step that draws a quarter arc starting at 180 degrees, then a line along the x axis, both
 * scaled by the interpolation factor.
 */
package unnamed;

public final class SinePathStep extends CornerPathStep {
    @Override
    public final void buildPath(PathBuilder pathBuilder, float size, float interpolation) {
        float scaledSize = interpolation * size;
        pathBuilder.arcTo(scaledSize, 180f, 90f);
        double sin = Math.sin(Math.toRadians(90.0));
        double scaled = scaledSize;
        // With size 10 and interpolation 0.5, scaledSize is 5, so the line goes to (5, 0).
        pathBuilder.lineTo((float)(sin * scaled), (float)(Math.sin(Math.toRadians(0.0)) * scaled));
    }
}
