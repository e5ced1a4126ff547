/*
 * Renders the training-device connection screen as a Compose function with an explicit changed
 * mask. It obtains a TrainingDevicesViewModel, collects its connectionState and screenState,
 * passes the screen state to AsyncState.handle with a remembered permissions handler, and starts
 * two effects: screen-view analytics and device refresh. The layout is a box at least 90% of the
 * screen height. It holds a column with a header, a description and the device list, plus a
 * bottom-aligned primary button that is enabled only while connected. At the end a restart lambda
 * is stored with the original arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import com.jalrilia.AsyncState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

public final class ConnectionScreenKt {
    public static final void showConnectionScreen(TrainingDevicesViewModel viewModel, Function0 onPrimaryButtonClick, Function0 onEnableBluetooth, Function0 onPermissionsGranted, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c j = composer.j(253806872);
        NodeTreeApplier applier = j.a_4;
        // 2 fills the view-model slot (bits 1–3), and the two lambda checks fill bits 4–6 and
        // 10–12. For example, with changed 0 and nothing changed, i = 2 | 16 | 1024 | 0x6000 =
        // 25618.
        int i = changed | 2 | (j.z(onPrimaryButtonClick) ? 32 : 16) | (j.z(onPermissionsGranted) ? 2048 : 1024) | 0x6000;
        TrainingDevicesViewModel viewModel2;
        // 0x2413 is 9235 (bits 0, 1, 4, 10, 13). In the example, 25618 & 9235 = 9234, so the
        // second argument is false. onEnableBluetooth's slot is never tested.
        if (j.r(i & 1, (i & 0x2413) != 9234)) {
            j.B0();
            int i1;
            // The passed viewModel is kept only when bit 0 of changed is set and j.h0() returns
            // false. Otherwise a new one is resolved from the current owner. Both branches clear
            // bits 1–3 into i1.
            if ((changed & 1) != 0 && !j.h0()) {
                j.G();
                i1 = i & ~0xe;
                viewModel2 = viewModel;
            } else {
                cko owner = ViewModelOwnerLocals.current(j);
                if (owner == null) {
                    // With no owner, the return after fail means nothing below runs and no restart
                    // lambda is stored.
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                wjo.b factory = ViewModelFactories.resolve(DefaultFactoryProvider.factoryOf(owner), j);
                tu5 extras = DefaultFactoryProvider.extrasOf(owner);
                viewModel2 = (TrainingDevicesViewModel) ViewModelCreationKt.create(Reflection.a(TrainingDevicesViewModel.class), owner, factory, extras, j);
                i1 = i & ~0xe;
            }
            j.a0();
            Context context = (Context) j.O(CompositionLocals.LocalContext);
            AnalyticsTracker2 analyticsTracker2 = (AnalyticsTracker2) j.O(AnalyticsLocals.LocalTracker);
            ValueHolder valueHolder = LifecycleCollector2.collect(viewModel2.connectionState, j);
            ValueHolder valueHolder2 = LifecycleCollector2.collect(viewModel2.screenState, j);
            // Used below as a minimum height of 0.9 times this value; for example, 800 gives 720.
            int i2 = ((Configuration) j.O(CompositionLocals.LocalConfiguration)).screenHeightDp;
            AsyncState.IdleState idleState = AsyncState.IdleState.INSTANCE;
            AsyncState value = (AsyncState) valueHolder2.getValue();
            // 0x1c00 is onPermissionsGranted's slot. Only the exact value 2048 (changed) forces a
            // new PermissionsGrantedHandler.
            boolean z = (i1 & 0x1c00) == 2048;
            Object o = j.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (z || o == empty) {
                o = new PermissionsGrantedHandler(onPermissionsGranted);
                j.s(o);
            }
            Function0 function3 = (Function0) o;
            idleState.getClass();
            // Runs on every composition with the latest collected screen state.
            AsyncState.handle(value, function3);
            // Both effects below are keyed on Unit, a key that never changes between compositions.
            Unit unit = Unit.a;
            // The non-short-circuit | makes both checks run every time.
            boolean z2 = j.z(analyticsTracker2) | j.z(context);
            Object o2 = j.y();
            if (z2 || o2 == empty) {
                o2 = new ScreenViewedEffect(analyticsTracker2, context, null);
                j.s(o2);
            }
            SideEffectRunner.launchedEffect(j, unit, (Function2) o2);
            boolean z3 = j.z(viewModel2);
            Object o3 = j.y();
            if (z3 || o3 == empty) {
                o3 = new DevicesRefreshEffect(viewModel2, null);
                j.s(o3);
            }
            SideEffectRunner.launchedEffect(j, unit, (Function2) o3);
            LocalKey spacingKey = ThemeKeys.LocalSpacing;
            long f = ((Spacing) j.O(spacingKey)).background;
            mae.a modifier = mae.a.b;
            DpValues.Rectangle shape = DpValues.RECTANGLE;
            // In order: background color, full width, then a minimum height of 90% of
            // screenHeightDp.
            mae f2 = PaddingModifier.heightIn(PaddingModifier.fillMaxWidth(Backgrounds.background(modifier, f, shape), 1.0f), (float) (i2 * 0.9));
            pkd boxPolicy = ColumnMeasurePolicyFactory.boxPolicy(Alignment.Companion.getTopStart(), false);
            long l1 = j.T;
            // Folds the 64-bit value into an int by XOR-ing its two halves; 0x0000000100000002
            // gives 1 ^ 2 = 3. The result is used as the composite key below.
            int i3 = (int) (l1 ^ (l1 >>> 32));
            zzg locals = j.U();
            mae c = androidx.compose.ui.ComposedModifierKt.materializeModifier(j, f2);
            NodeApplier.COMPANION.getClass();
            NodeFactories.DefaultNodeFactory constructor = NodeApplier.Companion.nodeConstructor;
            if (applier == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            j.C();
            if (j.S) {
                j.F(constructor);
            } else {
                j.q();
            }
            NodeApplier.Companion.MeasurePolicyUpdate setMeasurePolicy = NodeApplier.Companion.setMeasurePolicy;
            // The node setters run in a fixed order: measure policy, locals, index, apply check,
            // modifier. The two inner nodes repeat the same order.
            ComposerSetters.update(j, boxPolicy, setMeasurePolicy);
            NodeApplier.Companion.LayoutDirectionUpdate setLayoutDirection = NodeApplier.Companion.setLayoutDirection;
            ComposerSetters.update(j, locals, setLayoutDirection);
            Integer compositeKey = i3;
            NodeApplier.Companion.IndexUpdate indexAction = NodeApplier.Companion.indexAction;
            ComposerSetters.updateIndex(j, compositeKey, indexAction);
            NodeApplier.Companion.ApplyCheck applyCheckAction = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.applyCheck(j, applyCheckAction);
            NodeApplier.Companion.ViewConfigurationUpdate setViewConfiguration = NodeApplier.Companion.setViewConfiguration;
            ComposerSetters.update(j, c, setViewConfiguration);
            zi1 topCenter = Alignment.Companion.getTopCenter();
            lv1 boxScope = lv1.a_4;
            // Mask 7 defaults the first three padding values, so only the bottom padding of 64 is
            // set explicitly.
            mae mae2 = ModifiersKt.paddingWithDefaults(PaddingModifier.fillMaxHeight(boxScope.e(modifier, topCenter), 1.0f), 0.0f, 0.0f, 0.0f, 64.0f, 7);
            ArrangementSpec.Vertical top = ArrangementSpec.TOP;
            zi1.a m = Alignment.Companion.getStart();
            kj3 kj = BoxAlignmentCache.columnPolicy(top, m, j, 0);
            long l2 = j.T;
            int i4 = (int) (l2 ^ (l2 >>> 32));
            zzg zg2 = j.U();
            mae c2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(j, mae2);
            if (applier == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            j.C();
            if (j.S) {
                j.F(constructor);
            } else {
                j.q();
            }
            ComposerSetters.update(j, kj, setMeasurePolicy);
            ComposerSetters.update(j, zg2, setLayoutDirection);
            ComposeSlotBinder.bindIndex(i4, j, indexAction, j, applyCheckAction);
            ComposerSetters.update(j, c2, setViewConfiguration);
            // Second inner column, with the surface color from the same spacing tokens.
            mae f3 = Backgrounds.background(modifier, ((Spacing) j.O(spacingKey)).surface, shape);
            kj3 kj2 = BoxAlignmentCache.columnPolicy(top, m, j, 0);
            long l3 = j.T;
            int i5 = (int) (l3 ^ (l3 >>> 32));
            zzg zg3 = j.U();
            mae c3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(j, f3);
            if (applier == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            j.C();
            if (j.S) {
                j.F(constructor);
            } else {
                j.q();
            }
            ComposerSetters.update(j, kj2, setMeasurePolicy);
            ComposerSetters.update(j, zg3, setLayoutDirection);
            ComposeSlotBinder.bindIndex(i5, j, indexAction, j, applyCheckAction);
            ComposerSetters.update(j, c3, setViewConfiguration);
            ComposableLambda lx = ComposeLambdas.rememberLambda(1902273033, new PermissionsTitleContent(onPermissionsGranted), j);
            ScreenHeader.render(null, ConnectionScreenSingletons.LEADING_CONTENT, lx, j, 432);
            Spacers.spacer(PaddingModifier.height(modifier, 16.0f), j);
            String s = StringResolver.stringResource(j, 2132019694);
            TextStyleSpec style = ((TypographyTokens) j.O(TypographyLocals.LocalTypography)).body;
            // Mask 14 (bits 1–3) defaults the top, end and bottom padding, leaving only the 16
            // start padding.
            TextComponents.text(s, PaddingModifier.fillMaxWidth(ModifiersKt.paddingWithDefaults(modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f), 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, j, 48, 0, 131068);
            j.Z(true);
            TrainingDeviceList.render(viewModel2, j, 56, 0);
            j.Z(true);
            // i1 << 18 moves onPrimaryButtonClick's bits 4–6 to bits 22–24, the slot of the
            // callee's eighth argument, where that click lambda sits. Mask 100 (bits 2, 5, 6)
            // defaults the null and the two 0L arguments.
            cf2.l(PaddingModifier.fillMaxWidth(PaddingModifier.height(ModifiersKt.paddingAll(boxScope.e(modifier, Alignment.Companion.getBottomCenter()), 16.0f), 48.0f), 1.0f), StringResolver.stringResource(j, 2132019469), null, 2131232033,
                    (ConnectionState) valueHolder.getValue() == ConnectionState.CONNECTED, 0L, 0L, onPrimaryButtonClick, j, i1 << 18 & 0x1c00000, 100);
            j.Z(true);
        } else {
            j.G();
            // On skip, the argument viewModel is what the restart lambda captures.
            viewModel2 = viewModel;
        }
        androidx.compose.runtime.f scope = j.b0();
        if (scope != null) {
            // Stores the original changed value, not i or i1, so a restart starts from the
            // caller's mask.
            scope.d = new ConnectionScreenRestart(viewModel2, onPrimaryButtonClick, onEnableBluetooth, onPermissionsGranted, changed);
        }
    }
}
