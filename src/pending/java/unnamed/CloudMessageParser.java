/*
 * Task continuation that turns a Bundle result into a CloudMessage built from its
 * "notification_data" Intent, or into null when that entry is absent.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.CloudMessage;

public final class CloudMessageParser implements ChainableAction {
    public static final CloudMessageParser INSTANCE = new CloudMessageParser();

    @Override
    public final Object then(final ResultTask task) {
        // The task result must be a Bundle; any other type fails the cast.
        final Intent intent = (Intent)((Bundle)task.getResult()).getParcelable("notification_data");
        CloudMessage cloudMessage;
        if (intent != null) {
            cloudMessage = new CloudMessage(intent);
        }
        else {
            cloudMessage = null;
        }
        return cloudMessage;
    }
}
