/*
 * Composable function object that captures thirteen values for one onboarding connection step. On
 * invoke it passes them in the same order, with the composer, to
 * OnboardingConnectionStepScreen.content, or calls composer.G instead.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jalrilia.compose.screens.onboarding.connexionSteps.OnboardingConnectionStepConnectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingConnectionStepLambda implements Function2 {
    public final OnboardingConnectionStepConnectionViewModel viewModel;
    public final boolean isVisible;
    public final int stepIndex;
    public final TaskScope scope;
    public final ValueHolder uiState;
    public final ScreenNavigator navigator;
    public final Context context;
    public final ConnectionCallbacks callbacks;
    public final OnboardingConfig config;
    public final ThemeState theme;
    public final ModifierHolder modifier;
    public final MutableValueHolder onNext;
    public final MutableValueHolder onBack;

    public OnboardingConnectionStepLambda(OnboardingConnectionStepConnectionViewModel viewModel, boolean isVisible, int stepIndex, TaskScope scope, MutableValueHolder uiState, ScreenNavigator navigator, Context context, ConnectionCallbacks callbacks, OnboardingConfig config, ThemeState theme, ModifierHolder modifier, MutableValueHolder onNext, MutableValueHolder onBack) {
        this.viewModel = viewModel;
        this.isVisible = isVisible;
        this.stepIndex = stepIndex;
        this.scope = scope;
        this.uiState = uiState;
        this.navigator = navigator;
        this.context = context;
        this.callbacks = callbacks;
        this.config = config;
        this.theme = theme;
        this.modifier = modifier;
        this.onNext = onNext;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The cast unboxes the changed flags, so a null or non-Integer argument throws here.
        int changed = (Integer) changedArg;
        // composer.r gets bit 0 of changed and whether the low two bits differ from 2. For
        // example, changed 2 passes 0 and false, while changed 1 passes 1 and true.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            // The changed flags are not forwarded; content receives only the composer.
            OnboardingConnectionStepScreen.content(viewModel, isVisible, stepIndex, scope, uiState, navigator, context, callbacks, config, theme, modifier, onNext, onBack, composer);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
