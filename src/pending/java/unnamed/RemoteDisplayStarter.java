/*
 * Starts the remote display with the view model's display settings and current preferences, then
 * launches a RemoteDisplayStartBlock coroutine in the view model's scope. The start call finishes
 * before the coroutine is launched, and each invoke returns Unit.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoteDisplayStarter implements Function0 {
    public final UnitPreferenceViewModel viewModel;
    public final Context context;

    public RemoteDisplayStarter(UnitPreferenceViewModel unitPreferenceViewModel, Context context) {
        this.viewModel = unitPreferenceViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // A null context throws NullPointerException here, before the manager is touched.
        context.getClass();
        // reading the singleton makes sure the manager is initialised
        RemoteDisplayManager manager = RemoteDisplayManager.INSTANCE;
        UnitPreferenceViewModel viewModel = this.viewModel;
        RemoteDisplayManager.start(context, viewModel.getDisplaySettings(), viewModel.preferences.get());
        // The nulls and the final 3 are passed as they stand to CoroutineLauncher.launch.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new RemoteDisplayStartBlock(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
