/*
 * Composes one full screen. It resolves a SettingsViewModel3 when the caller supplies none, logs
 * the screen to the analytics tracker, runs a remembered enter effect, and emits nested layout
 * nodes by hand. An outer box holds a scrolling column. That column holds a header box, with a
 * width-bounded image under two gradient overlays, and a centered content column with a title, a
 * message, a weighted spacer and two buttons bound to remembered navigation actions. Every node
 * opened must be closed before the restart group ends.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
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

public final class WorkoutSummaryScreen {
    /**
     * The int parameter carries the caller's change flags. When bit 1 is set and defaults are
     * still valid, the passed view model is reused instead of a new one being created.
     */
    public static final void renderScreen(Navigator navigator, SettingsViewModel3 viewModel, Composer composer, int i) {
        // Gradient stop positions shared by both overlays below: the theme background sits at 0
        // and 1, and the primary color passed to withAlpha with 0.1 sits at 0.3 and 0.7.
        Float stop70 = 0.7F;
        Float stop30 = 0.3F;
        Float stop100 = 1.0F;
        Float stop0 = 0.0F;
        // The restart group opened here is closed by endRestartGroup at the bottom, which both the
        // execute path and the skip path reach.
        Composer restartComposer = composer.startRestartGroup(-2085742188);
        // The applier is read once and null-checked before each of the four nodes is emitted.
        androidx.compose.runtime.Applier composerHandle = restartComposer.getApplier();
        // Worked flags: with i = 0 and a changed navigator, dirty = 4 | 0x10 = 0x14; with an
        // unchanged navigator it is 2 | 0x10 = 0x12. The 0x10 bit is always set.
        int dirty = i | (restartComposer.changed(navigator) ? 4 : 2) | 0x10;
        SettingsViewModel3 settingsViewModel3;
        // Continuing the example, 0x14 & 0x13 = 0x10 = 16, so the first argument is true; 0x12 &
        // 0x13 = 18 makes it false.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            restartComposer.startDefaults();
            int dirtyFlags;
            // The passed view model is kept only when the caller's bit 1 is set and the composer
            // still trusts earlier defaults; otherwise one is created from the store owner.
            if ((i & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // Both branches clear bits 0x70 in the same way, for example 0x14 becomes 0x04,
                // which the navigator checks further down read.
                dirtyFlags = dirty & ~0x70;
                settingsViewModel3 = viewModel;
            } else {
                StoreOwner storeOwner = LocalStoreOwner.current(restartComposer);
                // Without a store owner, the error is reported and the function returns before
                // emitting any UI.
                if (storeOwner == null) {
                    Logger2.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The store owner's default factory and default creation extras are passed to
                // createViewModel, keyed by the SettingsViewModel3 class.
                ViewModelProvider.ViewModelProviderFactory factory = FactoryResolver.resolve(DefaultFactoryProvider.defaultFactory(storeOwner), restartComposer);
                CreationExtras defaultViewModelCreationExtras = DefaultFactoryProvider.defaultCreationExtras(storeOwner);
                settingsViewModel3 = (SettingsViewModel3) ViewModelCreationKt.createViewModel(Reflection.a(SettingsViewModel3.class), storeOwner, factory, defaultViewModelCreationExtras, restartComposer);
                dirtyFlags = dirty & ~0x70;
            }
            restartComposer.endDefaults();
            // The screen is reported to the tracker each time this branch runs, so every
            // recomposition that executes the body logs it again.
            Context context = (Context) restartComposer.consume(CompositionLocals.LocalContext);
            ((AnalyticsTracker2) restartComposer.consume(AnalyticsLocals.TRACKER)).trackScreen(context, ScreenTag.trialEndTrial);
            Unit unit = Unit.INSTANCE;
            // ScreenEnterEffect is rebuilt only when the view model instance changes or nothing is
            // remembered yet. It is then handed to SideEffectRunner with the constant Unit key.
            boolean viewModelChanged = restartComposer.changedInstance(settingsViewModel3);
            Object effect = restartComposer.rememberedValue();
            // The empty sentinel is kept in a local and reused by both button remember checks
            // further down.
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || effect == empty) {
                effect = new ScreenEnterEffect(settingsViewModel3, null);
                restartComposer.updateRememberedValue(effect);
            }
            SideEffectRunner.run(restartComposer, unit, (Function2) effect);
            // Outer box: painted with the theme background and laid out with a top-start box
            // policy that does not propagate minimum constraints.
            long backgroundColor = ColorMapperUtils.readColors(restartComposer).background;
            DpValues.Companion companion2 = DpValues.DEFAULT;
            Modifier.ModifierCompanion companion3 = Modifier.Modifier.Companion;
            Modifier backgroundModifier = Backgrounds.background(companion3, backgroundColor, companion2);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.AlignmentCompanion.TOP_START, false);
            long keyHash = restartComposer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by xoring its two halves; for
            // example, 0x0000000100000002 becomes 1 ^ 2 = 3. The same fold is repeated for each
            // node.
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap colorHolder = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, backgroundModifier);
            // A null applier cannot host nodes, so the crash helper is called; throw null stops
            // control even if that helper returns.
            if (composerHandle == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // While inserting, a new UI node is created; on recomposition, the existing node at
            // this position is reused instead.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                restartComposer.useNode();
            }
            // Each node gets its measure policy, its resolved composition locals, its key hash, a
            // reconcile step and finally its materialized modifier, in this same order for all
            // four nodes.
            ComposerSetters.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(restartComposer, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHashInt;
            ComposerSetters.set(restartComposer, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The scrolling column fills the outer box, uses top arrangement and centers its
            // children horizontally.
            Modifier scrollModifier = TouchTargetModifiers.scrollable(PaddingModifier.fillMaxSize(companion3, 1.0F), TouchTargetModifiers.rememberState(restartComposer), true, true);
            ArrangementSpec.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            BiasAlignment.HorizontalBias horizontalCenter = Alignment2.AlignmentCompanion.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, horizontalCenter, restartComposer, 48);
            long keyHash2 = restartComposer.getCompoundKeyHash();
            int keyHashInt2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap colorHolder2 = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, scrollModifier);
            if (composerHandle == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(restartComposer, colorHolder2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(restartComposer, Integer.valueOf(keyHashInt2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(restartComposer, materializedModifier2, ComposeUiNode.Companion.getSetModifier());
            // The header box centers its content and takes 50 as the second of its four padding
            // values.
            Modifier headerModifier = ModifiersKt.padding(companion3, 0.0F, 50.0F, 0.0F, 0.0F, 13);
            MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.AlignmentCompanion.CENTER, false);
            long keyHash3 = restartComposer.getCompoundKeyHash();
            int keyHashInt3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            CompositionLocalMap colorHolder3 = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, headerModifier);
            if (composerHandle == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(restartComposer, colorHolder3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(restartComposer, Integer.valueOf(keyHashInt3), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(restartComposer, materializedModifier3, ComposeUiNode.Companion.getSetModifier());
            // Image width is kept between 400 and 500 and then set to fill the available width,
            // with the image scaled to fit.
            Modifier imageModifier = PaddingModifier.fillMaxWidth(PaddingModifier.widthIn(companion3, 400.0F, 500.0F), 1.0F);
            ImageComposables.image(2131232278, null, imageModifier, null, DialogDefaults2.Scales.FIT, null, restartComposer, 1573296, 1976);
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            // Both overlays fill the header box and are emitted after the image, so they paint
            // over it: first the horizontal gradient, then the vertical one with the same four
            // stops.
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
            // Closes only the header box; the scrolling column stays open, so the content column
            // below becomes its next child.
            restartComposer.endNode();
            // The content column fills the size, keeps its width between 400 and 500 and adds
            // symmetric padding of 16 and 20; its children are centered and spaced 16 apart.
            Modifier contentModifier = ModifiersKt.symmetricPadding(PaddingModifier.widthIn(PaddingModifier.fillMaxSize(companion3, 1.0F), 400.0F, 500.0F), 16.0F, 20.0F);
            ColumnMeasurePolicy columnMeasurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new ArrangementSpec.SpacedAligned(16.0F, true, new CenterAlignment()), horizontalCenter, restartComposer, 54);
            long keyHash4 = restartComposer.getCompoundKeyHash();
            int keyHashInt4 = (int) (keyHash4 ^ keyHash4 >>> 32);
            CompositionLocalMap colorHolder4 = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, contentModifier);
            if (composerHandle == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, columnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(restartComposer, colorHolder4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(restartComposer, Integer.valueOf(keyHashInt4), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(restartComposer, materializedModifier4, ComposeUiNode.Companion.getSetModifier());
            // Uppercased with Locale.ROOT so the title does not change with the device language,
            // for example under Turkish dotless-i rules.
            String strToUpperCase = StringResources_android.stringResource(restartComposer, 2132018213).toUpperCase(Locale.ROOT);
            TextAppearance headline = ColorMapperUtils.readTypography(restartComposer).headline;
            FontWeightValue bold = FontWeightValue.BOLD;
            // The title uses the headline style, the primary color and bold weight.
            EntryComposable5.text(strToUpperCase, null, ColorMapperUtils.readColors(restartComposer).primary, null, 0L, new FontStyle2(1), bold, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null,
                    headline, restartComposer, 1572864, 0, 129946);
            Modifier messageModifier = ModifiersKt.padding(companion3, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            // The message is white, in the body style, and takes 16 as its second padding value.
            String message = StringResources_android.stringResource(restartComposer, 2132020410);
            TextAppearance body = ColorMapperUtils.readTypography(restartComposer).body;
            EntryComposable5.text(message, messageModifier, ColorScheme3.WHITE, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, body, restartComposer,
                    48, 0, 130040);
            // The weighted spacer takes the column's leftover height, which places the two buttons
            // after it at the end of the content.
            androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), restartComposer, 0);
            // Button modifier: 52 as the second padding value, width capped at 400 and then
            // filled, height 48.
            Modifier skipModifier = PaddingModifier.height(PaddingModifier.fillMaxWidth(PaddingModifier.widthIn(ModifiersKt.padding(companion3, 0.0F, 52.0F, 0.0F, 0.0F, 13), 0.0F, 400.0F), 1.0F), 48.0F);
            String skipLabel = StringResources_android.stringResource(restartComposer, 2132019470);
            // The navigator counts as changed only when its low flag bits equal 4; for example,
            // 0x04 & 0xe = 4 marks it changed, while 2 does not.
            int navigatorFlags = dirtyFlags & 0xe;
            int navigatorChanged = navigatorFlags == 4 ? 1 : 0;
            Object skipAction = restartComposer.rememberedValue();
            // The skip action is rebuilt only when the navigator changed or nothing is remembered;
            // otherwise the button keeps the same NavigateAction across recompositions.
            if (navigatorChanged != 0 || skipAction == empty) {
                skipAction = new NavigateAction(navigator, 2);
                restartComposer.updateRememberedValue(skipAction);
            }
            ButtonComponents.TextButton(skipModifier, skipLabel, null, false, null, null, 0L, 0L, (Function0) skipAction, restartComposer, 6, 252);
            String setupLabel = StringResources_android.stringResource(restartComposer, 2132020563);
            int navigatorChanged2 = navigatorFlags == 4 ? 1 : 0;
            Object setupAction = restartComposer.rememberedValue();
            // The second button uses the same remember pattern but builds a NavigateCallback
            // instead.
            if (navigatorChanged2 != 0 || setupAction == empty) {
                setupAction = new NavigateCallback(navigator, 1);
                restartComposer.updateRememberedValue(setupAction);
            }
            ButtonComponents.ActionChip(null, setupLabel, null, false, 0L, 0L, 0L, 0, (Function0) setupAction, restartComposer, 0, 253);
            // Three nodes are still open at this point: the content column, the scrolling column
            // and the outer box.
            NodeEnder.endNodes(restartComposer, true, true, true);
        } else {
            // On the skip path, the passed view model is kept so the restart lambda below still
            // has one.
            restartComposer.skipToGroupEnd();
            settingsViewModel3 = viewModel;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved view model rather than the parameter, so a
            // restarted call reuses it together with the original flags.
            scope.updateScope(new SummaryScreenRestart(navigator, settingsViewModel3, i));
        }
    }
}
