/*
 * Singleton screen with route and label both "octopus_screen", no arguments, no deep links and the
 * default navigation type; parseArgs ignores the bundle. Content passes the holder's scope to
 * HomeDestinationHolder.showHome.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class OctopusScreen implements Screen {
    public static final OctopusScreen INSTANCE = new OctopusScreen();

    @Override
    public DeepLinkType getNavType() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override
    public String getLabel() {
        return "octopus_screen";
    }

    @Override
    public List<ScreenArgument> getArguments() {
        return EmptyList.b;
    }

    @Override
    public void Content(StateHolder10<Unit> holder, androidx.compose.runtime.a composer, int changed) {
        StateHolder10<Unit> view2 = holder;
        androidx.compose.runtime.c comp1 = composer.j(1376916738);
        // 4 is ORed in when the holder check is true and 2 otherwise. For example, changed 0 with
        // a false check gives 2, and (2 & 3) != 2 is false.
        int int$iv = (comp1.M(view2) ? 4 : 2) | changed;
        if (comp1.r(int$iv & 1, (int$iv & 3) != 2)) {
            HomeDestinationHolder.showHome(view2.getScope(), comp1, 0);
        } else {
            comp1.G();
        }
        androidx.compose.runtime.f updateScope = comp1.b0();
        // When a scope comes back, it stores a SwitchingComposeInvoker holding this screen,
        // changed and the holder.
        if (updateScope != null) {
            updateScope.d = new SwitchingComposeInvoker(this, changed, 0, view2);
        }
    }

    @Override
    public List<ScreenDeepLink> getDeepLinks() {
        return EmptyList.b;
    }

    @Override
    public Object parseArgs(Bundle bundle) {
        return Unit.a;
    }

    @Override
    public String getRoute() {
        return "octopus_screen";
    }
}
