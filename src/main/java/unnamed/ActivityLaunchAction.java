package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * This action receives an intent and launches an Activity based on it.
 *
 * If the intent is null nothing happens.
 */
public final class ActivityLaunchAction extends DismissingClickListener {
    public final Intent intent;
    public final Activity activity;

    public ActivityLaunchAction(Intent intent, Activity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        Intent intent = this.intent;
        if (intent != null) {
            activity.startActivityForResult(intent, 2);
        }
    }
}
