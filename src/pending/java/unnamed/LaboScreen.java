/*
 * Singleton navigation screen with route and label "labo_screen" and no arguments. It has a single
 * deep link and returns Unit as its parsed arguments. Its content renders LaboScreenContent in the
 * holder's scope inside a restartable group.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class LaboScreen implements Screen {
    /**
     * Shared instance; the class holds no state.
     */
    public static final LaboScreen instance = new LaboScreen();

    @Override
    public final DeepLinkType getNavType() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override
    public final String getRoute() {
        return "labo_screen";
    }

    @Override
    public final String getLabel() {
        return "labo_screen";
    }

    @Override
    public final List<NamedValue> getArguments() {
        return EmptyList.b;
    }

    @Override
    public final List<DeepLink> getDeepLinks() {
        // The uri must be set before build() is called. Without it, no deep link is built.
        UriDeepLinkBuilder navDeepLinkBuilder = new UriDeepLinkBuilder();
        navDeepLinkBuilder.uriPattern = "com.example.training://new_training_screen";
        Unit blockSetter = Unit.a;
        // Builds a new one-element list on every call.
        return ListUtils.listOf(navDeepLinkBuilder.build());
    }

    @Override
    public final Object parseArgs(Bundle bundle) {
        // The bundle is ignored because the screen takes no arguments.
        return Unit.a;
    }

    @Override
    public final void Content(StateHolder10<Unit> stateHolder10, androidx.compose.runtime.a composer, int i) {
        stateHolder10.getClass();
        androidx.compose.runtime.c restartComposer = composer.j(1053933676);
        // The holder's slot gets 4 when M returns true and 2 otherwise, merged with the caller's
        // flags.
        int i2 = i | (restartComposer.M(stateHolder10) ? 4 : 2);
        // The second condition is false only when the low two bits are exactly 2, meaning bit 0 is
        // clear and M returned false.
        if (restartComposer.r(i2 & 1, (i2 & 3) != 2)) {
            LaboScreenContent.show(stateHolder10.getScope(), restartComposer, 0);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f restartScope = restartComposer.b0();
        if (restartScope != null) {
            // Captures this screen, the holder and the original flags i.
            restartScope.d = new SwitchComposableLambda(this, stateHolder10, i);
        }
    }
}
