/*
 * Builds a 24-unit outlined info icon once, a filled dot and bar inside a circular ring, and keeps
 * it in a static field so later calls return the same ImageVector.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.collections.EmptyList;

public final class InfoIconKt {

    public static ImageVector cachedInfo = null;



    public static final ImageVector getInfoIcon() {
        ImageVector _v = cachedInfo;
        if (_v != null) {


            return _v;


        } else {



            ImageVector.Builder builder = VectorIcons.builder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f);
            EmptyList emptyPath = EmptyListHolder.EMPTY_LIST;
            Brush fill = VectorIcons.solidColor(Color2.black);


            PathBuilder path = new PathBuilder();

            // Two closed rectangles form the mark: a 2 by 2 dot at (11, 7) and a 2 by 6 bar at
            // (11, 11).
            path.moveTo(11.0F, 7.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.close();
            path.moveTo(11.0F, 11.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(-2.0F);
            path.close();
            // Outer circle of radius 10 around (12, 12), starting and ending at the top point (12,
            // 2).
            path.moveTo(12.0F, 2.0F);

            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
            path.close();


            // Inner circle of radius 8, traced in the opposite direction from the outer one, so
            // its interior stays unfilled apart from the two rectangles and a ring 2 units wide
            // remains.
            path.moveTo(12.0F, 20.0F);
            path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
            path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
            path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
            path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
            path.close();



            VectorIcons.addPath(builder, path.getNodes(), fill);
            ImageVector icon = builder.build();


            cachedInfo = icon;


            return icon;
        }
    }
}
