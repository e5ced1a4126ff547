/*
 * Lays out a training screen as a draggable box that holds a lazy list, an overlay drawn above it
 * and, while the user context is active, a bottom-aligned box with a dismiss button. invoke
 * receives button insets, the composer and a changed mask, and skips its body when shouldExecute
 * returns false. Item and dismiss callbacks live in remembered composer slots and are rebuilt only
 * when a checked capture reports a change. Each startReusableNode must be matched by an endNode,
 * and the two replace groups keep the slot layout aligned whichever branch runs.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;

public final class TrainingScreenContent6 implements Function3 {
    /**
     * Shared by the outer draggable modifier and the overlay, so dragging and the overlay read the
     * same marker state.
     */
    public final MarkerState2 modifierState;
    public final Navigator onNavigate;
    public final ValueHolder onPauseClick;
    public final ValueHolder onSettingsClick;
    public final ValueHolder onStartClick;
    public final CoroutineScope dialogState;
    /**
     * Holds the Boolean passed to the overlay as its first argument.
     */
    public final MutableState onBackClick;
    public final UserObject currentUser;
    public final boolean isTablet;
    /**
     * Holds an ApplicationState; its userContext.isActive() decides whether the dismiss box is
     * composed.
     */
    public final MutableState statsState;
    public final IconSource scaffoldState;
    public final GamificationViewModel viewModel;

    /**
     * Argument order differs from field order: scaffoldState and viewModel come second and third,
     * and the three click states are split around currentUser, so callers must follow this
     * signature rather than the field list.
     */
    public TrainingScreenContent6(MarkerState2 modifierState, IconSource scaffoldState, GamificationViewModel viewModel, Navigator onNavigate, MutableState startClick, MutableState pauseClick, UserObject currentUser, boolean isTablet, MutableState settingsClick, CoroutineScope dialogState, MutableState backClick, MutableState statsState) {
        this.modifierState = modifierState;
        this.scaffoldState = scaffoldState;
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.onStartClick = startClick;
        this.onPauseClick = pauseClick;
        this.currentUser = currentUser;
        this.isTablet = isTablet;
        this.onSettingsClick = settingsClick;
        this.dialogState = dialogState;
        this.onBackClick = backClick;
        this.statsState = statsState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument supplies top and bottom insets used for list padding and for the
        // dismiss box.
        ButtonColors3 buttonColors = (ButtonColors3) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Bit 4 or 2 is set for buttonColors only when bits 2 and 4 are both clear.
        if ((changed & 6) == 0) {
            changed |= composer.changed(buttonColors) ? 4 : 2;
        }
        // With mask 19 (16 + 2 + 1), the second argument is false only when bits 2 and 16 are set
        // and bit 1 is clear.
        if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier.ModifierCompanion modifierCompanion = Modifier.Modifier.Companion;
        MarkerState2 markerState2 = this.modifierState;
        // The outer box gets the draggable behaviour; the list inside it fills this box.
        Modifier draggableModifier = ComposeHelpers.draggableModifier(modifierCompanion, markerState2);
        BiasAlignment topStart = Alignment.Companion.getTopStart();
        // The same top-start, non-propagating policy is built again for the dismiss box.
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
        long compoundKey = composer.getCompositeKeyHashCode();
        // Folds the 64-bit key into an int: high 1 and low 2 give 3.
        int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
        CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
        Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, draggableModifier);
        ComposeUiNode.Companion.getClass();
        // This node constructor is reused when the dismiss box is created, so both boxes are the
        // same node type.
        kotlin.jvm.functions.Function0 nodeComposer = ComposeUiNode.Companion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        // Opens the outer column node; the last t() before returning closes it.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeComposer);
        } else {
            composer.useNode();
        }
        // Setters run in a fixed order: measure policy, composition locals, key hash, deactivation
        // reconcile, then modifier; the dismiss box repeats this order with its own values.
        kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposerSetters.set(composer, measurePolicy, densityAction);
        kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposerSetters.set(composer, localValues, layoutDirectionAction);
        Integer keyHashValue = keyHash;
        kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
        ComposerSetters.set(composer, keyHashValue, indexAction);
        DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
        ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
        kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
        ComposerSetters.set(composer, resolvedModifier, viewConfigurationAction);
        Modifier fillModifier = PaddingModifier.fillMaxSize(modifierCompanion, 1.0f);
        // Puts 8 between list items.
        ArrangementSpec.ArrangementSpacing spacing = new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec());
        // Only the top padding adds 16 to the inset; bottom uses the inset alone.
        float topPadding = buttonColors.top() + 16.0f;
        float bottomPadding = buttonColors.bottom();
        // With a top inset of 24 and a bottom inset of 30, padding is 16 left, 40 top, 16 right
        // and 30 bottom.
        PaddingValuesImpl padding = new PaddingValuesImpl(16.0f, topPadding, 16.0f, bottomPadding);
        GamificationViewModel gamificationViewModel = this.viewModel;
        // Object captures such as the view model, user and scope are compared by instance, while
        // the other captures use changed; all results are OR-ed so any single change invalidates
        // the launcher.
        boolean invalid = composer.changedInstance(gamificationViewModel);
        Navigator navigator = this.onNavigate;
        invalid |= composer.changed(navigator);
        ValueHolder startClick = this.onStartClick;
        invalid |= composer.changed(startClick);
        ValueHolder pauseClick = this.onPauseClick;
        invalid |= composer.changed(pauseClick);
        UserObject user = this.currentUser;
        invalid |= composer.changedInstance(user);
        boolean tablet = this.isTablet;
        invalid |= composer.changed(tablet);
        ValueHolder settingsClick = this.onSettingsClick;
        invalid |= composer.changed(settingsClick);
        CoroutineScope scope = this.dialogState;
        invalid |= composer.changedInstance(scope);
        Object featureLauncher = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The launcher captures eight values, and a change reported for any of them rebuilds it.
        // Adding a capture needs a matching check here.
        if (invalid || featureLauncher == empty) {
            featureLauncher = new OctopusFeatureLauncher(gamificationViewModel, navigator, startClick, pauseClick, user, tablet, settingsClick, scope);
            composer.updateRememberedValue(featureLauncher);
        }
        // The launcher is handed to lazyList as its content builder, so every item the list shows
        // comes from this function.
        Function1 param = (Function1) featureLauncher;
        // The list fills the box, uses scaffoldState and the padding and spacing above, and
        // centres items horizontally.
        MaterialButtonKt.lazyList(fillModifier, this.scaffoldState, padding, spacing, Alignment.Companion.getCenterHorizontally(), null, false, null, param, composer, 221190, 456);
        BiasAlignment alignment = Alignment.Companion.getTopCenter();
        BoxScope boxScope = BoxScope.INSTANCE;
        // The box scope is used directly so the overlay and the dismiss box can be aligned within
        // the outer box.
        Modifier alignedModifier = boxScope.align(modifierCompanion, alignment);
        // The overlay is drawn after the list, on top of it and aligned to top centre.
        BoxScopeKt.overlay((Boolean) this.onBackClick.getValue(), markerState2, alignedModifier, 0L, ((Spacing) composer.consume(ThemeKeys.LOCAL)).value, true, composer, 196672);
        // When the context is inactive, no dismiss box is composed and only an empty group is
        // recorded.
        if (((ApplicationState) this.statsState.getValue()).userContext.isActive()) {
            // Each branch calls N with its own constant and then H, so both paths make the same
            // pair of calls.
            composer.startReplaceGroup(-1475648628);
            // The dismiss box sits at bottom centre, is inset by the button insets, and gets a
            // further horizontal 16 on each side.
            Modifier dialogModifier = ModifiersKt.padSymmetricDefault(ModifiersKt.paddingModifier(boxScope.align(modifierCompanion, Alignment.Companion.getBottomCenter()), buttonColors), 16.0f, 0.0f, 2);
            MeasurePolicy dialogMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long dialogCompoundKey = composer.getCompositeKeyHashCode();
            // Folded the same way as the outer key, but read after the outer node opened, so it
            // can differ from the outer hash.
            int dialogKeyHash = (int) (dialogCompoundKey ^ (dialogCompoundKey >>> 32));
            CompositionLocalMap dialogLocalValues = composer.getCurrentCompositionLocalMap();
            Modifier dialogResolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, dialogModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the dialog column; the t() after dismissButton closes it before H.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeComposer);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, dialogMeasurePolicy, densityAction);
            ComposerSetters.set(composer, dialogLocalValues, layoutDirectionAction);
            ComposerSetters.set(composer, Integer.valueOf(dialogKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, dialogResolvedModifier, viewConfigurationAction);
            boolean navigatorChanged = composer.changed(navigator);
            Object dismissAction = composer.rememberedValue();
            // The dismiss action depends only on navigator, so only that check rebuilds it.
            if (navigatorChanged || dismissAction == empty) {
                // The dismiss action is built from the navigator alone.
                dismissAction = new MarkerState(navigator, 1);
                composer.updateRememberedValue(dismissAction);
            }
            // The button is the only child of the dismiss box; the endNode right after closes that
            // box.
            DialogComposablesKt.dismissButton((Function0) dismissAction, composer, 0);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // An empty group under its own key keeps the group count matched when the branch
            // switches between compositions.
            composer.startReplaceGroup(-1475268072);
            composer.endReplaceGroup();
        }
        // Closes the outer box opened before the lazy list, after the list, overlay and optional
        // dismiss box are its children.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
