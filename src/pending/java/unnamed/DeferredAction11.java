/*
 * Deferred callback whose kind picks one of two actions. Kind 0 tears down an onboarding equipment
 * connection; any other kind opens challenge details for a trophy's event id. first and second
 * hold the objects each action casts them to.
 */
package unnamed;

import com.jalrilia.InitializationException;
import com.jalrilia.compose.screens.onboarding.connexionSteps.OnboardingConnectionStepConnectionViewModel;
import com.jalrilia.trophies.Trophies;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction11 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction11(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OnboardingConnectionStepConnectionViewModel onboardingConnectionStepConnectionViewModel = (OnboardingConnectionStepConnectionViewModel) this.first;
                MutableState mutableState = (MutableState) this.second;
                mutableState.setValue(Boolean.FALSE);
                try {
                    // Unregistering a receiver that is not registered throws
                    // IllegalArgumentException, which is reported as an EQUIPMENT initialization
                    // error.
                    onboardingConnectionStepConnectionViewModel.application.unregisterReceiver(onboardingConnectionStepConnectionViewModel.bondReceiver);
                } catch (IllegalArgumentException e) {
                    onboardingConnectionStepConnectionViewModel.errorHandler.report(new InitializationException(InitializationErrorInfo.EQUIPMENT, e));
                }
                ActiveJob activeJob = onboardingConnectionStepConnectionViewModel.connectionJob;
                if (activeJob != null) {
                    activeJob.cancel(null);
                }
                // Drops the job and clears the bonding and connected flags, so a later connection
                // starts from scratch.
                onboardingConnectionStepConnectionViewModel.connectionJob = null;
                onboardingConnectionStepConnectionViewModel.isBonding = false;
                onboardingConnectionStepConnectionViewModel.isConnected = false;
                MutableStateFlow mutableStateFlow = onboardingConnectionStepConnectionViewModel.stateFlow;
                Object value;
                EquipmentConnectionState state;
                // Compare-and-set loop that recomputes the reset copy from the latest value until
                // no concurrent update lands in between.
                do {
                    value = mutableStateFlow.getValue();
                    state = (EquipmentConnectionState) value;
                    state = state.copyReset();
                } while (!mutableStateFlow.compareAndSet(value, state));
                onboardingConnectionStepConnectionViewModel.stopConnection();
                return Unit.a;
            default:
                // Every kind other than 0 lands here, so the casts expect a Navigator and a
                // Trophies.
                Navigator navigator = (Navigator) this.first;
                Trophies trophies = (Trophies) this.second;
                ChallengeDetailsDestination challengeDetailsDestination = ChallengeDetailsDestination.INSTANCE;
                Navigator.Defaults.navigate(navigator, ChallengeDetailsDestination.createRoute$default(null, trophies.getEventId(), 59), null, 6);
                return Unit.a;
        }
    }
}
