/*
 * Contract for a typed navigation destination: route, arguments, deep links and nav type.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public interface ComposeDestination<T> extends Titled {

    NavType getNavType();

    List<NamedValue> getArguments();

    void Content(StateHolder10<T> stateHolder10, androidx.compose.runtime.Composer composer, int i);

    List<NavDeepLink> getDeepLinks();

    /**
     * Turns the navigation Bundle into the typed value that Content receives through its state
     * holder.
     */
    T parseArgs(Bundle bundle);

    String getRoute();
}
