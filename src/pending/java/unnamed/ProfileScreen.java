/*
 * Composable that shows the sport settings screen. It obtains a SportSettingsViewModel from the
 * current ViewModelStoreOwner unless the caller supplies one, collects the model's item and header
 * flows, and keeps a selection holder and saved flags. The caller's top and bottom content slots
 * receive callbacks that are remembered and rebuilt only when their inputs change. It launches
 * effects to mark the screen shown, to track the view and to react to changes in the item list,
 * then lays the content out in a ScreenScaffold and shows a confirmation dialog. At the end it
 * stores a PurchaseActionLambda carrying the same arguments on the scope object it gets back.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ProfileScreen {
    public static final void render(Navigator destinationSchedule, ContentSlot topContent, ContentSlot bottomContent, SportSettingsViewModel viewModel, androidx.compose.runtime.a composer, int i) {
        SportSettingsViewModel viewModel2;
        // The getClass calls null-check the three required parameters; viewModel may be absent and
        // is resolved below.
        destinationSchedule.getClass();
        topContent.getClass();
        bottomContent.getClass();
        androidx.compose.runtime.c composerJ = composer.j(703694297);
        // For each of the first three parameters, one bit of a pair is set depending on the M
        // check (4 or 2, 32 or 16, 256 or 128), then OR-ed with i and a fixed 1024; for example,
        // with only topContent's check true and i at 0, the result is 2|32|128|1024 = 1186.
        int iE = (composerJ.M(destinationSchedule) ? 4 : 2) | i | (composerJ.M(topContent) ? 32 : 16) | (composerJ.M(bottomContent) ? 256 : 128) | 1024;
        // 1170 is 2|16|128|1024, so the second argument is false only when all three checks fail
        // and bit 0 of i is clear; that case goes to the else branch.
        if (composerJ.r(iE & 1, (iE & 1171) != 1170)) {
            composerJ.B0();
            // The view model is created here when bit 0 of i is clear or h0 is true; otherwise the
            // caller's viewModel is used as given.
            if ((i & 1) == 0 || composerJ.h0()) {
                cko viewModelStoreOwnerA = StoreOwnerLocal.current(composerJ);
                // Without an owner, raise is called and render returns early, so no
                // PurchaseActionLambda is stored for this call.
                if (viewModelStoreOwnerA == null) {
                    CoroutineErrors.raise("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                } else {
                    wjo.b factoryA = FactoryResolver.resolve(DefaultFactoryProvider.defaultFactory(viewModelStoreOwnerA), composerJ);
                    tu5 creationExtrasA = DefaultFactoryProvider.defaultExtras(viewModelStoreOwnerA);
                    // The view model is built from the owner's default factory and creation
                    // extras, keyed by the SportSettingsViewModel class.
                    viewModel2 = (SportSettingsViewModel) ViewModelCreationKt.createViewModel(Reflection.a(SportSettingsViewModel.class), viewModelStoreOwnerA, factoryA, creationExtrasA, composerJ);
                    // -7169 clears bits 10 to 12 (7168 = 1024 + 2048 + 4096), which removes the
                    // fixed 1024 added earlier.
                    iE &= -7169;
                }
            } else {
                composerJ.G();
                iE &= -7169;
                viewModel2 = viewModel;
            }
            composerJ.a0();
            SportSettingsViewModel sportSettingsViewModel = viewModel2;
            Context context = (Context) composerJ.O(CompositionLocals.LocalContext);
            AnalyticsTracker2 analyticsTracker = (AnalyticsTracker2) composerJ.O(AnalyticsLocals.tracker);
            // The item and header flows are collected into states; the item state is read below to
            // key an effect and is passed to the list and slot callbacks.
            upe mutableStateCollectStateAtLifecycle = LifecycleCollector2.collectStateAtLifecycle(sportSettingsViewModel.items, composerJ);
            EquipmentConnectionState equipmentFactory = (EquipmentConnectionState) composerJ.O(EquipmentScreenKt.factory);
            upe mutableStateCollectStateAtLifecycle2 = LifecycleCollector2.collectStateAtLifecycle(sportSettingsViewModel.headerState, composerJ);
            Object objY = composerJ.y();
            Object empty = androidx.compose.runtime.a.a_2.a;
            if (objY == empty) {
                objY = androidx.compose.runtime.i.g(null);
                composerJ.s(objY);
            }
            // This remembered value is created only when the slot is empty and later holds an
            // AddedEquipmentState or null, which the removal dialog reads.
            upe mutableState = (upe) objY;
            Object[] objArr = new Object[0];
            Object objY2 = composerJ.y();
            if (objY2 == empty) {
                objY2 = new InitialBooleanState(0);
                composerJ.s(objY2);
            }
            // The saved Boolean is the dialog flag: it gates showDialog and is passed to both
            // dialog callbacks and to the settings list.
            upe mutableStateD = (upe) SaveableStates.rememberSaved(objArr, (Function0) objY2, composerJ, 48);
            Object[] objArr2 = new Object[0];
            Object objY3 = composerJ.y();
            if (objY3 == empty) {
                objY3 = new InitialShownState(0);
                composerJ.s(objY3);
            }
            // This saved state is passed only to MarkShownOnce.
            upe mutableStateD2 = (upe) SaveableStates.rememberSaved(objArr2, (Function0) objY3, composerJ, 48);
            Object[] objArr3 = new Object[0];
            Object objY4 = composerJ.y();
            if (objY4 == empty) {
                objY4 = new InitialIntState(0);
                composerJ.s(objY4);
            }
            IntValueState intValueState = (IntValueState) SaveableStates.rememberSaved(objArr3, (Function0) objY4, composerJ, 48);
            Context context2 = (Context) composerJ.O(CompositionLocals.LocalContext);
            // The top slot's callback is rebuilt when the view model, context or equipment factory
            // changes; otherwise the remembered one is reused.
            boolean zZ = composerJ.z(sportSettingsViewModel) | composerJ.z(context2) | composerJ.z(equipmentFactory);
            Object objY5 = composerJ.y();
            if (zZ || objY5 == empty) {
                objY5 = new ObservePostsByIdsCallable(sportSettingsViewModel, context2, equipmentFactory, 0);
                composerJ.s(objY5);
            }
            // iE & 112 hands topContent its own bits (16 or 32) as flags.
            topContent.render((Function1) objY5, composerJ, iE & 112);
            boolean zZ2 = composerJ.z(sportSettingsViewModel) | composerJ.z(equipmentFactory);
            Object objY6 = composerJ.y();
            if (zZ2 || objY6 == empty) {
                objY6 = new ResultHandler4(0, sportSettingsViewModel, equipmentFactory);
                composerJ.s(objY6);
            }
            // Shifting right by 3 moves bottomContent's bits into the same position, so 256
            // becomes 32 and 128 becomes 16.
            bottomContent.render((Function1) objY6, composerJ, (iE >> 3) & 112);
            // The two effects below share the constant Unit key, while the items effect is keyed
            // by the current list.
            Unit unit = Unit.a;
            boolean zM = composerJ.M(mutableStateD2) | composerJ.z(sportSettingsViewModel);
            Object objY7 = composerJ.y();
            if (zM || objY7 == empty) {
                objY7 = new MarkShownOnce(sportSettingsViewModel, mutableStateD2, null);
                composerJ.s(objY7);
            }
            SideEffectRunner.launchEffect(composerJ, unit, (Function2) objY7);
            boolean zZ3 = composerJ.z(analyticsTracker) | composerJ.z(context);
            Object objY8 = composerJ.y();
            if (zZ3 || objY8 == empty) {
                objY8 = new TrackScreenView(analyticsTracker, context, null);
                composerJ.s(objY8);
            }
            SideEffectRunner.launchEffect(composerJ, unit, (Function2) objY8);
            // The current item list is read here and used as the key for ItemsChangedEffect.
            List list = (List) mutableStateCollectStateAtLifecycle.getValue();
            boolean zM2 = composerJ.M(mutableStateCollectStateAtLifecycle) | composerJ.z(sportSettingsViewModel) | composerJ.z(equipmentFactory);
            Object objY9 = composerJ.y();
            if (zM2 || objY9 == empty) {
                objY9 = new ItemsChangedEffect(mutableStateCollectStateAtLifecycle, sportSettingsViewModel, equipmentFactory, null);
                composerJ.s(objY9);
            }
            SideEffectRunner.launchEffect(composerJ, list, (Function2) objY9);
            // Full width, with 16 units of padding on every side.
            mae modifier = ModifiersKt.padAll(PaddingModifier.fillWidth(mae.a.b, 1.0f), 16.0f);
            // True only when destinationSchedule's bit pair is 4, which forces the scaffold
            // callback to be rebuilt.
            boolean zM3 = (iE & 14) == 4;
            Object objY10 = composerJ.y();
            if (zM3 || objY10 == empty) {
                objY10 = new DispatchAction5(destinationSchedule, 0);
                composerJ.s(objY10);
            }
            // The scaffold gets a fixed string resource id, the navigation callback and two
            // composable lambdas: a top bar built from the header state, and the settings list,
            // which receives the selection holder and the dialog flag.
            ScreenScaffold.show(modifier, null, 2132019066, (Function0) objY10, false, ComposeLambdas.composableLambda(-1921669242, new TopBarContent(sportSettingsViewModel, mutableStateCollectStateAtLifecycle2, destinationSchedule), composerJ), 0L, ComposeLambdas.composableLambda(-1835181092, new SettingsListContent(destinationSchedule, equipmentFactory, sportSettingsViewModel, mutableStateCollectStateAtLifecycle, mutableStateD, mutableState), composerJ), composerJ, 12804102, 66);
            // The dialog shows only when the flag is true and a selection exists; for example, a
            // true flag with a null selection keeps it hidden.
            boolean showDialog = ((Boolean) mutableStateD.getValue()).booleanValue() && ((AddedEquipmentState) mutableState.getValue()) != null;
            boolean zZ4 = composerJ.z(sportSettingsViewModel) | composerJ.M(mutableStateD);
            Object objY11 = composerJ.y();
            if (zZ4 || objY11 == empty) {
                // The confirm callback gets the selection, the view model and the flag; the second
                // callback below gets only the flag.
                objY11 = new ConfirmRemoveAction(mutableState, sportSettingsViewModel, mutableStateD);
                composerJ.s(objY11);
            }
            boolean zM4 = composerJ.M(mutableStateD);
            Object objY12 = composerJ.y();
            if (zM4 || objY12 == empty) {
                objY12 = new ZeroArgDispatcher(mutableStateD, 1);
                composerJ.s(objY12);
            }
            DialogComposables.ShowDialog(showDialog, 2132019769, 2132019768, 0, 0, (Function0) objY11, (Function0) objY12, composerJ, 0, 50);
        } else {
            // In the skipped branch the caller's viewModel is kept unchanged for the stored
            // lambda.
            composerJ.G();
            viewModel2 = viewModel;
        }
        androidx.compose.runtime.f scopeUpdateScopeB0 = composerJ.b0();
        if (scopeUpdateScopeB0 != null) {
            // The lambda holds the resolved view model in place of the parameter, so a later call
            // through it uses the same instance.
            scopeUpdateScopeB0.d = new PurchaseActionLambda(destinationSchedule, topContent, bottomContent, viewModel2, i);
        }
    }
}
