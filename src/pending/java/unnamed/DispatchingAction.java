/*
 * Zero-argument callback that picks one of two actions by kind. Kind 0 opens equipment screens
 * gated by feature flags. Any other kind launches a session coroutine in the captured scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingAction implements Function0 {

    public final int kind;

    public final Object first;

    public final Object second;

    public DispatchingAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int k = kind;
        Object second = this.second;
        Object first = this.first;
        switch (k) {
            case 0:
                {
                    // For kind 0, first must be a TrainingContentViewModel2 and second a
                    // Navigator; otherwise the casts throw.
                    com.jalrilia.ContextOwner trainingContentViewModel2 = (TrainingContentViewModel2) first;
                    Navigator navigator = (Navigator) second;
                    FeatureFlags featureFlags = FeatureFlags.EQUIPMENT_MANAGEMENT;
                    BaseContext baseContext = trainingContentViewModel2.appContext;
                    // The two flags are checked independently, so with both enabled two navigate
                    // calls are made: management first, then add-equipment.
                    if (featureFlags.isEnabled(baseContext, null)) {
                        Navigator.DefaultImpls.navigate(navigator, EquipmentManagementScreen.INSTANCE, null, 6);
                    }
                    FeatureFlags featureFlags2 = FeatureFlags.ADD_EQUIPMENT;
                    if (featureFlags2.isEnabled(baseContext, null)) {
                        Navigator.DefaultImpls.navigate(navigator, AddEquipmentDestination.createDefaultRoute(AddEquipmentDestination.INSTANCE), null, 6);
                    }
                    return Unit.a;
                }
            default:
                {
                    // The roles swap in this branch: first is the coroutine scope and second is
                    // the session view model.
                    LaunchScope coroutineScope = (LaunchScope) first;
                    SessionViewModel sessionViewModel = (SessionViewModel) second;
                    CoroutineLauncher3.launch(coroutineScope, null, null, new SessionLaunchBlock(sessionViewModel, null), 3);
                    return Unit.a;
                }
        }
    }
}
