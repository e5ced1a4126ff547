/*
 * Function0 that, when invoked, starts a connection through ConnectionHelper using the captured
 * context and analytics tracker. The environment is read from the view model at call time, not
 * when this object is built, so later changes to it are honoured. Each call returns Unit.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.compose.screens.onboarding.connexionSteps.OnboardingConnectionStepConnectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectionStepAction implements Function0 {
    public final Context onClick;
    public final AnalyticsTracker2 registerSingleActivity;
    public final OnboardingConnectionStepConnectionViewModel request;

    public ConnectionStepAction(Context context, AnalyticsTracker2 analyticsTracker2, OnboardingConnectionStepConnectionViewModel onboardingConnectionStepConnectionViewModel) {
        this.onClick = context;
        this.registerSingleActivity = analyticsTracker2;
        this.request = onboardingConnectionStepConnectionViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ButtonStyle environment = this.request.getEnvironment();
        ConnectionHelper.startConnection(this.onClick, this.registerSingleActivity, environment);
        return Unit.INSTANCE;
    }
}
