package unnamed;

import android.content.Context;

/**
 * The application's module: the Application that the app component and its subcomponents hand
 * to the classes they build.
 */
public final class AppModule {
    public final Context applicationContext;

    public AppModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
