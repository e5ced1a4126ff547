/*
 * Draws the player screen from fourteen values fixed at construction, acting as a two-argument
 * function that takes a composer and a change mask. A pass that is not skipped reads PlayerState3
 * from stateFlow several times. primaryActive picks the player slot, controlsHidden drives both
 * the toggle button and the animated controls, and the whole state feeds the scaffold and the
 * closing wrapper. The view model's overlay and exit callbacks are kept in composer slots in a set
 * order. A demo flag inserts an equipment preview box, built from the EquipmentManager singleton,
 * before the wrapper runs.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.media3.ui.PlayerView;

import com.jalrilia.equipment.Equipment;
import com.jalrilia.screen.core.data.model.ResumeTrainingActivityData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Composable body of the player screen: toggle button, scaffold content, animated controls, an
 * optional demo preview and a wrapper, all driven by the captured state and view model.
 */
public final class PlayerScreenContent implements Function2 {

    /**
     * Read in invoke as playerViewModel. It supplies the callback targets, the resume activity,
     * the demo flag and, through its own overlayController field, the controller handed to the
     * scaffold.
     */
    public final TrainingViewModel2 overlayController;
    /**
     * Holds the PlayerState3. Each use calls getValue again: for the slot, the toggle visibility,
     * the scaffold snapshot, the animated visibility and the wrapper.
     */
    public final MutableState stateFlow;
    /**
     * Passed only to ControlsContent, together with both player views and stateFlow.
     */
    public final TrainingPlaybackViewModel actions;
    public final PlayerView playerView;
    public final PlayerView secondaryPlayerView;
    /**
     * routeSpec and trainingSpec go only to OverlayActions, along with the view model,
     * overlayState and sessionFlow.
     */
    public final RouteSpec routeSpec;
    public final MapCameraController trainingSpec;
    /**
     * Shared by OverlayActions and ContentBuilder.
     */
    public final EquipmentListViewModel overlayState;
    public final MutableState sessionFlow;
    /**
     * dataSource, sceneIndex, title, subtitle and resultFlow are used only by ContentBuilder.
     */
    public final PlayerDataSource dataSource;
    public final int sceneIndex;
    public final String title;
    public final String subtitle;
    public final MutableState resultFlow;

    /**
     * Stores each argument as given, with no null checks.
     */
    public PlayerScreenContent(TrainingViewModel2 overlayController, MutableState stateFlow, TrainingPlaybackViewModel actions,
            PlayerView playerView, PlayerView secondaryPlayerView, RouteSpec routeSpec, MapCameraController trainingSpec,
            EquipmentListViewModel overlayState, MutableState sessionFlow, PlayerDataSource dataSource, int sceneIndex,
            String title, String subtitle, MutableState resultFlow) {
        this.overlayController = overlayController;
        this.stateFlow = stateFlow;
        this.actions = actions;
        this.playerView = playerView;
        this.secondaryPlayerView = secondaryPlayerView;
        this.routeSpec = routeSpec;
        this.trainingSpec = trainingSpec;
        this.overlayState = overlayState;
        this.sessionFlow = sessionFlow;
        this.dataSource = dataSource;
        this.sceneIndex = sceneIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.resultFlow = resultFlow;
    }

