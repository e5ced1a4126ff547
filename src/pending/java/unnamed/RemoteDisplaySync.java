/*
 * Toggles the remote display link of a TrainingDevicesViewModel. When it is connected, a
 * disconnect coroutine is launched in the view model's scope. Otherwise the session target,
 * current display state and session options are pushed to RemoteDisplayManager.
 */
package unnamed;

import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoteDisplaySync implements Function0 {
    public final TrainingDevicesViewModel viewModel;

    public RemoteDisplaySync(TrainingDevicesViewModel trainingDevicesViewModel) {
        this.viewModel = trainingDevicesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TrainingDevicesViewModel trainingDevicesViewModel = this.viewModel;
        // The session is read before the branch but used only in the disconnected case.
        SessionProvider2 sessionProvider2 = trainingDevicesViewModel.session;
        if (trainingDevicesViewModel.isConnected()) {
            CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(trainingDevicesViewModel), null, null, new DisconnectSuspendLambda2(trainingDevicesViewModel, null), 3);
        } else {
            RemoteDisplayManager remoteDisplayManager = RemoteDisplayManager.INSTANCE;
            RemoteDisplayManager.update(sessionProvider2.target, trainingDevicesViewModel.getDisplayState(), sessionProvider2.options());
        }
        return Unit.INSTANCE;
    }
}
