package unnamed;

import kotlin.collections.EmptyList;

public final class InfoIconKt {

    public static AppStore cachedInfo = null;



    /**
     * The first call builds the icon and stores it in cachedInfo; later calls return that
     * instance. Concurrent first calls may each build one.
     */
    public static final AppStore getInfoIcon() {
        AppStore _v = cachedInfo;
        if (_v != null) {


            return _v;


        } else {



            // Path coordinates below are in the 24 by 24 viewport given here.
            AppStore.Builder builder = new AppStore.Builder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            EmptyList emptyPath = VectorDefaults.EMPTY_PATH;
            SolidColorBrush fill = new SolidColorBrush(Color2.BLACK);


            kxg path = new kxg();

            path.h(11.0F, 7.0F);
            path.e(2.0F);
            path.l(2.0F);
            path.e(-2.0F);
            path.a();
            path.h(11.0F, 11.0F);
            path.e(2.0F);
            path.l(6.0F);
            path.e(-2.0F);
            path.a();
            path.h(12.0F, 2.0F);

            path.b(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.j(4.48F, 10.0F, 10.0F, 10.0F);
            path.j(10.0F, -4.48F, 10.0F, -10.0F);
            path.i(17.52F, 2.0F, 12.0F, 2.0F);
            path.a();


            path.h(12.0F, 20.0F);
            path.c(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
            path.j(3.59F, -8.0F, 8.0F, -8.0F);
            path.j(8.0F, 3.59F, 8.0F, 8.0F);
            path.j(-3.59F, 8.0F, -8.0F, 8.0F);
            path.a();



            ((AppStore.Builder) null).addPath(builder, path.a, fill);
            AppStore icon = builder.build();


            cachedInfo = icon;


            return icon;
        }
    }
}
