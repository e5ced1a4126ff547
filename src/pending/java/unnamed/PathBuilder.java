package unnamed;

import java.util.ArrayList;

/**
 * Stores path commands exactly in call order. The initial capacity of 32 grows as needed, and
 * nothing checks that a path begins with moveTo.
 */
public final class PathBuilder {
    public final ArrayList<PathCommand> nodes = new ArrayList<>(32);

    public final void close() {
        // Close is a shared singleton command
        this.nodes.add(PathCommand.Close.instance);
    }

    public final void curveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.nodes.add(new PathCommand.CurveTo(f, f2, f3, f4, f5, f6));
    }

    /**
     * The relative variants store offsets from the current point instead of absolute coordinates.
     */
    public final void curveToRelative(float f, float f2, float f3, float f4, float f5, float f6) {
        this.nodes.add(new PathCommand.RelativeCurveTo(f, f2, f3, f4, f5, f6));
    }

    public final void horizontalLineTo(float f) {
        this.nodes.add(new PathCommand.HorizontalTo(f));
    }

    public final void horizontalLineToRelative(float f) {
        this.nodes.add(new PathCommand.RelativeHorizontalTo(f));
    }

    public final void lineTo(float f, float f2) {
        this.nodes.add(new PathCommand.LineTo(f, f2));
    }

    public final void lineToRelative(float f, float f2) {
        this.nodes.add(new PathCommand.RelativeLineTo(f, f2));
    }

    public final void moveTo(float f, float f2) {
        this.nodes.add(new PathCommand.MoveTo(f, f2));
    }

    public final void quadTo(float f, float f2, float f3, float f4) {
        this.nodes.add(new PathCommand.QuadTo(f, f2, f3, f4));
    }

    public final void quadToRelative(float f, float f2, float f3, float f4) {
        this.nodes.add(new PathCommand.RelativeQuadTo(f, f2, f3, f4));
    }

    public final void verticalLineTo(float f) {
        this.nodes.add(new PathCommand.VerticalTo(f));
    }

    public final void verticalLineToRelative(float f) {
        this.nodes.add(new PathCommand.RelativeVerticalTo(f));
    }
}
