/*
 * Click action that launches WeeklyCacheClearer through pb2.d in a scope obtained from the view
 * model. It then shows a confirmation toast that the feedback timer was reset.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackTimerResetAction implements Function0 {
    public final SettingsViewModel2 viewModel;
    public final Context context;

    public FeedbackTimerResetAction(SettingsViewModel2 settingsViewModel, Context context) {
        this.viewModel = settingsViewModel;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SettingsViewModel2 settingsViewModel = this.viewModel;
        pb2.d(vio.a(settingsViewModel), null, null, new WeeklyCacheClearer(settingsViewModel, null), 3);
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.context, "Le timer du feedback a été réinitialisé.", 1).show();
        return Unit.INSTANCE;
    }
}
