/*
 * Binder-facing interface for one map marker, grouping setters for icon, position, anchors, text,
 * visibility and layering with info-window control, removal and position reads. Every call can
 * throw RemoteException because it may cross a process boundary.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface MarkerDelegate extends IInterface {
    void setIcon(IconWrapper icon) throws RemoteException;

    void setAlpha(float alpha) throws RemoteException;

    void setPosition(LatLng latLng) throws RemoteException;

    void setAnchor(float u, float v) throws RemoteException;

    void setDraggable(boolean draggable) throws RemoteException;

    void setTitle(String title) throws RemoteException;

    void setFlat(boolean flat) throws RemoteException;

    void setSnippet(String snippet) throws RemoteException;

    void setRotation(float rotation) throws RemoteException;

    void remove() throws RemoteException;

    boolean isInfoWindowShown() throws RemoteException;

    void setTag(TagWrapper tag) throws RemoteException;

    void showInfoWindow() throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    void setInfoWindowAnchor(float u, float v) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    /**
     * Equality and hashing are asked of the remote object, so they too can fail with
     * RemoteException.
     */
    boolean equalsRemote(MarkerDelegate remote) throws RemoteException;

    int hashCodeRemote() throws RemoteException;

    LatLng getPosition() throws RemoteException;
}
