/*
 * Starts the equipment discovery coroutine at most once while launchedState holds true. The first
 * invoke sets the flag and launches EquipmentDiscoveryCoroutine2 on the given scope; later calls
 * return Unit without launching.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchOnceAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState launchedState;
    public final SnapshotStateList items;
    public final MutableState selected;
    public final ComponentActivity activity;
    public final OnboardingDiscoveryModel viewModel;

    public LaunchOnceAction(CoroutineScope coroutineScope, MutableState mutableState, SnapshotStateList snapshotStateList, MutableState mutableState2, ComponentActivity componentActivity, OnboardingDiscoveryModel onboardingDiscoveryModel) {
        this.scope = coroutineScope;
        this.launchedState = mutableState;
        this.items = snapshotStateList;
        this.selected = mutableState2;
        this.activity = componentActivity;
        this.viewModel = onboardingDiscoveryModel;
    }

    @Override
    public final Object invoke() {
        // The state must hold a Boolean; a null value throws on unboxing.
        if (!(Boolean) launchedState.getValue()) {
            // The flag is set before the launch, so an invoke arriving during the launch sees true
            // and skips. Only writing false back into launchedState allows another launch.
            launchedState.setValue(Boolean.TRUE);
            EquipmentDiscoveryCoroutine2 equipmentDiscoveryCoroutine = new EquipmentDiscoveryCoroutine2(items, selected, activity, viewModel, null);
            int i2 = 3;
            CoroutineLauncher3.launch(scope, null, null, equipmentDiscoveryCoroutine, i2);
        }
        return Unit.INSTANCE;
    }
}
