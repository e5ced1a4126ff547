/*
 * Composes the equipment discovery screen. It starts two effects once when it enters composition,
 * then builds remembered action objects that share one coroutine scope, a discovery-active flag
 * and a snapshot list of EquipmentRegistrar presenters. It passes those actions, the model and the
 * TV check to EquipmentDiscoveryContent. The destroy callback gets the same flag and list.
 * destroyPresenters shows how that pair is torn down: it clears the flag, then destroys each
 * presenter's discovery inside a coroutine.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun EquipmentDiscoveryScreen(
    deviceType: Int,
    showHint: Boolean,
    scope: CoroutineScope,
    emitter: FlowEmitter,
    model: OnboardingDiscoveryModel = viewModel(),
) {
    val context = LocalContext.current
    // The context must be a ComponentActivity, or this cast throws.
    val activity = context as ComponentActivity
    val dependencies = LocalAppDependencies.current
    val navigator = rememberUpdatedState(LocalScreenNavigator.current)
    val presenters = remember { SnapshotStateList<EquipmentRegistrar>() }
    val discoveryActive = remember { mutableStateOf(false) }

    // With Unit as the key, each effect runs once on entry and does not restart when its
    // remembered inputs change.
    LaunchedEffect(Unit, remember(dependencies, context) { DiscoveryStartupEffect(dependencies, context, null) })
    LaunchedEffect(Unit, remember(model, emitter) { DiscoveryEmitterEffect(model, emitter, null) })

    LifecycleCallbacks(onDestroy = remember(scope) { DiscoveryDisposeAction(scope, discoveryActive, presenters) })

    val isTv = model.settings.target == AppTarget.JALRILIA_TV

    val onSelect = remember(scope, model, context, navigator) {
        EquipmentSelectAction(scope, model, context, navigator)
    }
    val onBack = remember(scope, emitter) { DiscoveryBackAction(scope, emitter) }
    val onStart = remember(scope, navigator, activity, model) {
        DiscoveryStartAction(scope, discoveryActive, presenters, navigator, activity, model)
    }
    val onRelease = remember(scope) { DiscoveryReleaseAction(scope, discoveryActive, presenters) }
    val onRestart = remember(scope, navigator, activity, model) {
        DiscoveryRestartAction(scope, discoveryActive, presenters, navigator, activity, model)
    }
    val onEmit = remember(scope, emitter) { DiscoveryEmitAction(0, scope, emitter) }

    EquipmentDiscoveryContent(
        deviceType,
        2132019350,
        showHint,
        isTv,
        onSelect,
        onBack,
        onStart,
        onRelease,
        onRestart,
        onEmit,
        scope,
        model,
    )
}

fun destroyPresenters(
    scope: CoroutineScope,
    flag: MutableState<Boolean>,
    presenters: SnapshotStateList<EquipmentRegistrar>,
) {
    // The flag is cleared before the launch, so a second call destroys nothing. The list itself is
    // left unchanged.
    if (flag.value) {
        flag.value = false;
        scope.launch {
            presenters.forEach {
                Logger.tag("EquipmentDiscovery")
                Logger.debug("Discovery presenter destroyed")
                // Presenters with no discovery are skipped by the safe call.
                it.discovery?.destroy()
            }
        }
    }
}
