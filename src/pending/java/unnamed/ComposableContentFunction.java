/*
 * Compose content lambda that, unless the composer allows skipping, draws OnboardingCrossFade
 * driven by the onboarding-completed flag and the current offset. Its inner content is a
 * remembered composable lambda wrapping CrossFadeContent, which receives the other held
 * references: the content lambda, task scope, navigator, flow emitter, content state, screen
 * manager, click handler and action callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;

public final class ComposableContentFunction implements Function2 {
    public final ObservableValue onboardingCompletedState;
    public final IntValueState offsetState;
    public final ObservableValue contentState;
    public final MutableState clickHandler;
    public final Function0 onAction;
    public final ScreenNavigator navigator;
    public final ComposableLambda content;
    public final ScreenManager screenManager;
    public final FlowEmitter flowEmitter;
    public final TaskScope taskScope;

    public ComposableContentFunction(ObservableValue onboardingCompletedState, IntValueState offsetState, ObservableValue contentState, ObservableValue clickHandler, Function0 onAction, ScreenNavigator navigator, ComposableLambda content, ScreenManager screenManager, FlowEmitter flowEmitter, TaskScope taskScope) {
        this.onboardingCompletedState = onboardingCompletedState;
        this.offsetState = offsetState;
        this.contentState = contentState;
        this.clickHandler = clickHandler;
        this.onAction = onAction;
        this.navigator = navigator;
        this.content = content;
        this.screenManager = screenManager;
        this.flowEmitter = flowEmitter;
        this.taskScope = taskScope;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        final Integer boxedFlags = (Integer)p2;
        final int intValue = boxedFlags;
        // The first argument is false only when the low two flag bits equal 2 (flags 2 gives
        // false, flags 3 gives true), and bit 0 is passed alongside; when shouldExecute returns
        // false, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            final boolean enabled = true;
            final Boolean onboardingCompleted = (Boolean) this.onboardingCompletedState.getValue();
            final int changed = 3078;
            // rememberComposableLambda with a fixed key keeps one lambda instance across
            // recompositions and updates it with the new CrossFadeContent, so the crossfade
            // content is not rebuilt each time.
            OnboardingCrossFadeKt.OnboardingCrossFade(enabled, onboardingCompleted, this.offsetState.getOffset(), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-907425408, true, new CrossFadeContent(this.content, this.taskScope, this.navigator, this.flowEmitter, this.contentState, this.screenManager, this.clickHandler, this.onAction), composer, 54), composer, changed);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
