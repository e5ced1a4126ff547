/*
 * Acts as a Binder stub that receives the Maps camera-move callback and pushes the map's current
 * camera position into an observable state.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraMoveListenerStub extends ServiceStub {
    public final CameraMoveBridge bridge;

    public CameraMoveListenerStub(CameraMoveBridge cameraMoveBridge) {
        // The descriptor names the remote interface this stub answers for.
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
        this.bridge = cameraMoveBridge;
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Only transaction code 1 is handled; any other code returns false to mark it as not
        // handled.
        if (i != 1) {
            return false;
        }
        CameraMoveBridge cameraMoveBridge = this.bridge;
        RemoteClient remoteClient = cameraMoveBridge.client;
        CameraPositionHolder cameraPositionHolder = remoteClient.positionHolder;
        // The position is read from the map itself, not from the incoming parcel.
        CameraPosition position = remoteClient.map.getCameraPosition();
        ((ObservableValue) cameraPositionHolder.state).setValue(position);
        // Writes the no-exception marker that the caller reads from the reply.
        parcel2.writeNoException();
        return true;
    }
}
