/*
 * Composes the onboarding page. A full-width column with the screen background holds a padded
 * header row and then a crossfade over the screen state's active content. The header row contains
 * a menu icon button, a spacer and a weighted page indicator. Nodes are emitted by hand, so each
 * startReusableNode needs a matching endNode in nesting order: the row closes first, then the
 * column. The click action and the layer block are kept in the composer's remembered slots so they
 * survive recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionLocalMap;

public final class OnboardingPageContent implements Function2 {
    public final ValueHolder5 expandedState;
    public final Function0 onMenuClick;
    public final Navigator navigator;
    public final MutableState screenState;
    public final ComposableLambda content;
    public final ViewModel4 viewModel;
    public final FlowEmitter emitter;
    public final CoroutineScope scope;

    public OnboardingPageContent(ComposableLambda content, CoroutineScope scope, Navigator navigator, FlowEmitter emitter, MutableState screenState, ViewModel4 viewModel, ValueHolder5 expandedState, Function0 onMenuClick) {
        this.expandedState = expandedState;
        this.onMenuClick = onMenuClick;
        this.navigator = navigator;
        this.screenState = screenState;
        this.content = content;
        this.viewModel = viewModel;
        this.emitter = emitter;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped only when (changed & 3) equals 2 and the composer allows skipping;
        // in that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long color = Color2.screenBackground;
            DpValues.Shape shape = DpValues.shape;
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = PaddingModifier.fillWidth(Backgrounds.background(companion, color, shape), 1.0f);
            ColumnMeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementSpec.columnArrangement, Alignments.AlignmentCompanion.columnAlignment, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its two halves; for example,
            // 0x0000000100000002 gives 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeComposer = ComposeUiNode.Companion.getConstructor();
            // outer column node
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a new node is built from the ComposeUiNode constructor; on
            // recomposition the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(nodeComposer);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Pushes the measure policy, composition locals, key hash and modifier onto the node
            // just started; the row below reuses the same setter functions.
            ComposerSetters.set(composer, columnMeasurePolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer, localMap, layoutDirectionAction);
            Integer key = compositeKey;
            kotlin.jvm.functions.Function2 applyCheckAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer, key, applyCheckAction);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 modifierAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer, materialized, modifierAction);
            // header row node
            Modifier rowModifier = PaddingModifiers.padding(companion, 18.0f, 60.0f, 18.0f, 10.0f);
            LayoutCache rowMeasurePolicy = ComposeStyleCache.rememberStyle(ArrangementSpec.rowArrangement, Alignments.AlignmentCompanion.rowAlignment, composer, 48);
            long rowKeyHash = composer.getCompositeKeyHashCode();
            int rowCompositeKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeComposer);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowMeasurePolicy, densityAction);
            ComposerSetters.set(composer, rowLocalMap, layoutDirectionAction);
            ComposeNodeHelper.updateCompositeKey(rowCompositeKey, composer, applyCheckAction, composer, viewConfigurationAction);
            ComposerSetters.set(composer, rowMaterialized, modifierAction);
            long iconTint = Color2.iconTint;
            long primary = ColorScheme3.primary;
            String title = StringResolver.stringResource(composer, R.string.zero_state_title);
            ValueHolder5 expandedState = this.expandedState;
            // The click action is rebuilt when expandedState, onMenuClick or navigator changes, or
            // when the slot is still empty; otherwise the remembered instance is reused, so the
            // button keeps a stable lambda.
            boolean stateChanged = composer.changed(expandedState);
            Function0 onMenuClick = this.onMenuClick;
            boolean clickChanged = stateChanged | composer.changed(onMenuClick);
            Navigator navigator = this.navigator;
            boolean invalid = clickChanged | composer.changed(navigator);
            Object updater = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || updater == empty) {
                updater = new MenuClickAction(onMenuClick, navigator, expandedState);
                composer.updateRememberedValue(updater);
            }
            ActionButtons.iconButton(R.drawable.photofix_fab_menu, iconTint, primary, title, (Function0) updater, null, 0.0f, composer, 48, 96);
            boolean bl2 = (Boolean) expandedState.getValue();
            Dp closedRotation = new Dp(0.0f);
            Dp openRotation = new Dp(45.0f);
            // 45 is used when expandedState is false and 0 when it is true, passed as the spacer's
            // second size argument after 10.
            DividerComposable.spacer(PaddingModifier.size(companion, 10.0f, (!bl2 ? openRotation : closedRotation).value), composer);
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            Object layerBlock = composer.rememberedValue();
            // The block is created only when the slot is empty and has no keys, so the same layer
            // block is kept for the life of this group.
            if (layerBlock == empty) {
                layerBlock = new ModifierLambda(1);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier modifier2 = LayerModifiers.layer(weight, (Function1) layerBlock);
            ValueHolder5 stateHolder = this.screenState;
            // The screen state is read here for the indicator and read again for the crossfade
            // target, so each read sees the current value.
            OnboardingScreenState it = (OnboardingScreenState) stateHolder.getValue();
            long textSize = TypographyStyles.defaults.textSize;
            long secondary = ColorScheme3.secondary;
            OnboardingIndicator.show(modifier2, it, textSize, iconTint, secondary, secondary, composer, 3136);
            // Closes the header row, so the crossfade that follows is emitted directly inside the
            // column.
            composer.endNode();
            // The crossfade switches on activeContent under the label
            // "CrossFadeBackgroundOnBoarding"; its background lambda is remembered together with
            // content, viewModel, emitter and scope.
            AnimatedContentKt.crossfade(((OnboardingScreenState) stateHolder.getValue()).activeContent, null, Factories.tween(1000, 0, null, 6), "CrossFadeBackgroundOnBoarding",
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1088143154, true, new BackgroundContent(this.content, this.viewModel, this.emitter, this.scope), composer, 54), composer, 28032, 2);
            // Closes the outer column started at the top.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
