/*
 * Renders the body of the equipment connection onboarding step: a title string and a padded
 * spacer, then one panel chosen by the ordinal of the status held in uiState. Ordinal 0 shows
 * ConnectionProgress with connectionInfo's int, 1 shows ConnectionStepDetails, 2 shows FieldPanel,
 * and any other ordinal shows StatusBanner. The view model supplies the button style, the
 * application context and the actions. The navigator is passed to FieldPanel, StatusBanner and
 * DelayedEmitEffect. Each uiState read takes the current value, so every field comes from the live
 * state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.compose.screens.onboarding.connexionSteps.OnboardingConnectionStepConnectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

public final class ConnectionStepContent implements Function3 {
    public final OnboardingConnectionStepConnectionViewModel viewModel;
    public final FlowEmitter navigator;
    public final MutableState uiState;
    public final IntValueState connectionInfo;
    public final SheetState2 navigationState;
    public final jl5 scope;
    public final MutableState onRetry;
    public final MutableState onFinish;

    public ConnectionStepContent(OnboardingConnectionStepConnectionViewModel viewModel, FlowEmitter navigator, MutableState uiState, IntValueState connectionInfo, SheetState2 navigationState, jl5 scope, MutableState onRetry, MutableState onFinish) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.uiState = uiState;
        this.connectionInfo = connectionInfo;
        this.navigationState = navigationState;
        this.scope = scope;
        this.onRetry = onRetry;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object layoutScopeObj, Object composerObj, Object changedObj) {
        OnboardingConnectionStepConnectionViewModel viewModel = this.viewModel;
        BaseContext appContext = viewModel.appContext;
        LayoutScope layoutScope = (LayoutScope) layoutScopeObj;
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        layoutScope.getClass();
        // The body runs only when composer.r returns true; otherwise composer.G is called. For
        // example, a changed value of 16 makes the second argument false, while 17 or 0 make it
        // true.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            TitleText.drawTitle(StringResolver.resolve(composer, 2132019351), composer, 0);
            mae.a companion = mae.a.b;
            SpacerComposable.render(PaddingModifier.padAll(companion, 16.0F), composer);
            MutableState uiState = this.uiState;
            // Panel selection uses the enum ordinal, so reordering the status constants changes
            // which panel each status maps to.
            int ordinal = ((EquipmentConnectionState) uiState.getValue()).status.ordinal();
            if (ordinal != 0) {
                FlowEmitter navigator = this.navigator;
                if (ordinal != 1) {
                    Object empty = Composer.Companion.Empty;
                    if (ordinal != 2) {
                        // Each composer.N call in this method is paired with one composer.H on the
                        // same path. The details branch nests a second pair, which is why it ends
                        // with two H calls.
                        composer.N(-1105464643);
                        ButtonStyle buttonStyle = viewModel.getButtonStyle();
                        String deviceName = ((EquipmentConnectionState) uiState.getValue()).deviceName;
                        // StatusBanner gets true only when the status is
                        // INITIAL_DATA_NOT_RECEIVED; every other status that reaches this branch
                        // gives false.
                        boolean notReceived = ((EquipmentConnectionState) uiState.getValue()).status == ConnectionState4.INITIAL_DATA_NOT_RECEIVED;
                        JalriliaProfile profile = ((EquipmentConnectionState) uiState.getValue()).profile;
                        boolean changedViewModel = composer.z(viewModel);
                        Object nextRetry = composer.y();
                        // A new RetryConnectionAction is built and handed to composer.s only when
                        // composer.z(viewModel) is true or composer.y returned the Empty marker;
                        // otherwise the object from composer.y is passed on.
                        if (changedViewModel || nextRetry == empty) {
                            nextRetry = new RetryConnectionAction(viewModel);
                            composer.s(nextRetry);
                        }
                        StatusBannerKt.StatusBanner(buttonStyle, deviceName, notReceived, profile, (Function0) nextRetry, navigator, appContext.bannerConfig, composer, 0);
                        composer.H();
                    } else {
                        composer.N(-1105883918);
                        ButtonStyle buttonStyle = viewModel.getButtonStyle();
                        String deviceName = ((EquipmentConnectionState) uiState.getValue()).deviceName;
                        JalriliaProfile profile = ((EquipmentConnectionState) uiState.getValue()).profile;
                        boolean changedViewModel = composer.z(viewModel);
                        Object nextRetry = composer.y();
                        if (changedViewModel || nextRetry == empty) {
                            // Follows the same caching rule as the banner branch, with
                            // ConnectionStepAction kind 0 as the action for FieldPanel.
                            nextRetry = new ConnectionStepAction(viewModel, 0);
                            composer.s(nextRetry);
                        }
                        FieldPanelKt.FieldPanel(buttonStyle, deviceName, profile, navigator, (Function0) nextRetry, composer, 0);
                        composer.H();
                    }
                } else {
                    composer.N(-1108421144);
                    AppFlavor flavor = appContext.flavor;
                    AppFlavor jalriliaTv = AppFlavor.JALRILIA_TV;
                    SheetState2 sheetState = navigationState;
                    jl5 scope = this.scope;
                    MutableState onRetry = this.onRetry;
                    MutableState onFinish = this.onFinish;
                    // Only the JALRILIA_TV flavor wraps the details in a node built with the row
                    // arrangement and alignment and follows it with DelayedEmitEffect; other
                    // flavors render the details alone.
                    if (flavor == jalriliaTv) {
                        composer.N(-1106205667);
                        LayoutCache layoutCache = ComposeStyleCache.rememberStyle(ArrangementSpec.rowArrangement, Alignment2.AlignmentCompanion.rowAlignment, composer, 0);
                        long compositeKey = composer.n();
                        // Folds the 64-bit key into an int by XORing its high and low halves; for
                        // 0x0000000500000003 this gives 5 ^ 3 = 6.
                        int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                        CompositionLocalMap colorHolder = composer.p();
                        mae modifier = ModifierMaterializer.materialize(companion, composer);
                        NodeApplier.Companion.getClass();
                        DefaultNodeFactory nodeFactory = NodeApplier.Setters.nodeComposer;
                        if (composer.l() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            // Only reached if invalidApplier returns.
                            throw null;
                        }
                        composer.C();
                        if (composer.g()) {
                            composer.F(nodeFactory);
                        } else {
                            composer.q();
                        }
                        // The cached layout, the locals, the key hash, the check action and the
                        // materialized modifier pass through ComposerSetters in this order, before
                        // ConnectionStepDetails is composed and composer.t is called.
                        ComposerSetters.update(composer, layoutCache, NodeApplier.Setters.densityAction);
                        ComposerSetters.update(composer, colorHolder, NodeApplier.Setters.layoutDirectionAction);
                        ComposerSetters.updateKeyHash(composer, keyHash, NodeApplier.Setters.indexAction);
                        ComposerSetters.updateChecked(composer, NodeApplier.Setters.applyCheckAction);
                        ComposerSetters.update(composer, modifier, NodeApplier.Setters.viewConfigurationAction);
                        OnboardingConnectionStepComposablesKt.ConnectionStepDetails(viewModel, sheetState, scope, uiState, onRetry, onFinish, composer);
                        composer.t();
                        // Receives the current state and the navigator, and is composed after
                        // composer.t.
                        OnboardingConnectionStepComposablesKt.DelayedEmitEffect((EquipmentConnectionState) uiState.getValue(), navigator, composer, 8);
                        composer.H();
                    } else {
                        composer.N(-1106019202);
                        OnboardingConnectionStepComposablesKt.ConnectionStepDetails(viewModel, sheetState, scope, uiState, onRetry, onFinish, composer);
                        composer.H();
                    }
                    composer.H();
                }
            } else {
                composer.N(-1108616785);
                // The progress panel reads connectionInfo's integer each time the body runs.
                ConnectionProgress.render(connectionInfo.intValue(), composer, 0);
                composer.H();
            }
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
