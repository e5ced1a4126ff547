package unnamed;

import android.content.Context;

import com.jalrilia.training.analytics.ScreenTag;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Screen tagged trialEndTrial: a gradient backdrop with a header image, an uppercase title, a
 * message and two navigation buttons.
 */
public final class WorkoutSummaryScreen {
    public static final void renderScreen(Navigator navigator, SettingsViewModel3 viewModel, androidx.compose.runtime.a composer, int i) {
        // Gradient stops shared by both brushes: background color at 0 and 1, tinted primary at
        // 0.3 and 0.7.
        Float stop70 = 0.7F;
        Float stop30 = 0.3F;
        Float stop100 = 1.0F;
        Float stop0 = 0.0F;
        androidx.compose.runtime.c restartComposer = composer.j(-2085742188);
        ComposerHandle composerHandle = restartComposer.a_4;
        // The navigator slot (mask 0xe) gets 4 or 2 from the check on navigator; 0x10 is always
        // set in the view model slot (mask 0x70).
        int dirty = i | (restartComposer.M(navigator) ? 4 : 2) | 0x10;
        SettingsViewModel3 settingsViewModel3;
        // 0x13 keeps bit 0, bit 1 and 0x10. It equals 18 (0x12) only when bit 0 is clear and the
        // navigator slot holds 2; e.g. i=0 with 2 gives 0x12.
        if (restartComposer.r(dirty & 1, (dirty & 0x13) != 18)) {
            restartComposer.B0();
            int dirtyFlags;
            // The caller's view model is kept only when bit 0 of i is set and h0() is false;
            // otherwise one is created from the nearest store owner.
            if ((i & 1) != 0 && !restartComposer.h0()) {
                restartComposer.G();
                // Both paths clear the view model bits, so only the navigator bits feed the checks
                // below.
                dirtyFlags = dirty & ~0x70;
                settingsViewModel3 = viewModel;
            } else {
                StoreOwner storeOwner = LocalStoreOwner.current(restartComposer);
                // Without a store owner no view model can be created, so the error is reported and
                // the method returns before emitting any content.
                if (storeOwner == null) {
                    Logger2.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.ViewModelProviderFactory factory = FactoryResolver.resolve(DefaultFactoryProvider.defaultFactory(storeOwner), restartComposer);
                CreationExtras defaultViewModelCreationExtras = DefaultFactoryProvider.defaultCreationExtras(storeOwner);
                settingsViewModel3 = (SettingsViewModel3) ViewModelCreationKt.createViewModel(Reflection.a(SettingsViewModel3.class), storeOwner, factory, defaultViewModelCreationExtras, restartComposer);
                dirtyFlags = dirty & ~0x70;
            }
            restartComposer.a0();
            Context context = (Context) restartComposer.O(CompositionLocals.LocalContext);
            ((AnalyticsTracker2) restartComposer.O(AnalyticsLocals.TRACKER)).trackScreen(context, ScreenTag.trialEndTrial);
            Unit unit = Unit.a;
            boolean viewModelChanged = restartComposer.z(settingsViewModel3);
            Object effect = restartComposer.y();
            Object empty = androidx.compose.runtime.a.a_2.a;
            // The enter effect is rebuilt only when the view model check is true or nothing is
            // remembered yet; otherwise the stored one is reused.
            if (viewModelChanged || effect == empty) {
                effect = new ScreenEnterEffect(settingsViewModel3, null);
                restartComposer.s(effect);
            }
            // The key is Unit, which never differs between passes.
            SideEffectRunner.run(restartComposer, unit, (Function2) effect);
            long backgroundColor = ColorMapperUtils.readColors(restartComposer).background;
            DpValues.Companion companion2 = DpValues.DEFAULT;
            Modifier.ModifierCompanion companion3 = Modifier.ModifierCompanion.INSTANCE;
            Modifier backgroundModifier = Backgrounds.background(companion3, backgroundColor, companion2);
            MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.boxMeasurePolicy(Alignment2.AlignmentCompanion.TOP_START, false);
            long keyHash = restartComposer.T;
            // Folds the 64-bit key hash into an int by XOR of its halves; e.g. 0x0000000100000002
            // gives 3. Each node below repeats this.
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap colorHolder = restartComposer.U();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, backgroundModifier);
            // A node can't be emitted without an applier handle, so a null handle is reported and
            // throw null raises a NullPointerException.
            if (composerHandle == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(NodeApplier.Companion.CONSTRUCTOR);
            } else {
                restartComposer.q();
            }
            NodeUpdater.update(restartComposer, measurePolicy, NodeApplier.Companion.SET_MEASURE_POLICY);
            NodeUpdater.update(restartComposer, colorHolder, NodeApplier.Companion.SET_LOCALS);
            Integer keyHashValue = keyHashInt;
            NodeUpdater.updateKeyHash(restartComposer, keyHashValue, NodeApplier.Companion.SET_KEY_HASH);
            NodeUpdater.apply(restartComposer, NodeApplier.Companion.ON_ATTACH);
            NodeUpdater.update(restartComposer, materializedModifier, NodeApplier.Companion.SET_MODIFIER);
            // The column fills the screen and scrolls, so content taller than the screen stays
            // reachable.
            Modifier scrollModifier = TouchTargetModifiers.scrollable(PaddingModifier.fillMaxSize(companion3, 1.0F), TouchTargetModifiers.rememberState(restartComposer), true, true);
            ArrangementSpec.Vertical top = ArrangementSpec.TOP;
            BiasAlignment.HorizontalBias horizontalCenter = Alignment2.AlignmentCompanion.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnMeasurePolicy = BoxAlignmentCache.columnMeasurePolicy(top, horizontalCenter, restartComposer, 48);
            long keyHash2 = restartComposer.T;
            int keyHashInt2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap colorHolder2 = restartComposer.U();
            Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, scrollModifier);
            if (composerHandle == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(NodeApplier.Companion.CONSTRUCTOR);
            } else {
                restartComposer.q();
            }
            NodeUpdater.update(restartComposer, columnMeasurePolicy, NodeApplier.Companion.SET_MEASURE_POLICY);
            NodeUpdater.update(restartComposer, colorHolder2, NodeApplier.Companion.SET_LOCALS);
            NodeKeyHashHelper.setKeyHashAndAttach(keyHashInt2, restartComposer, NodeApplier.Companion.SET_KEY_HASH, restartComposer, NodeApplier.Companion.ON_ATTACH);
            NodeUpdater.update(restartComposer, materializedModifier2, NodeApplier.Companion.SET_MODIFIER);
            Modifier headerModifier = ModifiersKt.padding(companion3, 0.0F, 50.0F, 0.0F, 0.0F, 13);
            MeasurePolicy measurePolicy2 = ColumnMeasurePolicyFactory.boxMeasurePolicy(Alignment2.AlignmentCompanion.CENTER, false);
            long keyHash3 = restartComposer.T;
            int keyHashInt3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            CompositionLocalMap colorHolder3 = restartComposer.U();
            Modifier materializedModifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, headerModifier);
            if (composerHandle == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(NodeApplier.Companion.CONSTRUCTOR);
            } else {
                restartComposer.q();
            }
            NodeUpdater.update(restartComposer, measurePolicy2, NodeApplier.Companion.SET_MEASURE_POLICY);
            NodeUpdater.update(restartComposer, colorHolder3, NodeApplier.Companion.SET_LOCALS);
            NodeKeyHashHelper.setKeyHashAndAttach(keyHashInt3, restartComposer, NodeApplier.Companion.SET_KEY_HASH, restartComposer, NodeApplier.Companion.ON_ATTACH);
            NodeUpdater.update(restartComposer, materializedModifier3, NodeApplier.Companion.SET_MODIFIER);
            // The header image fills the width but stays between 400 and 500 wide.
            Modifier imageModifier = PaddingModifier.fillMaxWidth(PaddingModifier.widthIn(companion3, 400.0F, 500.0F), 1.0F);
            ImageComposables.image(2131232278, null, imageModifier, null, DialogDefaults2.Scales.FIT, null, restartComposer, 1573296, 1976);
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            Modifier fillModifier = boxScope.fillParentSize();
            long color1 = ColorMapperUtils.readColors(restartComposer).background;
            Color2 gradientColor1 = new Color2(color1);
            Pair pair = new Pair<>(stop0, gradientColor1);
            long color2 = Color2.withAlpha(ColorMapperUtils.readColors(restartComposer).primary, 14, 0.1F);
            Color2 gradientColor2 = new Color2(color2);
            Pair pair1 = new Pair<>(stop30, gradientColor2);
            long color3 = Color2.withAlpha(ColorMapperUtils.readColors(restartComposer).primary, 14, 0.1F);
            Color2 gradientColor3 = new Color2(color3);
            Pair pair2 = new Pair<>(stop70, gradientColor3);
            long color4 = ColorMapperUtils.readColors(restartComposer).background;
            Color2 gradientColor4 = new Color2(color4);
            // Two overlays share the same stops. The vertical one is drawn over the horizontal
            // one, so the tint fades to the background toward every edge.
            ColumnMeasurePolicyFactory.emptyBox(Backgrounds.background(fillModifier, Brush.GRADIENTS.horizontalGradient(new Pair[]{pair, pair1, pair2, new Pair<>(stop100, gradientColor4)})), restartComposer, 0);
            Modifier fillModifier2 = boxScope.fillParentSize();
            long color5 = ColorMapperUtils.readColors(restartComposer).background;
            Color2 gradientColor5 = new Color2(color5);
            Pair pair3 = new Pair<>(stop0, gradientColor5);
            long color6 = Color2.withAlpha(ColorMapperUtils.readColors(restartComposer).primary, 14, 0.1F);
            Color2 gradientColor6 = new Color2(color6);
            Pair pair4 = new Pair<>(stop30, gradientColor6);
            long color7 = Color2.withAlpha(ColorMapperUtils.readColors(restartComposer).primary, 14, 0.1F);
            Color2 gradientColor7 = new Color2(color7);
            Pair pair5 = new Pair<>(stop70, gradientColor7);
            long color8 = ColorMapperUtils.readColors(restartComposer).background;
            Color2 gradientColor8 = new Color2(color8);
            ColumnMeasurePolicyFactory.emptyBox(Backgrounds.background(fillModifier2, Brush.GRADIENTS.verticalGradient(new Pair[]{pair3, pair4, pair5, new Pair<>(stop100, gradientColor8)})), restartComposer, 0);
            long unspecified = Color2.UNSPECIFIED;
            ComposeIconsKt.systemBarColors(0.0F, 0.0F, Color2.BLACK, unspecified, restartComposer, 3456, 3);
            restartComposer.Z(true);
            Modifier contentModifier = ModifiersKt.symmetricPadding(PaddingModifier.widthIn(PaddingModifier.fillMaxSize(companion3, 1.0F), 400.0F, 500.0F), 16.0F, 20.0F);
            // Children are spaced 16 apart and centered on both axes.
            ColumnMeasurePolicy columnMeasurePolicy2 = BoxAlignmentCache.columnMeasurePolicy(new ArrangementSpec.SpacedAligned(16.0F, true, new CenterAlignment()), horizontalCenter, restartComposer, 54);
            long keyHash4 = restartComposer.T;
            int keyHashInt4 = (int) (keyHash4 ^ keyHash4 >>> 32);
            CompositionLocalMap colorHolder4 = restartComposer.U();
            Modifier materializedModifier4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, contentModifier);
            if (composerHandle == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(NodeApplier.Companion.CONSTRUCTOR);
            } else {
                restartComposer.q();
            }
            NodeUpdater.update(restartComposer, columnMeasurePolicy2, NodeApplier.Companion.SET_MEASURE_POLICY);
            NodeUpdater.update(restartComposer, colorHolder4, NodeApplier.Companion.SET_LOCALS);
            NodeKeyHashHelper.setKeyHashAndAttach(keyHashInt4, restartComposer, NodeApplier.Companion.SET_KEY_HASH, restartComposer, NodeApplier.Companion.ON_ATTACH);
            NodeUpdater.update(restartComposer, materializedModifier4, NodeApplier.Companion.SET_MODIFIER);
            // Locale.ROOT keeps the uppercase title independent of the device locale; under a
            // Turkish locale 'i' would become a dotted capital.
            String strToUpperCase = StringResources_android.stringResource(restartComposer, 2132018213).toUpperCase(Locale.ROOT);
            TextAppearance headline = ColorMapperUtils.readTypography(restartComposer).headline;
            FontWeightValue bold = FontWeightValue.BOLD;
            EntryComposable5.text(strToUpperCase, null, ColorMapperUtils.readColors(restartComposer).primary, null, 0L, new FontStyle2(1), bold, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null,
                    headline, restartComposer, 1572864, 0, 129946);
            Modifier messageModifier = ModifiersKt.padding(companion3, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            String message = StringResources_android.stringResource(restartComposer, 2132020410);
            TextAppearance body = ColorMapperUtils.readTypography(restartComposer).body;
            EntryComposable5.text(message, messageModifier, ColorScheme3.WHITE, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, body, restartComposer,
                    48, 0, 130040);
            // Weight 1 takes the leftover height and pushes the buttons to the bottom of the
            // column.
            SpacerComposable.spacer(new LayoutWeightElement(1.0F, true), restartComposer);
            // Skip button: 52 of padding above, at most 400 wide, 48 tall.
            Modifier skipModifier = PaddingModifier.height(PaddingModifier.fillMaxWidth(PaddingModifier.widthIn(ModifiersKt.padding(companion3, 0.0F, 52.0F, 0.0F, 0.0F, 13), 0.0F, 400.0F), 1.0F), 48.0F);
            String skipLabel = StringResources_android.stringResource(restartComposer, 2132019470);
            // Only the navigator slot is kept. A value of 4 rebuilds both actions with the current
            // navigator; otherwise the remembered ones are reused.
            int navigatorFlags = dirtyFlags & 0xe;
            int navigatorChanged = navigatorFlags == 4 ? 1 : 0;
            Object skipAction = restartComposer.y();
            if (navigatorChanged != 0 || skipAction == empty) {
                skipAction = new NavigateAction(navigator, 2);
                restartComposer.s(skipAction);
            }
            ButtonComponents.TextButton(skipModifier, skipLabel, null, false, null, null, 0L, 0L, (Function0) skipAction, restartComposer, 6, 252);
            String setupLabel = StringResources_android.stringResource(restartComposer, 2132020563);
            int navigatorChanged2 = navigatorFlags == 4 ? 1 : 0;
            Object setupAction = restartComposer.y();
            if (navigatorChanged2 != 0 || setupAction == empty) {
                setupAction = new NavigateCallback(navigator, 1);
                restartComposer.s(setupAction);
            }
            ButtonComponents.ActionChip(null, setupLabel, null, false, 0L, 0L, 0L, 0, (Function0) setupAction, restartComposer, 0, 253);
            NodeEnder.endNodes(restartComposer, true, true, true);
        } else {
            restartComposer.G();
            settingsViewModel3 = viewModel;
        }
        // When a scope exists, it gets a restart lambda carrying the same navigator, the resolved
        // view model and i, so this function can be run again.
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new SummaryScreenRestart(navigator, settingsViewModel3, i);
        }
    }
}
