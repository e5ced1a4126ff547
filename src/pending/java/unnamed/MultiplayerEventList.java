/*
 * Composes the multiplayer event list inside a CardContainer. From the events it keeps two
 * MutableState holders, one built from DispatchAction5 and one from EventListCalculation. It wraps
 * onClick in a NullArgAction for the container's click and builds the card body from onClick and
 * both holders. These cache steps run in a fixed order inside the branch. After either branch, a
 * non-null scope from b0 gets a ListContentInvoker2 holding the original arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class MultiplayerEventList {
    public static final void MultiplayerEventListContent(List<MultiplayerEvent> events, Function1<? super MultiplayerEvent, Unit> onClick, Composer composer, int changed) {
        // A null onClick throws NullPointerException before the composer is used.
        onClick.getClass();
        androidx.compose.runtime.c composerImpl = composer.j(-559326566);
        // dirty combines the caller's changed flags with 4 or 2 from the events check and 32 or 16
        // from the onClick check. For example, changed 0 with both checks true gives 36.
        int dirty = changed | (composerImpl.M(events) ? 4 : 2) | (composerImpl.z(onClick) ? 32 : 16);
        // (dirty & 19) != 18 is false only when bits 1 and 4 are set and bit 0 is clear; dirty 18
        // is one such value.
        if (composerImpl.r(dirty & 1, (dirty & 19) != 18)) {
            events.isEmpty();
            Object cachedHolder1 = composerImpl.y();
            Composer$a_2$a empty = Composer.a_2.a;
            // Both holders are created on the first composition and again whenever the events
            // list changes.
            boolean eventsChanged = (dirty & 14) == 4;
            if (eventsChanged || cachedHolder1 == empty) {
                cachedHolder1 = androidx.compose.runtime.i.e(new DispatchAction5(events, 2));
                composerImpl.s(cachedHolder1);
            }
            MutableState holder1 = (MutableState) cachedHolder1;

            Object cachedHolder2 = composerImpl.y();
            if (eventsChanged || cachedHolder2 == empty) {
                cachedHolder2 = androidx.compose.runtime.i.e(new EventListCalculation(events, 1));
                composerImpl.s(cachedHolder2);
            }
            MutableState holder2 = (MutableState) cachedHolder2;

            // Bits 4 to 6 describe onClick: dirty 36 gives 36 & 112 = 32, so a new NullArgAction
            // is built, while dirty 18 gives 16, so the cached value is kept unless it is the
            // empty marker.
            boolean changed2 = (dirty & 112) == 32;
            Object cachedOnClick = composerImpl.y();
            if (changed2 || cachedOnClick == empty) {
                cachedOnClick = new NullArgAction(onClick);
                composerImpl.s(cachedOnClick);
            }
            // The card body captures onClick and both holders directly, while the container's own
            // click goes through the cached NullArgAction.
            SurfaceCardKt.CardContainer((Function0) cachedOnClick, 8.0f, false, null, ComposeLambdas.rememberComposableLambda(1808329940, new EventListCardContent(onClick, holder1, holder2), composerImpl), composerImpl, 24624, 12);
        } else {
            composerImpl.G();
        }
        // This runs after either branch. The ListContentInvoker2 is given the caller's original
        // changed value, not dirty.
        androidx.compose.runtime.f scope = composerImpl.b0();
        if (scope != null) {
            scope.d = new ListContentInvoker2(changed, events, onClick);
        }
    }
}
