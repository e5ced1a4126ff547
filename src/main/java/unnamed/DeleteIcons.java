/*
 * Builds a filled 24 by 24 trash-can vector icon on the first call and stores it in
 * cachedDeleteIcon. Every later call returns that same ImageVector.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.collections.EmptyList;

public final class DeleteIcons {
    public static ImageVector cachedDeleteIcon;

    public static final ImageVector getDeleteIcon() {
        if (cachedDeleteIcon != null) {
            return cachedDeleteIcon;
        }
        ImageVector.Builder builder = VectorIcons.builder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f);
        EmptyList clipPath = EmptyListHolder.EMPTY_LIST;
        Brush tint = VectorIcons.solidColor(Color2.black);
        PathBuilder pathDate = new PathBuilder();
        // The first subpath is the can body. From (6,19) it curves to a rounded bottom at (8,21),
        // runs across to (16,21) and rounds up to (18,19). It then rises to y 7, goes left to x 6
        // and drops 12 back to the start.
        pathDate.moveTo(6.0f, 19.0f);
        pathDate.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathDate.horizontalLineToRelative(8.0f);
        pathDate.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathDate.verticalLineTo(7.0f);
        pathDate.horizontalLineTo(6.0f);
        pathDate.verticalLineToRelative(12.0f);
        pathDate.close();
        // The second subpath is the lid, from x 5 to 19 and y 4 to 6, with a handle rising to y 3
        // between x 9.5 and 14.5.
        pathDate.moveTo(19.0f, 4.0f);
        pathDate.horizontalLineToRelative(-3.5f);
        pathDate.lineToRelative(-1.0f, -1.0f);
        pathDate.horizontalLineToRelative(-5.0f);
        pathDate.lineToRelative(-1.0f, 1.0f);
        pathDate.horizontalLineTo(5.0f);
        pathDate.verticalLineToRelative(2.0f);
        pathDate.horizontalLineToRelative(14.0f);
        pathDate.verticalLineTo(4.0f);
        pathDate.close();
        // Both subpaths go in as one node list filled with the solid black brush.
        VectorIcons.addPath(builder, pathDate.getNodes(), tint);
        ImageVector deleteIcon = builder.build();
        cachedDeleteIcon = deleteIcon;
        return deleteIcon;
    }
}
