/*
 * Composable content for an activity screen. When invoked with a composer and change flags, it
 * either skips or lays out ScreenScaffold.Content with two nested composable lambdas: one built
 * from the screen actions and UI state, the other from the activity, navigator and result sink.
 */
package unnamed;

import com.jalrilia.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityContent implements Function2 {
    public final ScreenActions actions;
    public final ObservableState uiState;
    public final BaseActivity activity;
    public final AppNavigator navigator;
    public final ModifierHolder resultSink;

    public ActivityContent(AppNavigator navigator, ObservableState uiState, ModifierHolder resultSink, ScreenActions actions, BaseActivity baseActivity) {
        this.actions = actions;
        this.uiState = uiState;
        this.activity = baseActivity;
        this.navigator = navigator;
        this.resultSink = resultSink;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
        int changed = (Integer) p2;
        int activityFlags = BaseActivity.flags;
        // The low two bits of changed choose the branch; when the check fails, composer.G() runs
        // and no scaffold is emitted, but Unit is still returned.
        if (!composer.r(changed & 1, (changed & 3) != 2)) {
            composer.G();
        } else {
            ScreenScaffold.Content(null, null, null, ComposeLambdas.create(1784709766, new ActionsContent(this.actions, this.uiState), composer), null, 0, 0L, 0L, null, ComposeLambdas.create(-1489658225, new UriPickerContent(this.activity, this.navigator, this.resultSink), composer), composer, 805309440, 503);
        }
        return Unit.INSTANCE;
    }
}
