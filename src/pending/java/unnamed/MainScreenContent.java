/*
 * Builds the body of an equipment discovery screen inside a layout scope, driven by a shared
 * discovery UI state. It draws a title and a spacer, then, each under its own condition, an
 * animation that triggers the back action while scanning, a back button once scanning stops, a
 * hint while scanning finds no devices, the device list with a help panel once devices exist, and
 * a location prompt when the state asks for one. Each callback is kept in a remembered slot and
 * rebuilt only when the values it captures change. Both branches of every optional part make the
 * same pair of composer calls, with a different numeric key in each branch.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class MainScreenContent implements Function3 {
    public final Context context;
    public final CoroutineScope navigator;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final ValueHolder permissionState;
    public final AnalyticsTracker2 scope;
    public final boolean showBanner;
    public final boolean showHints;
    public final FilterResult sessionHolder;
    public final MutableState onStart;
    public final MutableState onStop;
    public final ValueHolder state;
    public final MutableState userState;
    public final EquipmentDiscoveryHelperViewModel viewModel;

    public MainScreenContent(Function0 onBack, EquipmentDiscoveryHelperViewModel viewModel, FilterResult sessionHolder, Context context, AnalyticsTracker2 scope, ValueHolder state, MutableState userState, ValueHolder permissionState, MutableState onStart, MutableState onStop, CoroutineScope navigator, Function1 onSelect, boolean showHints, boolean showBanner) {
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.sessionHolder = sessionHolder;
        this.context = context;
        this.scope = scope;
        this.state = state;
        this.userState = userState;
        this.permissionState = permissionState;
        this.onStart = onStart;
        this.onStop = onStop;
        this.navigator = navigator;
        this.onSelect = onSelect;
        this.showHints = showHints;
        this.showBanner = showBanner;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope layoutScope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedValue = (Integer) changedArg;
        layoutScope.getClass();
        // Compose change flags: mark whether the layout scope changed
        int changed = (changedValue & 6) == 0 ? changedValue | (composer.M(layoutScope) ? 4 : 2) : changedValue;
        if (composer.r(changed & 1, (changed & 19) != 18)) {
            TitleText.drawTitle(StringResolver.stringResource(composer, 2132019252), composer, 0);
            // The spacer height is a Dp taken from shared state, so it follows that state on
            // recomposition.
            float f = ((Dp) this.state.getValue()).value;
            Modifier.Companion companion2 = Modifier.Companion.INSTANCE;
            SpacerComposable.Spacer(PaddingModifier.height(companion2, f), composer);
            MutableState mutableState = this.userState;
            // Scanning is read from the current state here, and later parts read the state again
            // instead of reusing this value.
            boolean scanning = ((DiscoveryUiState) mutableState.getValue()).isScanning;
            Function0 onBack = this.onBack;
            AlignmentBias.Horizontal horizontalAlignment = Alignment2.AlignmentCompanion.horizontal;
            Object empty = Composer.Companion.a;
            if (scanning) {
                composer.N(529206996);
                // The animation's size comes from another Dp in shared state, and it is centred
                // horizontally in the layout scope.
                Modifier modifierE2 = ModifierDecorations.decorate(layoutScope.align(PaddingModifier.size(companion2, ((Dp) this.permissionState.getValue()).value), horizontalAlignment), DpConverter.INSTANCE);
                boolean onBackChanged = composer.M(onBack);
                Object clickAction = composer.y();
                // The click action is rebuilt when the back callback changes or the slot is empty,
                // so tapping the animation always runs the current back callback.
                if (onBackChanged || clickAction == empty) {
                    clickAction = new LottieClickAction(onBack, 0);
                    composer.s(clickAction);
                }
                LottieViews.RawLottieAnimation(2131951617, ClickableModifiers.clickable(modifierE2, false, null, null, (Function0) clickAction, 15), false, false, composer, 0, 12);
                composer.H();
            } else {
                composer.N(529570254);
                composer.H();
            }
            // The state is read again here rather than reusing the earlier scanning value.
            boolean stillScanning = ((DiscoveryUiState) mutableState.getValue()).isScanning;
            EquipmentDiscoveryHelperViewModel viewModel = this.viewModel;
            // The back button shows only when scanning has stopped and the app flavor is not
            // JALRILIA_TV; the layout scope's own flags (changed & 14) are passed through.
            ToggleComposable3.Visibility(layoutScope, !stillScanning && viewModel.config.flavor != AppFlavor.JALRILIA_TV, layoutScope.align(companion2, horizontalAlignment), null, null, null, ComposeLambdas.rememberLambda(675404972, new BackButtonContent(onBack, 1), composer), composer, (changed & 14) | 1572864, 28);
            SpacerComposable.Spacer(PaddingModifier.height(companion2, 20.0f), composer);
            // The hint appears only while scanning is running and no device has been found yet.
            if (((DiscoveryUiState) mutableState.getValue()).devices.isEmpty() && ((DiscoveryUiState) mutableState.getValue()).isScanning) {
                composer.N(530304024);
                // The hint's width comes from ResponsiveSizes.scaled with 212, and the text is
                // centred and muted.
                Modifier modifierT = PaddingModifier.width(layoutScope.align(companion2, horizontalAlignment), ResponsiveSizes.scaled(composer, 212));
                String textE = StringResolver.stringResource(composer, 2132019880);
                long j = Color2.muted;
                TextStyle textStyle = ((Typography) composer.O(LocalTypography.local)).bodyMedium;
                TextComposable.Text(textE, modifierT, j, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 130040);
                composer.H();
            } else {
                composer.N(530673358);
                composer.H();
            }
            boolean noDevices = ((DiscoveryUiState) mutableState.getValue()).devices.isEmpty();
            Context context = this.context;
            AnalyticsTracker2 scope = this.scope;
            // Once at least one device exists, this branch draws a keyboard hide, a reset effect,
            // the device flow, a spacer and a help panel, in that order.
            if (!noDevices) {
                composer.N(530791406);
                KeyboardComposables.Hide(null, SharedComposableHolder.content, composer, 48, 1);
                Unit unit = Unit.a;
                FilterResult filterResult = this.sessionHolder;
                boolean filterChanged = composer.M(filterResult);
                Object resetEffect = composer.y();
                // The reset effect is rebuilt only when the filter result changes, and it is
                // launched with Unit as its key.
                if (filterChanged || resetEffect == empty) {
                    resetEffect = new ResetDeviceEffect(filterResult, null);
                    composer.s(resetEffect);
                }
                SideEffectRunner.launch(composer, unit, (Function2) resetEffect);
                // The device list is a remembered lambda that captures the start and stop state,
                // the view model, the coroutine scope, the discovery state, the context, the
                // select callback and both display flags.
                FlowLayouts.flow(CommentMapper.attach(companion2, filterResult), null, null, null, 0, 0, ComposeLambdas.rememberLambda(1174621152, new DeviceListContent(this.onStart, viewModel, this.onStop, this.navigator, mutableState, context, this.onSelect, this.showHints, this.showBanner), composer), composer, 1572864, 62);
                SpacerComposable.Spacer(PaddingModifier.height(companion2, ResponsiveSizes.scaled(composer, 32)), composer);
                // A bitwise or makes all three composer calls run even when an earlier one returns
                // true, so the help action captures the current context, tracker and view model.
                boolean helpChanged = composer.z(context) | composer.z(scope) | composer.z(viewModel);
                Object helpAction = composer.y();
                if (helpChanged || helpAction == empty) {
                    helpAction = new HelpAction(context, scope, viewModel);
                    composer.s(helpAction);
                }
                FullScreenPanel.show((Function0) helpAction, composer, 0);
                composer.H();
            } else {
                composer.N(532944046);
                composer.H();
            }
            // The location prompt depends only on the state's showLocationPrompt flag, not on
            // scanning or on whether devices were found.
            if (((DiscoveryUiState) mutableState.getValue()).showLocationPrompt) {
                composer.N(533003163);
                SpacerComposable.Spacer(PaddingModifier.height(companion2, ResponsiveSizes.scaled(composer, 40)), composer);
                PackageManager packageManager = context.getPackageManager();
                // getClass fails fast with a NullPointerException if the package manager is null.
                packageManager.getClass();
                // The deferred action is rebuilt when the context, tracker or view model changes,
                // the start action only when the context changes, and the dismiss action only when
                // the back callback changes.
                boolean deferredChanged = composer.z(context) | composer.z(scope) | composer.z(viewModel);
                Object deferredAction = composer.y();
                if (deferredChanged || deferredAction == empty) {
                    deferredAction = new DeferredAction19(context, scope, viewModel, 0);
                    composer.s(deferredAction);
                }
                Function0 function02 = (Function0) deferredAction;
                boolean contextChanged = composer.z(context);
                Object startAction = composer.y();
                if (contextChanged || startAction == empty) {
                    startAction = new StartActivityAction(context);
                    composer.s(startAction);
                }
                Function1 function13 = (Function1) startAction;
                boolean backChanged = composer.M(onBack);
                Object dismissAction = composer.y();
                if (backChanged || dismissAction == empty) {
                    dismissAction = new PromptDismissAction(onBack, 0);
                    composer.s(dismissAction);
                }
                // The prompt receives the package manager and the three callbacks, in the order
                // deferred, start, dismiss.
                LocationPromptKt.LocationPrompt(packageManager, function02, function13, (Function0) dismissAction, composer, 0);
                composer.H();
            } else {
                composer.N(533574958);
                composer.H();
            }
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
