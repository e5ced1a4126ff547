/*
 * Screen composable for one sport. Unless defaults are still valid, it loads a multiplayer session
 * view model from the current ViewModelStoreOwner, then collects four of its state flows with
 * lifecycle awareness, launches a tracking effect and a sport-selection effect, and lays out a
 * scaffold with a top bar and a body. It ends by registering a restart lambda with the same
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerDefaults;

import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class SportScreenKt2 {
    public static final void SportScreen(AppNavigator navigator, JalriliaSport jalriliaSport, MultiplayerSessionViewModel multiplayerSessionViewModel, Composer composer, int i) {
        // A null navigator throws here, before any group is started.
        navigator.getClass();
        Composer composerImpl = composer.startRestartGroup(879830371);
        // Together with the caller's mask, the navigator adds 4 or 2, the sport adds 32 or 16 (a
        // null sport compares as -1) and the view model always 128.
        int flags = (composerImpl.changed(navigator) ? 4 : 2) | i | (composerImpl.changed(jalriliaSport == null ? -1 : jalriliaSport.ordinal()) ? 32 : 16) | 128;
        MultiplayerSessionViewModel multiplayerSessionViewModel2;
        // Example: navigator unchanged (2), sport unchanged (16) and 128 make 146, so with the
        // caller's bit 0 clear the composer may skip the body.
        if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
            composerImpl.startDefaults();
            int i2;
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // -897 is ~896, which clears bits 7 to 9 and drops the view model's state from the
                // mask.
                i2 = flags & (-897);
                multiplayerSessionViewModel2 = multiplayerSessionViewModel;
            } else {
                ModelStoreOwner storeOwner = StoreOwnerLocal.current(composerImpl);
                // Loading the view model needs a store owner, so its absence raises an error
                // instead.
                if (storeOwner == null) {
                    CoroutineErrors.raise("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelProvider.Factory factory = FactoryResolver.resolve(DefaultFactoryProvider.defaultFactory(storeOwner), composerImpl);
                ModelExtras extras = DefaultFactoryProvider.defaultExtras(storeOwner);
                multiplayerSessionViewModel2 = (MultiplayerSessionViewModel) ModelLoader.load(Reflection.a(MultiplayerSessionViewModel.class), storeOwner, factory, extras, composerImpl);
                i2 = flags & (-897);
            }
            composerImpl.endDefaults();
            Context context = (Context) composerImpl.consume(CompositionLocals.LocalContext);
            AnalyticsTracker2 analyticsTracker2 = (AnalyticsTracker2) composerImpl.consume(TrackerLocals.LocalTracker);
            StateHolder mutableStateLifecycleAwareCollectAsStateBlocking = LifecycleCollector2.collectStateAtLifecycle(multiplayerSessionViewModel2.sessionState, composerImpl);
            StateHolder mutableStateLifecycleAwareCollectAsStateBlocking2 = LifecycleCollector2.collectStateAtLifecycle(multiplayerSessionViewModel2.roomsState, composerImpl);
            StateHolder mutableStateLifecycleAwareCollectAsStateBlocking3 = LifecycleCollector2.collectStateAtLifecycle(multiplayerSessionViewModel2.playersState, composerImpl);
            IconSource indexState = PagerDefaults.rememberIndexState(0, 3, composerImpl);
            StateHolder mutableStateLifecycleAwareCollectAsStateBlocking4 = LifecycleCollector2.collectStateAtLifecycle(multiplayerSessionViewModel2.messagesState, composerImpl);
            Unit unit = Unit.INSTANCE;
            boolean zChanged = composerImpl.changedInstance(analyticsTracker2) | composerImpl.changedInstance(context);
            Object objY = composerImpl.rememberedValue();
            // The tracking effect is rebuilt only when the tracker or context instance changes, or
            // when nothing is remembered yet.
            if (zChanged || objY == Composer.Companion.getEmpty()) {
                objY = new ScreenTrackingEffect(analyticsTracker2, context, null);
                composerImpl.updateRememberedValue(objY);
            }
            SideEffectRunner.launchEffect(composerImpl, unit, (Function2) objY);
            // The selection effect is rebuilt when the view model instance changes or the sport's
            // change bits show a change.
            boolean zChanged2 = composerImpl.changedInstance(multiplayerSessionViewModel2) | ((i2 & 112 ^ 48) > 32 && composerImpl.changed(jalriliaSport.ordinal()) || (i2 & 48) == 32);
            Object objY2 = composerImpl.rememberedValue();
            if (zChanged2 || objY2 == Composer.Companion.getEmpty()) {
                objY2 = new SportSelectionEffect(multiplayerSessionViewModel2, jalriliaSport, null);
                composerImpl.updateRememberedValue(objY2);
            }
            SideEffectRunner.launchEffect(composerImpl, unit, (Function2) objY2);
            // The top bar gets only the navigator; the body gets the view model, all four
            // collected states, the navigator, the sport and the index state.
            ScaffoldLayout.render(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1939181281, true, new TopBarContent(navigator), composerImpl, 54), null, null, null, 0, 0L, 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1323671988, true, new SportScreenBody(multiplayerSessionViewModel2, mutableStateLifecycleAwareCollectAsStateBlocking, mutableStateLifecycleAwareCollectAsStateBlocking4, navigator, jalriliaSport, mutableStateLifecycleAwareCollectAsStateBlocking2, mutableStateLifecycleAwareCollectAsStateBlocking3, indexState), composerImpl, 54), composerImpl, 805306416, 509);
        } else {
            composerImpl.skipToGroupEnd();
            multiplayerSessionViewModel2 = multiplayerSessionViewModel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the view model actually used and the caller's original
            // mask.
            scope.updateScope(new SportScreenRestart(navigator, jalriliaSport, multiplayerSessionViewModel2, i));
        }
    }
}
