/*
 * Packages one call to FeedCards.showActivitySessionFeed as a function of a Composer and an
 * Integer. Every invocation passes again the session, navigator, dialog flag, activity info,
 * dismiss callback and flag values captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.training.CompleteActivityInfo;
import com.jalrilia.training.Session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityCompleteComposable implements Function2 {
    public final CompleteActivityInfo activityInfo;
    public final int changed;
    public final int defaults;
    public final Function0 onDismiss;
    public final Session session;
    public final boolean showDialog;
    public final Navigator navigator;

    public ActivityCompleteComposable(Session session, Navigator navigator, boolean showDialog, CompleteActivityInfo completeActivityInfo, Function0 function0, int changed, int defaults) {
        this.session = session;
        this.navigator = navigator;
        this.showDialog = showDialog;
        this.activityInfo = completeActivityInfo;
        this.onDismiss = function0;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the captured flags before updateChangedFlags converts them, while
        // defaults is passed through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FeedCards.showActivitySessionFeed(this.session, this.navigator, this.showDialog, this.activityInfo, this.onDismiss, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
