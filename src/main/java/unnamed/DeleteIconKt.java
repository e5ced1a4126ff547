/*
 * Builds a 24 by 24 delete icon as a vector image with one black-filled path on first call and
 * keeps it in a static field, so later calls return that same instance. The path holds three
 * subpaths: an inner body rectangle, the lid, and the outer body with rounded bottom corners.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

public final class DeleteIconKt {
    public static ImageVector cachedIcon;

    public static final ImageVector getDeleteIcon() {
        ImageVector appStore = cachedIcon;
        // A non-null field means the icon was already built.
        if (appStore != null) {
            return appStore;
        }
        ImageVector.Builder builder = VectorIcons.builder("Outlined.Delete", 24.0f, 24.0f, 24.0f, 24.0f);
        EmptyList emptyData = EmptyListHolder.EMPTY_LIST;
        Brush fill = VectorIcons.solidColor(Color2.black);
        PathBuilder pathBuilder = new PathBuilder();
        // Inner rectangle from (16,9) down to y 19, left to x 8, up to y 9, and back right to
        // (16,9).
        pathBuilder.moveTo(16.0f, 9.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.horizontalLineTo(8.0f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        // From the current point (16,9) this moves by (-1.5,-6) to (14.5,3), where the lid begins.
        PathNode.RelativeMoveTo relativeMove = new PathNode.RelativeMoveTo(-1.5f, -6.0f);
        ArrayList<PathNode> nodes = (ArrayList<PathNode>) pathBuilder.getNodes();
        // The node goes into the same list later passed to addPath, between the nodes already
        // built and those appended below.
        nodes.add(relativeMove);
        pathBuilder.horizontalLineToRelative(-5.0f);
        pathBuilder.lineToRelative(-1.0f, 1.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.verticalLineTo(4.0f);
        // From (19,4) the lid runs left to x 15.5 and up diagonally to (14.5,3), which close joins
        // to the start.
        pathBuilder.horizontalLineToRelative(-3.5f);
        pathBuilder.lineToRelative(-1.0f, -1.0f);
        pathBuilder.close();
        // Outer body: left to x 6, down to y 19, rounded to (8,21), across to x 16, rounded up to
        // (18,19), then back up to y 7.
        pathBuilder.moveTo(18.0f, 7.0f);
        pathBuilder.horizontalLineTo(6.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.close();
        VectorIcons.addPath(builder, nodes, fill);
        return cachedIcon = builder.build();
    }
}