    /**
     * ai is cast to the composer and ap is unboxed to the int mask. A non-Integer ap throws
     * ClassCastException and a null ap throws NullPointerException.
     */
    @Override
    public final Object invoke(Object ai, Object ap) {
        androidx.compose.runtime.a obj = (androidx.compose.runtime.a) ai;
        int par = (Integer) ap;
        // The body is skipped only when the two low bits of par equal 2.
        if (obj.r(par & 1, (par & 3) != 2)) {
            MutableState stateFlow2 = stateFlow;
            TrainingViewModel2 playerViewModel = overlayController;
            EquipmentListViewModel overlayState2 = overlayState;
            // primaryActive selects the MAIN slot; otherwise SECONDARY.
            PlayerSlot playerSlot = ((PlayerState3) stateFlow2.getValue()).primaryActive ? PlayerSlot.MAIN : PlayerSlot.SECONDARY;
            // Controls show whenever they are not hidden.
            boolean z4 = !((PlayerState3) stateFlow2.getValue()).controlsHidden;
            // The first lambda renders the two player views through ControlsContent and the second
            // renders the overlay actions. The slot and visibility computed above pick what the
            // toggle shows.
            ToggleButtonKt.ToggleButton(playerSlot, z4,
                    ComposableLambdaKt.composableLambda(obj, -95856828, true, new ControlsContent(actions, playerView, secondaryPlayerView, stateFlow2, 1)),
                    ComposableLambdaKt.composableLambda(obj, 760793315, true, new OverlayActions(routeSpec, trainingSpec, playerViewModel, overlayState2, sessionFlow)),
                    null, obj, 3456);
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier fillMaxSize = PaddingModifier.fillMaxSize(modifierCompanion, 1.0f);
            // The semantics block is created once and reused on later passes, since it captures
            // nothing.
            Object semanticsBlock = obj.y();
            // Every cached slot below is compared with this sentinel to tell a first pass from a
            // later one.
            Object empty = androidx.compose.runtime.a.a_2.a;
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsBlock(1);
                obj.s(semanticsBlock);
            }
            // This semantics-wrapped full-size modifier is the one the scaffold receives.
            Modifier singleDpClick = InputModifiers.semantics(fillMaxSize, (Function1) semanticsBlock);
            // The scaffold gets this one snapshot of the state, while the later visibility and
            // wrapper reads go through state again.
            PlayerState3 playerState32 = (PlayerState3) stateFlow2.getValue();
            // Each view-model callback below is cached and rebuilt only when the playerViewModel
            // instance changes; the cached blocks depend on their order, so keep it fixed.
            boolean toggleChanged = obj.z(playerViewModel);
            Object toggleOverlay = obj.y();
            if (toggleChanged || toggleOverlay == empty) {
                // The signatures show that toggleOverlay and hideOverlay take no argument and
                // onOverlayAction takes an OverlayAction. That is why the first two are used as
                // Function0 below and the third as Function1.
                toggleOverlay = new ToggleOverlayReference(0, playerViewModel, TrainingViewModel2.class, "toggleOverlay", "toggleOverlay()V", 0);
                obj.s(toggleOverlay);
            }
            KFunction onToggle = (KFunction) toggleOverlay;
            boolean hideChanged = obj.z(playerViewModel);
            Object hideOverlay = obj.y();
            if (hideChanged || hideOverlay == empty) {
                hideOverlay = new HideOverlayReference(0, playerViewModel, TrainingViewModel2.class, "hideOverlay", "hideOverlay()V", 0);
                obj.s(hideOverlay);
            }
            KFunction onHide = (KFunction) hideOverlay;
            boolean actionChanged = obj.z(playerViewModel);
            Object overlayAction = obj.y();
            if (actionChanged || overlayAction == empty) {
                overlayAction = new OverlayActionReference(1, playerViewModel, TrainingViewModel2.class, "onOverlayAction",
                        "onOverlayAction(Lcom/jalrilia/screen/indoor/overlay/pause/OverlayAction;)V", 0);
                obj.s(overlayAction);
            }
            KFunction onAction = (KFunction) overlayAction;
            // This is the view model's own overlayController field, not the field of the same name
            // in this class, which holds the view model itself.
            OverlayController overlayController = playerViewModel.overlayController;
            ResumeTrainingActivityData activity = playerViewModel.resumeActivity;
            // Without a resume activity the completion shown is 0%.
            int completionPercent = activity != null ? activity.completionPercent : 0;
            // The three cached references are handed on as plain functions, two without an
            // argument and one with a single argument.
            Function0 toggleFunction = (Function0) onToggle;
            Function0 hideFunction = (Function0) onHide;
            Function1 actionFunction = (Function1) onAction;
            boolean exitChanged = obj.z(playerViewModel);
            Object exitCallback = obj.y();
            if (exitChanged || exitCallback == empty) {
                // The exit callback is keyed on the same view model as the three references above.
                exitCallback = new ExitCallback3(playerViewModel);
                obj.s(exitCallback);
            }
            Function0 exitFunction = (Function0) exitCallback;
            MutableState stateFlow3;
            // stateFlow3 is the same object as stateFlow2, only renamed.
            ContentBuilder contentBuilder = new ContentBuilder(overlayState2, stateFlow3 = stateFlow2, dataSource, sceneIndex, title, subtitle, playerViewModel, resultFlow);
            // state is the same MutableState as stateFlow2 and stateFlow3, so reads through it see
            // the same current value.
            ReadableState state = stateFlow3;
            // completionPercent and the four callbacks go to the scaffold, and ContentBuilder
            // becomes its composable content.
            ScaffoldContent4.renderContent(singleDpClick, playerState32, overlayController, toggleFunction, hideFunction, actionFunction, exitFunction, completionPercent,
                    ComposableLambdaKt.composableLambda(obj, -97505245, true, contentBuilder), obj, 100663360);
            // Visibility is read from the state again here rather than reusing z4.
            boolean visible = !((PlayerState3) state.getValue()).controlsHidden;
            // Stays null. It is the fallback passed to the preview when the primary equipment is
            // not a ScaleListener.
            ScaleListener noScale = null;
            // The controls enter and leave as visible flips, with ToggleComposableContent bound to
            // the view model as the animated content.
            ToggleComposable3.animatedVisibility(visible, null, ComposeStateFactory.enterTransition(null, 3), ComposeStateFactory.exitTransition(null, 3), null,
                    ComposableLambdaKt.composableLambda(obj, -285728874, true, new ToggleComposableContent(playerViewModel)), obj, 200064, 18);
            // Demo mode overlays an equipment preview in the top-end corner of a full-size box.
            if (playerViewModel.isDemo) {
                obj.N(-2021806982);
                Modifier fillMaxSize3 = PaddingModifier.fillMaxSize(modifierCompanion, 1.0f);
                // The box lays out from top-start. The preview moves itself to the top-end corner
                // with align instead.
                MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.boxMeasurePolicy(Alignments.Defaults.topStart, false);
                long compoundKey = obj.n();
                // Folds the 64-bit key by XORing its halves, e.g. 0x2_00000005 becomes 7.
                int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
                CompositionLocalMap density = obj.p();
                Modifier focusClearModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(obj, fillMaxSize3);
                LayoutNode.Constructor constructor = NodeApplier.Companion.constructor;
                if (obj.l() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                obj.C();
                if (obj.g()) {
                    obj.F(constructor);
                } else {
                    obj.q();
                }
                ComposerSetters.update(obj, measurePolicy, NodeApplier.Companion.setMeasurePolicy);
                ComposerSetters.update(obj, density, NodeApplier.Companion.setCompositionLocalMap);
                ComposerSetters.updateKey(obj, keyHash, NodeApplier.Companion.setCompositeKeyHash);
                ComposerSetters.initialize(obj, NodeApplier.Companion.initialize);
                ComposerSetters.update(obj, focusClearModifier, NodeApplier.Companion.setModifier);
                // The preview background is the overlay colour at 0.3 alpha in a rounded 8 shape,
                // then clipped to that same shape. wrapContentSize keeps the box sized to the
                // preview rather than filling the screen.
                Modifier previewBackground = ClipModifier.clip(
                        BackgroundModifier.background(PaddingModifier.wrapContentSize(modifierCompanion, 0.0f, 0.0f),
                                Color2.withAlpha(ColorScheme3.OVERLAY, 14, 0.3f), DpConverter.roundedCornerShape(8.0f)),
                        DpConverter.roundedCornerShape(8.0f));
                Alignment topEndAlignment = Alignments.Defaults.topEnd;
                Modifier modifier = BoxScope.INSTANCE.align(previewBackground, topEndAlignment);
                // The name of the equipment type's enum constant is turned into the banner status
                // through fromName.
                EquipmentManager equipmentManager = EquipmentManager.getInstance();
                // primaryEquipment must be non-null here, or getType() throws.
                String typeName = equipmentManager.primaryEquipment.getType().name();
                BannerStatus status = BannerStatus.Companion.fromName(typeName);
                // Read again from the singleton for the ScaleListener check passed to the preview.
                Equipment primaryEquipment = EquipmentManager.getInstance().primaryEquipment;
                // The preview receives the equipment only when it is a ScaleListener; otherwise
                // null.
                BitGymPreviewKt.BitGymPreview(modifier, status, false, primaryEquipment instanceof ScaleListener ? (ScaleListener) primaryEquipment : noScale, null, obj, 0, 20);
                obj.t();
                obj.H();
            } else {
                obj.N(-2021028572);
                obj.H();
            }
            // Runs in both branches, after the optional demo overlay.
            ContentWrapper.wrapContent((PlayerState3) state.getValue(), obj, 8);
        } else {
            // Skipped pass: nothing is emitted, and Unit is still returned below.
            obj.G();
        }
        // Both paths return Unit, since Function2 has to produce an Object.
        return Unit.INSTANCE;
    }
}
