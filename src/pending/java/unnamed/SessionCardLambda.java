/*
 * Captures the arguments of one Section call and replays them whenever it is invoked with a
 * Composer. The second Integer argument is only cast and null-checked through getClass. Its value
 * never reaches Section, which gets its mask from the stored changedFlags instead.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.SessionCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda: it calls CountToggleSection.Section again with the arguments captured from the
 * last call.
 */
public final class SessionCardLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final SessionCount session;
    public final boolean expanded;
    public final Function1 onClick;
    /**
     * Changed mask from the original call. It is final and never modified, so each replay starts
     * from the same bits.
     */
    public final int changedFlags;

    public SessionCardLambda(
        final Modifier modifier,
        final boolean enabled,
        final SessionCount session,
        final boolean expanded,
        final Function1 onClick,
        final int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.session = session;
        this.expanded = expanded;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The lowest bit is set on the captured flags before they are passed to
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Arguments go in the order they were captured, with the invoking composer placed just
        // before the mask.
        CountToggleSection.Section(modifier, enabled, session, expanded, onClick,
            composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
