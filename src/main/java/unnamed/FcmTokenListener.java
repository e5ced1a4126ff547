/*
 * Handles completion of the messaging-token task and then starts the user sync. On success it
 * saves the token under "FCMToken" in preferences and in the token store's field, registers it in
 * the background for the mobile flavor only, records the startup checkpoint and launches the sync
 * with the token. On failure it logs an initialization exception and launches the same sync with a
 * null token, so each completion starts the sync once.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.jalrilia.AsyncState;
import com.jalrilia.InitializationException;
import com.jalrilia.MainViewModel;
import com.jalrilia.training.user.UserObject;

/*
    Stores the messaging token once the token task completes, then continues the user sync.
 */
public final class FcmTokenListener implements OnCompleteListener<String> {
    public final MainViewModel host;

    public final UserObject user;

    public FcmTokenListener(
            MainViewModel host,
            UserObject user) {
        this.host = host;
        this.user = user;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            String token = (String) task.getResult();

            AuthPreferences tokenProvider = host.getTokenStore();
            tokenProvider.preferences.edit().putString("FCMToken", token).apply();
            // apply writes to preferences asynchronously, and setting the field as well keeps the
            // stored and in-memory copies holding the same token.
            tokenProvider.fcmToken = token;

            /*
                Register push token in background.
             */
            if (host.getAppContext().flavor == AppFlavor.JALRILIA_MOBILE) {
                CoroutineLauncher.launch(OctopusSdk.INSTANCE.getSdkScope(), null, null, new RegisterPushTokenTask(token, null), 3);
            }

            // The checkpoint is recorded before the sync is launched.
            host.getStateHolder().recordCheckpoint(StartupStep.RETRIEVE_MESSAGING_ID, new AsyncState.SuccessState<>(token));

            MainViewModel.Companion.launchUserSync(host, user, token);
        } else {
            host.getAnalyticsRepository().logException(new InitializationException(InitializationErrorInfo.MESSAGING_ID, null));

            // A null token lets the user sync go ahead without a messaging id.
            MainViewModel.Companion.launchUserSync(host, user, null);
        }
    }
}
