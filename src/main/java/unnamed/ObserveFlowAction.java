/*
 * One-argument function that ignores its argument. It registers a LifecycleListSync built from the
 * captured back stack entry, status bar icon elements and light theme flag on that entry's
 * lifecycle, then returns a ListenerDisposable holding the same entry and observer.
 */
package unnamed;

import java.util.List;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;

public final class ObserveFlowAction implements Function1 {
    public final NavBackStackEntry $window;
    public final boolean $originalIsLightTheme;
    public final List $statusBarIconElements;

    public ObserveFlowAction(NavBackStackEntry window, List list, boolean lightTheme) {
        this.$window = window;
        this.$originalIsLightTheme = lightTheme;
        this.$statusBarIconElements = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavBackStackEntry window = this.$window;
        LifecycleListSync sync = new LifecycleListSync(window, this.$statusBarIconElements, this.$originalIsLightTheme);
        // Each invocation creates and registers a fresh observer, so calling it twice adds two.
        window.getLifecycle().addObserver(sync);
        return new ListenerDisposable(window, sync);
    }
}
