package unnamed;

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

public interface ReplyListener
{
    /**
     * May throw RemoteException; the caller decides how to handle it.
     */
    void onResult(LocationClient messageClient, ListenerRegistry.Key registrationHandler, boolean flag,
                  TaskCompletionSource statusCallback2) throws RemoteException;
}
