/*
 * Two composables: a pairing screen and its connection status section. PairingContent remembers a
 * boolean that, while true, shows a bottom sheet with PairingDialogBody, and it also remembers a
 * saveable state. It then lays out a scaffold with a ThemedContentInvoker4 top part and a
 * PairingScreenBody that receives both states. ConnectionStatusContent shows a title and an
 * auto-share toggle. If activity stats exist while EquipmentManager reports running, it adds a row
 * with count and time captions and a card that receives function02. Each function folds
 * per-parameter checks into an int of flags, skips its body when the check fails, and registers a
 * restart object holding its own arguments.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class DomyosConnectionDialogs {
    public static final void PairingContent(FitnessSource fitnessSource, Function0<Unit> function0, Function1<? super Boolean, Unit> function1, Function0<Unit> function02, Function0<Unit> function03, SharingPlatformScreenState sharingPlatformScreenState, androidx.compose.runtime.a composer, int i) {
        // These getClass calls throw NullPointerException for a null callback before anything is
        // composed.
        function0.getClass();
        function1.getClass();
        function02.getClass();
        function03.getClass();
        androidx.compose.runtime.c restartComposer = composer.j(-1574770390);
        int i2;
        // Each parameter has its own bit slot. When the caller left a slot at zero, it gets the
        // higher value (4, 32, 256, 2048, 16384) if the check call returns true and the lower one
        // otherwise; a nonzero slot from the caller is kept.
        if ((i & 6) == 0) {
            // fitnessSource is compared by ordinal, so a null one throws NullPointerException
            // here.
            i2 = i | (restartComposer.e(fitnessSource.ordinal()) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= restartComposer.z(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= restartComposer.z(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= restartComposer.z(function02) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= restartComposer.z(function03) ? 16384 : 8192;
        }
        // Unlike the others, sharingPlatformScreenState's slot is filled without looking at the
        // caller's flags.
        int i3 = i2 | (restartComposer.z(sharingPlatformScreenState) ? 131072 : 65536);
        // With the mask 74899, the second condition is false only when bit 0 is clear and every
        // slot holds its lower value: i3 = 2 | 16 | 128 | 1024 | 8192 | 65536 = 74898.
        if (restartComposer.r(i3 & 1, (74899 & i3) != 74898)) {
            // The flag starts false and is stored only when the slot still holds the a_2.a
            // sentinel, so every later pass reuses the same state object.
            Object rememberedState = restartComposer.y();
            if (rememberedState == androidx.compose.runtime.a.a_2.a) {
                rememberedState = androidx.compose.runtime.i.g(Boolean.FALSE);
                restartComposer.s(rememberedState);
            }
            upe mutableState = (upe) rememberedState;
            DefaultsObjects sheetState = ScaleMathKt.rememberSheetState(6, 2, restartComposer);
            // The bottom sheet exists only while the flag is true. The remembered
            // DispatchFunction13 over the same state is its first argument, and PairingDialogBody
            // receives the state and function1.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                restartComposer.N(-56488712);
                Object rememberedDismiss = restartComposer.y();
                if (rememberedDismiss == androidx.compose.runtime.a.a_2.a) {
                    rememberedDismiss = new DispatchFunction13(mutableState, 1);
                    restartComposer.s(rememberedDismiss);
                }
                ScaleMathKt.bottomSheet((Function0) rememberedDismiss, null, sheetState, 0.0f, false, null, 0L, 0L, 0L, null, null, null, ComposeLambdas.composableLambda(161912401, new PairingDialogBody(mutableState, function1), restartComposer), restartComposer, 6, 3072, 8186);
                restartComposer.Z(false);
            } else {
                restartComposer.N(-56088936);
                restartComposer.Z(false);
            }
            // With no inputs, rememberSaveable builds its state from InitialStateFactory(1), and
            // the factory itself is created only on the first pass.
            Object[] inputs = new Object[0];
            Object rememberedFactory = restartComposer.y();
            if (rememberedFactory == androidx.compose.runtime.a.a_2.a) {
                rememberedFactory = new InitialStateFactory(1);
                restartComposer.s(rememberedFactory);
            }
            upe savedState = (upe) SaveableStates.rememberSaveable(inputs, (Function0) rememberedFactory, restartComposer, 48);
            // PairingScreenBody receives the saveable state and the sheet flag together with
            // fitnessSource, the screen state, function02 and function03.
            ScreenScaffold.scaffold(null, ComposeLambdas.composableLambda(478250982, new ThemedContentInvoker4(function0, fitnessSource), restartComposer), null, null, null, 0, 0L, 0L, null, ComposeLambdas.composableLambda(1453891771, new PairingScreenBody(savedState, fitnessSource, sharingPlatformScreenState, function02, mutableState, function03), restartComposer), restartComposer, 805306416, 509);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f restartScope = restartComposer.b0();
        if (restartScope != null) {
            // The restart object carries the original flags i, not the computed i3.
            restartScope.d = new PairingContentRestart(fitnessSource, function0, function1, function02, function03, sharingPlatformScreenState, i);
        }
    }

    public static final void ConnectionStatusContent(SharingPlatformScreenState sharingPlatformScreenState, Function0<Unit> function0, Function0<Unit> function02, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c restartComposer = composer.j(-1774036430);
        // Only sharingPlatformScreenState and function0 are checked here; function02's slot keeps
        // whatever the caller passed in i.
        int i2 = (restartComposer.z(sharingPlatformScreenState) ? 4 : 2) | i | (restartComposer.z(function0) ? 32 : 16);
        // The condition is false only when bit 0 is clear and (i2 & 147) is exactly 146 = 2 | 16 |
        // 128, the lower values of the first three slots.
        if (restartComposer.r(i2 & 1, (i2 & 147) != 146)) {
            MultiplayerScreenComposables.SectionTitle(2132019375, 0, 1, null, restartComposer);
            // A null screen state shows the toggle as off and, further down, leaves stats null.
            boolean autoShare = sharingPlatformScreenState != null ? sharingPlatformScreenState.autoShare : false;
            // True when function0's slot holds 32, its changed value; a new AutoShareChange is
            // then stored so the handler wraps the current function0.
            boolean changed = (i2 & 112) == 32;
            Object onAutoShareChange = restartComposer.y();
            if (changed || onAutoShareChange == androidx.compose.runtime.a.a_2.a) {
                onAutoShareChange = new AutoShareChange(function0);
                restartComposer.s(onAutoShareChange);
            }
            SettingsToggles.toggleRow(null, 2132017845, 2132017846, false, autoShare, (Function1) onAutoShareChange, restartComposer, 0, 9);
            ActivityStats stats = sharingPlatformScreenState != null ? sharingPlatformScreenState.connectedActivities : null;
            // The stats block is shown only with recorded activities while equipment is running.
            boolean showStats = false;
            // Both a positive count and a positive time are required; null stats count as 0 and
            // hide the block.
            if ((stats != null ? stats.getCount() : 0) > 0 && (stats != null ? stats.getTime() : 0L) > 0) {
                EquipmentManager.getInstance().getClass();
                showStats = EquipmentManager.isRunning();
            }
            if (!showStats) {
                restartComposer.N(-744862736);
                restartComposer.Z(false);
            } else {
                restartComposer.N(-746005365);
                ComposeScreens.AuthorRow("Domyos Econnected", null, null, 0L, ModifiersKt.paddingDefault$default(0.0f, 48.0f, 0.0f, 16.0f, 5), null, null, false, null, restartComposer, 24582, 494);
                Alignment rowPolicy = ScopeSetter.rowMeasurePolicy(new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()), AlignmentCompanion.rowAlignment, restartComposer, 6);
                long j = restartComposer.T;
                // Folds the 64-bit T into an int by XOR of its halves, as Long.hashCode does: for
                // j = 0x100000002 the result is 1 ^ 2 = 3.
                int i3 = (int) (j ^ (j >>> 32));
                CompositionLocalMap localMap = restartComposer.U();
                mae rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, mae.a.b);
                NodeApplier.Companion companion = NodeApplier.Companion;
                companion.getClass();
                DefaultNodeFactory defaultNodeFactory = companion.nodeComposer;
                // When a_4 is null, invalidApplier runs and the method then throws.
                if (restartComposer.a_4 == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                restartComposer.C();
                if (restartComposer.S) {
                    restartComposer.F(defaultNodeFactory);
                } else {
                    restartComposer.q();
                }
                ComposerSetters.set(restartComposer, rowPolicy, companion.densityAction);
                ComposerSetters.set(restartComposer, localMap, companion.layoutDirectionAction);
                ComposerSetters.setCompositeKeyHash(restartComposer, i3, companion.indexAction);
                ComposerSetters.apply(restartComposer, companion.applyCheckAction);
                ComposerSetters.set(restartComposer, rowModifier, companion.viewConfigurationAction);
                // The weight is the constant 1.0f, so neither check fails and both captions get
                // weight 1.0, sharing the row width equally.
                float f = 1.0f;
                if (!(1.0f > 0.0d)) {
                    Preconditions5.failArgument("invalid weight; must be greater than zero");
                }
                if (1.0f > Float.MAX_VALUE) {
                    f = Float.MAX_VALUE;
                }
                String countLabel = StringResolver.stringResource(restartComposer, 2132020469).toLowerCase(Locale.ROOT);
                countLabel.getClass();
                // showStats is true only with non-null stats, so the count prints as a number such
                // as "3", never as "null".
                CaptionComposableKt.caption(new LayoutWeightElement(f, true), countLabel, String.valueOf(stats != null ? Integer.valueOf(stats.getCount()) : null), 0L, restartComposer, 0, 8);
                if (!(1.0f > 0.0d)) {
                    Preconditions5.failArgument("invalid weight; must be greater than zero");
                }
                float f2 = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                String timeLabel = StringResolver.stringResource(restartComposer, 2132018423).toLowerCase(Locale.ROOT);
                timeLabel.getClass();
                // The long time is narrowed to int before formatting, so values above
                // Integer.MAX_VALUE wrap.
                CaptionComposableKt.caption(new LayoutWeightElement(f2, true), timeLabel, AnimatedTimeTextKt.formatDurationHm((int) (stats != null ? stats.getTime() : 0L)), 0L, restartComposer, 0, 8);
                restartComposer.Z(true);
                // function02 goes to a full-width card whose label comes from a string resource
                // and whose shape has corners rounded by 8.0f.
                ButtonComponents.CardSurface(PaddingModifier.fillWidth(mae.a.b, 1.0f), StringResolver.stringResource(restartComposer, 2132018534), null, false, DpConverter.roundedCornerShape(8.0f), 0L, ColorScheme3.surfaceColor, ColorScheme3.surfaceColor, null, 0, null, null, null, function02, restartComposer, 6, 24576, 16172);
                restartComposer.Z(false);
            }
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f restartScope = restartComposer.b0();
        if (restartScope != null) {
            // Captures the same arguments and the original flags so the section can be recomposed
            // on its own.
            restartScope.d = new ConnectionStatusRestart(sharingPlatformScreenState, function0, function02, i);
        }
    }
}
