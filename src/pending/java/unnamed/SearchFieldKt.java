/*
 * Composes a clickable search surface. It tracks changes to the modifier, enabled flag, click
 * callback and content, and falls back to the default timeline factory when its default bit is
 * set. The content is shown inside SearchSurface through a remembered composable lambda. A restart
 * lambda capturing all the arguments is stored so the function can recompose on its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SearchFieldKt {
    public static final void SearchField(Modifier modifier, boolean enabled, TimelineFactory timelineFactory, Function1 onClick, ComposableLambda content, Composer composer, int changed, int defaults) {
        ComposerImpl impl = composer.startRestartGroup(22059065);
        // Collect which parameters changed since the last composition.
        int dirty;
        // Each parameter takes a pair of bits in dirty. When the caller left them unset, the
        // composer compares the value and sets the higher bit for changed or the lower bit for
        // same; for example, a changed modifier sets 4 and an unchanged one sets 2.
        if ((changed & 6) == 0) {
            dirty = (impl.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.b(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // A defaulted timeline factory is always recorded with the lower bit, 128.
            dirty |= (defaults & 4) == 0 && impl.M(timelineFactory) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.z(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= impl.z(content) ? 16384 : 8192;
        }
        int unchanged = 0;
        // Skipping is possible only when every tracked pair reads as same, that is 2 | 16 | 128 |
        // 1024 | 8192 = 9362 under the mask; otherwise the body runs.
        if (impl.r(dirty & 1, (dirty & 9363) != 9362)) {
            impl.B0();
            // When bit 1 of changed is set and h0() is false, the default factory is not
            // reassigned. Only the defaulted factory's dirty bits are cleared.
            if ((changed & 1) != 0 && !impl.h0()) {
                impl.G();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else if ((defaults & 4) != 0) {
                timelineFactory = DefaultTimelineFactory.INSTANCE;
                // The mask -897 clears bits 128, 256 and 512, so a defaulted factory counts as
                // neither changed nor same.
                dirty &= -897;
            }
            impl.a0();
            // The click adapter is rebuilt only when onClick's bits read 2048 (changed) or nothing
            // has been remembered yet; otherwise the stored adapter is reused.
            int callbackChanged = (dirty & 7168) == 2048 ? 1 : unchanged;
            Object remembered = impl.y();
            if (callbackChanged != 0 || remembered == Composer.Companion.a) {
                remembered = new BooleanCallbackAdapter2(onClick);
                impl.s(remembered);
            }
            Function1 clickHandler = (Function1) remembered;
            // Only enabled's dirty bits (mask 112) are forwarded, ORed with 384 as given.
            SearchSurface.show(ModifierFactory.clickable(Modifier.companion.defaultModifier, enabled, null, clickHandler, 14).then(modifier), enabled, ComposeLambdas.remember(1973892172, new SearchFieldContent(enabled, timelineFactory, content), impl), impl, dirty & 112 | 384);
        } else {
            impl.G();
        }
        TimelineFactory usedTimelineFactory = timelineFactory;
        // When the composer returns no scope, no restart lambda is stored.
        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            scope.d = new SearchFieldRestart(modifier, enabled, usedTimelineFactory, onClick, content, changed, defaults);
        }
    }
}
