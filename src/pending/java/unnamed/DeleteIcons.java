package unnamed;

import kotlin.collections.EmptyList;

/**
 * Lazily built 24 by 24 filled delete icon, made of two closed subpaths.
 */
public final class DeleteIcons {
    public static AppStore cachedDeleteIcon;

    /**
     * The first call builds the icon and stores it in cachedDeleteIcon. Later calls return that
     * same instance until the field is cleared.
     */
    public static final AppStore getDeleteIcon() {
        if (cachedDeleteIcon != null) {
            return cachedDeleteIcon;
        }
        AppStore.Builder builder = new AppStore.Builder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        EmptyList clipPath = MaterialIcon.NONE;
        SolidColorBrush tint = new SolidColorBrush(Color2.black);
        PathBuilder pathDate = new PathBuilder();
        pathDate.lineTo(6.0f, 19.0f);
        pathDate.cubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathDate.relativeHorizontalLineTo(8.0f);
        pathDate.cubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathDate.verticalLineTo(7.0f);
        pathDate.horizontalLineTo(6.0f);
        pathDate.relativeVerticalLineTo(12.0f);
        pathDate.close();
        pathDate.lineTo(19.0f, 4.0f);
        pathDate.relativeHorizontalLineTo(-3.5f);
        pathDate.relativeMoveTo(-1.0f, -1.0f);
        pathDate.relativeHorizontalLineTo(-5.0f);
        pathDate.relativeMoveTo(-1.0f, 1.0f);
        pathDate.horizontalLineTo(5.0f);
        pathDate.relativeVerticalLineTo(2.0f);
        pathDate.relativeHorizontalLineTo(14.0f);
        pathDate.verticalLineTo(4.0f);
        pathDate.close();
        ((AppStore.Builder) null).addPath(builder, pathDate.nodes, tint);
        AppStore deleteIcon = builder.build();
        cachedDeleteIcon = deleteIcon;
        return deleteIcon;
    }
}
