/*
 * Mutable holder for one navigation request. It keeps a NavOptions builder with enter, pop-enter
 * and pop-exit animations set to -1, plus a target route name, destination, pending index and
 * flags. popTo and setPendingIndex each record a target and clear navigating.
 */
package unnamed;

import androidx.navigation.NavOptions;

import com.dalnoren.sdk.ui.OctopusDestination;

public final class NavigationState2 {
    public final NavOptions.Builder routeBuilder;
    public String routeName;
    public OctopusDestination destination;
    public int pendingIndex;
    public boolean popped;
    public boolean navigating;
    public boolean saveState;
    public boolean restoreState;

    public NavigationState2() {
        NavOptions.Builder routeBuilder = new NavOptions.Builder();
        routeBuilder.setEnterAnim(-1);
        routeBuilder.setPopEnterAnim(-1);
        routeBuilder.setPopExitAnim(-1);
        this.routeBuilder = routeBuilder;
        // -1 marks that no index has been set yet by setPendingIndex.
        this.pendingIndex = -1;
    }

    public final void popTo(final String routeName) {
        // A null route is ignored without any effect. An empty route is logged through
        // DeepLinkErrorLogger and leaves the stored route and flags unchanged.
        if (routeName != null) {
            if (!routeName.isEmpty()) {
                this.routeName = routeName;
                this.navigating = false;
            }
            else {
                DeepLinkErrorLogger.logError("Cannot pop up to an empty route");
            }
        }
    }
    public final void setPendingIndex(final int pendingIndex) {
        this.pendingIndex = pendingIndex;
        this.navigating = false;
    }
}
