/*
 * Action that, when invoked, starts the onboarding coroutine in the given scope and returns at
 * once without waiting for it to finish. The captured navigator, item list, content state,
 * activity and screen model are all handed to that coroutine, and the scope itself is passed in as
 * well.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchTaskAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState navigator;
    public final SnapshotStateList items;
    public final MutableState contentSource;
    public final ComponentActivity activity;
    public final OnboardingDiscoveryModel screenState;

    public LaunchTaskAction(CoroutineScope scope, MutableState navigator, SnapshotStateList items, MutableState contentSource, ComponentActivity activity, OnboardingDiscoveryModel screenState) {
        this.scope = scope;
        this.navigator = navigator;
        this.items = items;
        this.contentSource = contentSource;
        this.activity = activity;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke() {
        // The two nulls together with mask 3 leave launch's first two optional parameters at their
        // defaults.
        CoroutineLauncher3.launch(this.scope, null, null, new OnboardingLaunchBlock(this.scope, this.navigator, this.items, this.contentSource, this.activity, this.screenState, null), 3);
        return Unit.INSTANCE;
    }
}
