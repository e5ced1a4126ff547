package unnamed;

import kotlin.collections.EmptyList;

public final class ArrowBackIconKt {
    public static AppStore cachedArrowBack;

    /**
     * Built on the first call and cached in a static field, so later calls return the same
     * instance. Size and viewport are 24 by 24.
     */
    public static final AppStore arrowBack() {
        AppStore appStore = cachedArrowBack;
        if (appStore != null) {
            return appStore;
        }
        AppStore.Builder builder = new AppStore.Builder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        EmptyList emptyList = EmptyListHolder.EMPTY_LIST;
        SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.BLACK);
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.lineTo(20.0f, 11.0f);
        pathBuilder.horizontalLineTo(7.83f);
        pathBuilder.relativeMoveTo(5.59f, -5.59f);
        pathBuilder.moveTo(12.0f, 4.0f);
        pathBuilder.relativeMoveTo(-8.0f, 8.0f);
        pathBuilder.relativeMoveTo(8.0f, 8.0f);
        pathBuilder.relativeMoveTo(1.41f, -1.41f);
        pathBuilder.moveTo(7.83f, 13.0f);
        pathBuilder.horizontalLineTo(20.0f);
        pathBuilder.relativeVerticalLineTo(-2.0f);
        pathBuilder.close();
        ((AppStore.Builder) null).addPath(builder, pathBuilder.commands, solidColorBrush);
        AppStore appStoreBuild = builder.build();
        cachedArrowBack = appStoreBuild;
        return appStoreBuild;
    }
}
