/*
 * Success callback for a cloud-message result. A non-null CloudMessage has its b field stored
 * through MessagingTokenStore, and then f() is called on the stored FirebaseMessaging. A null
 * result does nothing.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTokenListener implements SuccessListener {
    public final FirebaseMessaging messaging;

    public MessagingTokenListener(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Any non-null result that is not a CloudMessage throws ClassCastException here.
        CloudMessage cloudMessage = (CloudMessage) obj;
        if (cloudMessage != null) {
            MessagingTokenStore.store(cloudMessage.b);
            this.messaging.f();
        }
    }
}
