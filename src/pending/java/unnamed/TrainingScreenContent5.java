/*
 * Saves a context, an application state, a subscription config and two mutable states when built.
 * Each call to invoke hands those same saved objects and a composer to
 * SubscriptionScreens.showContinueButton, then returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrainingScreenContent5 implements Function2 {
    public final Context context;
    public final ApplicationState themeHolder;
    public final SubscriptionConfig config;
    public final MutableState visibleState;
    public final MutableState selectionState;

    /**
     * The last int argument is accepted but not stored.
     */
    public TrainingScreenContent5(Context context, ApplicationState applicationState, SubscriptionConfig subscriptionConfig, MutableState valueState, MutableState valueState2, int i) {
        this.context = context;
        this.themeHolder = applicationState;
        this.config = subscriptionConfig;
        this.visibleState = valueState;
        this.selectionState = valueState2;
    }

    /**
     * The first argument must be a Composer and the second a Number, or the casts throw
     * ClassCastException. A null second argument throws NullPointerException at intValue.
     */
    @Override
    public final Object invoke(Object composerObj, Object obj2) {
        // The int argument is ignored. Fixed flags are always passed on, whatever was passed.
        Composer composerImpl = (Composer) composerObj;
        ((Number) obj2).intValue();
        int id = RecomposeScopeImplKt.updateChangedFlags(3649);
        // The fields are final, so every call passes the same saved objects.
        SubscriptionScreens.showContinueButton(this.context, this.themeHolder, this.config, this.visibleState, this.selectionState, composerImpl, id);
        return Unit.INSTANCE;
    }
}
