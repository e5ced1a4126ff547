/*
 * A composable lambda for the training screen. It remembers a snackbar host, a coroutine scope and
 * a mutable state that starts at null, then collects an event flow through a remembered
 * TrainingLaunchHandler built from those three. Finally it renders TrainingScreenBody inside a
 * typography style chosen by theme, so the collector and the body share the same remembered
 * snackbar host and state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.screen.TrainingActivity;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TrainingScreenContent3 implements Function2 {
    public final TrainingActivity activity;
    public final DeviceInfo3 sessionState;
    public final JalriliaSport sport;

    public TrainingScreenContent3(DeviceInfo3 deviceInfo3, TrainingActivity trainingActivity, JalriliaSport jalriliaSport) {
        this.activity = trainingActivity;
        this.sessionState = deviceInfo3;
        this.sport = jalriliaSport;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        int defaultValue = TrainingActivity.DEFAULT_VALUE;
        // The body runs only when composer.r returns true; it is given bit 0 of the flags and
        // whether the low two bits differ from 2.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            // Each of the three objects is built only when composer.y() returns the sentinel aVar,
            // and the new object is then passed to composer.s.
            Object y = composer.y();
            Object aVar = Composer.a_2.a;
            if (y == aVar) {
                y = new SnackbarHostState();
                composer.s(y);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) y;
            Object y2 = composer.y();
            if (y2 == aVar) {
                y2 = SideEffectRunner.createScope(EmptyCoroutineContext.b, composer);
                composer.s(y2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) y2;
            Object y3 = composer.y();
            if (y3 == aVar) {
                y3 = androidx.compose.runtime.i.g(null);
                composer.s(y3);
            }
            MutableState mutableState = (MutableState) y3;

            EventFlow2 eventFlow = AnimationDefaults.vectorizedSpec;
            boolean Z = composer.z(coroutineScope);
            Object launchCallback = composer.y();
            // The launch handler is rebuilt when composer.z(coroutineScope) returns true or when
            // the slot still holds the sentinel.
            if (Z || launchCallback == aVar) {
                launchCallback = new TrainingLaunchHandler(coroutineScope, snackbarHostState, mutableState);
                composer.s(launchCallback);
            }
            EventFlowEffect.CollectEvents(eventFlow, snackbarHostState, (Function1) launchCallback, composer, 48);

            // The style is picked again on every run, primaryStyle in dark theme and
            // secondaryStyle otherwise, so a theme switch changes it.
            TypographyStyles.StyledContent(false, ThemeModes.isDarkTheme(composer) ? TypographyStyles.primaryStyle : TypographyStyles.secondaryStyle, ComposeLambdas.composableLambda(-1108373552, new TrainingScreenBody(this.sessionState, mutableState, snackbarHostState, this.activity, this.sport), composer), composer, 384, 1);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
