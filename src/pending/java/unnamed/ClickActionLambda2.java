/*
 * Click handler for a session-choice screen. It reads the current ChooseSessionScreenState and
 * ApplicationState from the held MutableStates and uses the session type's ordinal to open a free
 * ride, raise the basicContest flag, navigate to the subscription screen or raise the showError
 * flag. It always returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickActionLambda2 implements Function0 {
    public final boolean showSubscription;
    public final Navigator navigator;
    public final Context context;
    public final StateViewModel3 repository;
    public final MutableState state;
    public final MutableState sessionState;
    public final MutableState basicContest;
    public final MutableState showError;

    public ClickActionLambda2(boolean z, Navigator navigator,
            Context context2,
            StateViewModel3 localAction,
            MutableState mutableState,
            MutableState mutableState2,
            MutableState mutableState3,
            MutableState mutableState4) {
        this.showSubscription = z;
        this.navigator = navigator;
        this.context = context2;
        this.repository = localAction;
        this.state = mutableState;
        this.sessionState = mutableState2;
        this.basicContest = mutableState3;
        this.showError = mutableState4;
    }

    @Override
    public final Object invoke() {
        BaseContext appContext = this.repository.appContext;
        ValueHolder screenState = this.state;
        // The branch depends on the enum's declaration order, so reordering its constants changes
        // which case runs. Only ordinals 6 and 7 have cases; any other type does nothing.
        switch (((ChooseSessionScreenState)screenState.getValue()).typeOfSession.ordinal()) {
            case 6: {
                if (((ChooseSessionScreenState)screenState.getValue()).equipment != null) {
                    // getClass only forces a NullPointerException if context is null.
                    this.context.getClass();
                    // A contest is available when the contestModeEnabled preference (default
                    // false) is set and the user has contest access, or when FeatureFlags reports
                    // it available. Because && binds before ||, either side alone is enough.
                    if (!(AppPreferences.getPreferences(this.context).getBoolean("contestModeEnabled", false)
                    && ((ApplicationState)this.sessionState.getValue()).userContext.hasContestAccess()
                            || FeatureFlags.INSTANCE.isContestAvailable(appContext, ((ApplicationState)this.sessionState.getValue()).userContext))) {
                        // With no contest available, this case opens a free ride with a null
                        // objective.
                        ContentSectionsKt.openFreeRide(this.context, null);
                        break;
                    }
                    this.basicContest.setValue(Boolean.TRUE);
                } else {
                    // No equipment selected: showError is raised instead of starting anything.
                    this.showError.setValue(Boolean.TRUE);
                }
                break;
            }
            case 7: {
                // Subscribed users go to the subscription screen unless showSubscription is set,
                // and this check comes before the equipment check.
                if (((ApplicationState)this.sessionState.getValue()).userContext.isSubscribed() && !this.showSubscription) {
                    SubscriptionScreen screen = SubscriptionScreen.INSTANCE;
                    Navigator.DefaultImpls.navigate(this.navigator, screen, null, 6);
                    break;
                } else if (((ChooseSessionScreenState)screenState.getValue()).equipment != null) {
                    this.context.getClass();
                    if (AppPreferences.getPreferences(this.context).getBoolean("contestModeEnabled", false)
                    && ((ApplicationState)this.sessionState.getValue()).userContext.hasContestAccess()
                            || FeatureFlags.INSTANCE.isContestAvailable(appContext, ((ApplicationState)this.sessionState.getValue()).userContext)) {
                        this.basicContest.setValue(Boolean.TRUE);
                    } else {
                        // Unlike case 6, this free ride carries the screen's objectiveFreeRide.
                        ContentSectionsKt.openFreeRide(this.context, ((ChooseSessionScreenState)screenState.getValue()).objectiveFreeRide);
                    }
                } else {
                    this.showError.setValue(Boolean.TRUE);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
