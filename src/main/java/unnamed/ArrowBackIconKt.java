/*
 * Builds a 24 by 24 filled back-arrow vector icon with a black solid fill on the first call and
 * stores it in a static field, so later calls return that same ImageVector without rebuilding it.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.collections.EmptyList;

public final class ArrowBackIconKt {
    /**
     * Null until the first arrowBack call builds the icon; arrowBack fills it and returns it from
     * then on.
     */
    public static ImageVector cachedArrowBack;

    public static final ImageVector arrowBack() {
        ImageVector appStore = cachedArrowBack;
        if (appStore != null) {
            return appStore;
        }
        ImageVector.Builder builder = VectorIcons.builder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f);
        EmptyList emptyList = EmptyListHolder.EMPTY_LIST;
        Brush solidColorBrush = VectorIcons.solidColor(Color2.black);
        PathBuilder pathBuilder = new PathBuilder();
        // Traces the outline clockwise from (20,11): shaft top to (7.83,11), up to the head tip at
        // (12,4), down to the point (4,12), back to (12,20), then the lower shaft edge to (20,13),
        // closing at (20,11).
        pathBuilder.moveTo(20.0f, 11.0f);
        pathBuilder.horizontalLineTo(7.83f);
        pathBuilder.lineToRelative(5.59f, -5.59f);
        pathBuilder.lineTo(12.0f, 4.0f);
        pathBuilder.lineToRelative(-8.0f, 8.0f);
        pathBuilder.lineToRelative(8.0f, 8.0f);
        pathBuilder.lineToRelative(1.41f, -1.41f);
        pathBuilder.lineTo(7.83f, 13.0f);
        pathBuilder.horizontalLineTo(20.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.close();
        VectorIcons.addPath(builder, pathBuilder.getNodes(), solidColorBrush);
        ImageVector appStoreBuild = builder.build();
        cachedArrowBack = appStoreBuild;
        return appStoreBuild;
    }
}
