/*
 * Location callback that completes its task with the last location in a result, then unregisters
 * itself from the client under the GetCurrentLocation key.
 */
package unnamed;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class CurrentLocationCallback extends LocationCallbackAdapter2 {
    public final StatusCallback2 task;
    public final LocationClient client;

    public CurrentLocationCallback(LocationClient client, StatusCallback2 locationTask) {
        this.task = locationTask;
        this.client = client;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        List list = locationResult.b;
        int size = list.size();
        // The last entry of the list is taken. An empty list yields a null result instead of an
        // index error.
        Location location = size == 0 ? null : (Location) list.get(size - 1);
        this.task.setResult(location);
        try {
            // A RemoteException during removal is swallowed, and the task result has already been
            // set at that point.
            this.client.removeListener(ListenerKeys.create(this, "GetCurrentLocation"), false, new StatusCallback2<>());
        } catch (RemoteException ignored) {
        }
    }
}
