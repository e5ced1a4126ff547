/*
 * Records vector path commands in call order, with each method appending exactly one PathNode to
 * nodes. Absolute variants take coordinates, and the Relative variants take offsets from the
 * current point. Nothing is validated, merged or reordered, so nodes mirrors the calls exactly.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

public final class PathBuilder {
    /**
     * Starts with room for 32 nodes and grows past that as needed.
     */
    public final ArrayList<PathNode> nodes = new ArrayList<>(32);

    public final void close() {
        // Close is a shared singleton command
        this.nodes.add(PathNode.Close.INSTANCE);
    }

    /**
     * The arguments are two control points followed by the end point, given as x,y pairs.
     */
    public final void curveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.nodes.add(new PathNode.CurveTo(f, f2, f3, f4, f5, f6));
    }

    public final void curveToRelative(float f, float f2, float f3, float f4, float f5, float f6) {
        this.nodes.add(new PathNode.RelativeCurveTo(f, f2, f3, f4, f5, f6));
    }

    /**
     * Moves only along x; y keeps the current point's value.
     */
    public final void horizontalLineTo(float f) {
        this.nodes.add(new PathNode.HorizontalTo(f));
    }

    public final void horizontalLineToRelative(float f) {
        this.nodes.add(new PathNode.RelativeHorizontalTo(f));
    }

    public final void lineTo(float f, float f2) {
        this.nodes.add(new PathNode.LineTo(f, f2));
    }

    public final void lineToRelative(float f, float f2) {
        this.nodes.add(new PathNode.RelativeLineTo(f, f2));
    }

    public final void moveTo(float f, float f2) {
        this.nodes.add(new PathNode.MoveTo(f, f2));
    }

    /**
     * The first pair is the control point and the second is the end point.
     */
    public final void quadTo(float f, float f2, float f3, float f4) {
        this.nodes.add(new PathNode.QuadTo(f, f2, f3, f4));
    }

    public final void quadToRelative(float f, float f2, float f3, float f4) {
        this.nodes.add(new PathNode.RelativeQuadTo(f, f2, f3, f4));
    }

    public final void verticalLineTo(float f) {
        this.nodes.add(new PathNode.VerticalTo(f));
    }

    public final void verticalLineToRelative(float f) {
        this.nodes.add(new PathNode.RelativeVerticalTo(f));
    }
}
