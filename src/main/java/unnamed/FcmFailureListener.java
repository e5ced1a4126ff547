package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.jalrilia.MainViewModel;
import com.jalrilia.training.user.UserObject;

/*
    Logs why the messaging token task failed. FcmTokenListener, completed by the same task, reports
    the failure and continues the user sync without a token.
 */
public final class FcmFailureListener implements OnFailureListener {
    public final MainViewModel host;

    public final UserObject user;

    public FcmFailureListener(
            MainViewModel host,
            UserObject user) {
        this.host = host;
        this.user = user;
    }

    @Override
    public final void onFailure(Exception error) {
        host.getAnalyticsRepository().logMessage("[Initialization] Messaging token of user " + user.getId() + " failed: " + error, LogLevel.WARNING);
    }
}
