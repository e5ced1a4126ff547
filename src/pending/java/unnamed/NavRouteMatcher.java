/*
 * Matches a route string against the xue currently held in graphState. The route is appended to a
 * fixed android-app navigation URI base and passed with the stored arguments to the xue's d(). On
 * a match, the result is wrapped in a dve.b carrying the bundle, the xue's l flag and the count
 * from b(uri).
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class NavRouteMatcher {
    public String currentRoute;
    public l8m graphState;
    /**
     * deepLinks is created empty here and is never read by matchRoute.
     */
    public final ArrayList deepLinks;
    public final LinkedHashMap arguments;
    public final dve navController;
    public int selectedIndex;

    public NavRouteMatcher(dve navController) {
        this.navController = navController;
        this.deepLinks = new ArrayList<>();
        this.arguments = new LinkedHashMap<>();
    }

    /**
     * Returns null when graphState is unset, when its value is null, or when d() gives no bundle.
     */
    public final dve.b matchRoute(String route) {
        // getClass() throws NullPointerException for a null route before any lookup.
        route.getClass();
        l8m graphState = this.graphState;
        if (graphState != null) {
            xue deepLink = (xue) graphState.getValue();
            if (deepLink != null) {
                int flags = dve.f;
                Uri uri = Uri.parse("android-app://androidx.navigation/".concat(route));
                uri.getClass();
                Bundle bundle = deepLink.d(uri, this.arguments);
                if (bundle != null) {
                    int matchingArgs = deepLink.b(uri);
                    boolean exactMatch = deepLink.l;
                    dve navigationState = this.navController;
                    // The last two arguments are always false and -1 for matches made here.
                    return new dve.b(navigationState, bundle, exactMatch, matchingArgs, false, -1);
                }
            }
        }
        return null;
    }
}
