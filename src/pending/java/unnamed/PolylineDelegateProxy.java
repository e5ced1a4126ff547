/*
 * Client-side Binder proxy for a remote polyline. Each setter gets a request Parcel from
 * newRequest, writes its single argument and hands it to send with a fixed transaction code.
 * equalsRemote and hashCodeRemote use transactForReply instead and read one int from the reply.
 * Each code selects the remote method, so it must match the receiving stub's numbering.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Cap;

import java.util.List;

public final class PolylineDelegateProxy extends ParcelBinder implements PolylineDelegate {
   public PolylineDelegateProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }

   @Override
   public final void setPattern(List pattern) throws RemoteException {
      Parcel data = this.newRequest();
      // writeTypedList writes the element count and then each Parcelable, and a null list is
      // written as count -1.
      data.writeTypedList(pattern);
      this.send(data, 25);
   }

   @Override
   public final boolean equalsRemote(PolylineDelegate other) throws RemoteException {
      Parcel data = this.newRequest();
      ParcelConstants.writeInterface(data, other);
      Parcel reply = this.transactForReply(data, 15);
      // Any nonzero int in the reply means the two are equal.
      boolean equal = reply.readInt() != 0;
      // Recycle only after reading, because the reply Parcel goes back to a pool and must not be
      // read afterwards.
      reply.recycle();
      return equal;
   }

   @Override
   public final void setClickable(boolean clickable) throws RemoteException {
      Parcel data = this.newRequest();
      int marker = ParcelConstants.MARKER;
      // Booleans travel as the int 1 or 0.
      data.writeInt(clickable ? 1 : 0);
      this.send(data, 17);
   }

   @Override
   public final void setColor(int color) throws RemoteException {
      Parcel data = this.newRequest();
      data.writeInt(color);
      this.send(data, 7);
   }

   @Override
   public final void setVisible(boolean visible) throws RemoteException {
      Parcel data = this.newRequest();
      int marker = ParcelConstants.MARKER;
      data.writeInt(visible ? 1 : 0);
      this.send(data, 11);
   }

   @Override
   public final void setGeodesic(boolean geodesic) throws RemoteException {
      Parcel data = this.newRequest();
      int marker = ParcelConstants.MARKER;
      data.writeInt(geodesic ? 1 : 0);
      this.send(data, 13);
   }

   @Override
   public final void setZIndex(float zIndex) throws RemoteException {
      Parcel data = this.newRequest();
      data.writeFloat(zIndex);
      this.send(data, 9);
   }

   @Override
   public final void setTag(ObjectWrapper tag) throws RemoteException {
      Parcel data = this.newRequest();
      ParcelConstants.writeInterface(data, tag);
      this.send(data, 27);
   }

   @Override
   public final void setEndCap(Cap cap) throws RemoteException {
      Parcel data = this.newRequest();
      // The cap is written as a Parcelable, as in setStartCap, but under a different code.
      ParcelConstants.writeParcelable(data, cap);
      this.send(data, 21);
   }

   @Override
   public final void setWidth(float width) throws RemoteException {
      Parcel data = this.newRequest();
      data.writeFloat(width);
      this.send(data, 5);
   }

   @Override
   public final void setStartCap(Cap cap) throws RemoteException {
      Parcel data = this.newRequest();
      ParcelConstants.writeParcelable(data, cap);
      this.send(data, 19);
   }

   @Override
   public final int hashCodeRemote() throws RemoteException {
      // No argument is written, so the request holds only what newRequest put there.
      Parcel reply = this.transactForReply(this.newRequest(), 16);
      int hashCode = reply.readInt();
      reply.recycle();
      return hashCode;
   }

   @Override
   public final void remove() throws RemoteException {
      // remove sends an argument-free request under code 1 and reads nothing back.
      this.send(this.newRequest(), 1);
   }

   @Override
   public final void setJointType(int jointType) throws RemoteException {
      Parcel data = this.newRequest();
      // jointType is sent as a raw int, with no range check made here.
      data.writeInt(jointType);
      this.send(data, 23);
   }

   @Override
   public final void setPoints(List points) throws RemoteException {
      Parcel data = this.newRequest();
      data.writeTypedList(points);
      this.send(data, 3);
   }

   @Override
   public final void setSpans(List spans) throws RemoteException {
      Parcel data = this.newRequest();
      data.writeTypedList(spans);
      this.send(data, 29);
   }
}
