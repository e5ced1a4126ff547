/*
 * Single-method callback receiving a location client, a listener key, a flag and a
 * TaskCompletionSource; implementations may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public interface ReplyListener
{
    void onResult(zzdz messageClient, ListenerHolder.ListenerKey registrationHandler, boolean flag,
                  TaskCompletionSource statusCallback2) throws RemoteException;
}
