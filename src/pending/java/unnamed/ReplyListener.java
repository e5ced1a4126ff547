package unnamed;

import android.os.RemoteException;

public interface ReplyListener
{
    /**
     * May throw RemoteException; the caller decides how to handle it.
     */
    void onResult(LocationClient messageClient, ListenerRegistry.Key registrationHandler, boolean flag,
                  StatusCallback2 statusCallback2) throws RemoteException;
}
