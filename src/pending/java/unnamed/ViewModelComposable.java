/*
 * Composable settings row with a toggle: it gets a PreferenceChannelStore view model, either from
 * the caller or created through the current ViewModelStoreOwner's factory, draws a ToggleRow for
 * value and checked, and launches a MockDeviceScanner effect with the flow emitter, store,
 * context, connection state and latest state. Change flags decide whether the body runs and when
 * the effect lambda is rebuilt, and a restart lambda with the original arguments is stored at the
 * end.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ViewModelComposable {
    public static final void ViewModelComposable(int value, boolean checked, FlowEmitter flowEmitter,
            PreferenceChannelStore preferenceChannelStore, Composer composer, int changed) {
        flowEmitter.getClass();
        ComposerImpl restartComposer = composer.j(568901725);
        int dirty;
        // Each argument has a 3-bit slot: value bits 1-3, checked 4-6, flowEmitter 7-9, store
        // 10-12; a slot the caller left 0 is filled here with 4 for changed or 2 for unchanged, so
        // a changed checked sets 32.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.e(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.b(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? restartComposer.M(flowEmitter) : restartComposer.z(flowEmitter)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The store slot is set to 0x400 without checking the store.
            dirty |= 0x400;
        }
        PreferenceChannelStore store;
        // (dirty & 0x493) != 1170 is false only when bit 0 is clear and value, checked and
        // flowEmitter are marked 2 (0x2 + 0x10 + 0x80) with store 0x400, totalling 0x492 = 1170.
        if (restartComposer.r(dirty & 1, (dirty & 0x493) != 1170)) {
            restartComposer.B0();
            int dirtyFlags;
            // With bit 0 of changed set and h0() false, the passed store is kept; otherwise a
            // store is created through the owner's factory and creation extras.
            if ((changed & 1) != 0 && !restartComposer.h0()) {
                restartComposer.G();
                // On both paths the store's bits 10-12 are cleared, so later checks ignore the
                // caller's store flags.
                dirtyFlags = dirty & ~0x1c00;
                store = preferenceChannelStore;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwners.current(restartComposer);
                // Without an owner an illegal-state error is raised and the function returns
                // before the row is drawn or a restart lambda is set.
                if (owner == null) {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.ViewModelProviderFactory factory = FactoryResolver.resolve(
                        DefaultFactoryProvider.defaultFactory(owner), restartComposer);
                CreationExtras extras = DefaultFactoryProvider.defaultExtras(owner);
                store = (PreferenceChannelStore) ViewModelCreationKt.createViewModel(
                        Reflection.getOrCreateKotlinClass(PreferenceChannelStore.class), owner, factory, extras, restartComposer);
                dirtyFlags = dirty & ~0x1c00;
            }
            restartComposer.a0();
            MutableState latestState = androidx.compose.runtime.i.j(restartComposer.O(StateLocals.local), restartComposer);
            Context context = (Context) restartComposer.O(CompositionLocals.LocalContext);
            EquipmentConnectionState connectionState = (EquipmentConnectionState) restartComposer.O(EquipmentLocals.connectionLocal);
            Integer labelRes = 2132019350;
            Object onClick = restartComposer.y();
            Object empty = Composer.Companion.getEmpty();
            // The click lambda depends on no argument, so it is created once and then reused.
            if (onClick == empty) {
                onClick = new DefaultValueSupplier(1);
                restartComposer.s(onClick);
            }
            SwitchComposables.ToggleRow(labelRes, value, null, true, false, checked, true, (Function0) onClick, null,
                    ToggleRowDefaults.content, restartComposer,
                    dirtyFlags << 3 & 0x70 | 0x30d80c00 | dirtyFlags << 12 & 0x70000, 276);
            Unit unit = Unit.INSTANCE;
            // (dirtyFlags & 0x380) == 256 means flowEmitter was marked changed; combined with
            // checks on store, latestState, context and connectionState, this decides whether the
            // effect lambda is rebuilt.
            boolean invalid = ((dirtyFlags & 0x380) == 256 || (dirtyFlags & 0x200) != 0 && restartComposer.z(flowEmitter))
                    | restartComposer.z(store) | restartComposer.M(latestState)
                    | restartComposer.z(context) | restartComposer.z(connectionState);
            Object effect = restartComposer.y();
            if (invalid || effect == empty) {
                MockDeviceScanner mockDeviceScanner = new MockDeviceScanner(flowEmitter, store, context, connectionState,
                        latestState, null);
                restartComposer.s(mockDeviceScanner);
                effect = mockDeviceScanner;
            }
            SideEffectRunner.launchedEffect(restartComposer, unit, (Function2) effect);
        } else {
            restartComposer.G();
            // A skipped pass keeps the caller's store for the restart lambda.
            store = preferenceChannelStore;
        }
        RecomposeScopeImpl scope = restartComposer.b0();
        if (scope != null) {
            // The restart lambda gets the caller's original changed value, not dirty, and the
            // store this pass used.
            scope.d = new ContentRecomposeLambda2(value, checked, flowEmitter, store, changed);
        }
    }
}
