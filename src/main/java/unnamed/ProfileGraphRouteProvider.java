/*
 * A Function0 that returns the same CurrentUserProfileGraph destination singleton on every call.
 */
package unnamed;

import com.dalnoren.sdk.ui.OctopusDestination;

import kotlin.jvm.functions.Function0;

public final class ProfileGraphRouteProvider implements Function0 {

    @Override
    public final Object invoke() {
        return OctopusDestination.CurrentUserProfileGraph.INSTANCE;
    }
}
