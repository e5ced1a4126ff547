/*
 * Reads "token" from a private preferences file, using an empty string when it is absent. It sends
 * the token over the callback's binder as transaction code 1 with flag 1, which is a one-way call
 * with no reply parcel.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Reads the stored permission token and sends it to the callback.
 */
public final class PermissionTokenRunnable implements Runnable {
  public final PermissionTokenStore holder;
  public final PermissionTokenCallback service;

  public PermissionTokenRunnable(PermissionTokenStore holder, PermissionTokenCallback service) {
    this.holder = holder;
    this.service = service;
  }

  @Override
  public final void run() {
	PermissionTokenCallback service = this.service;
	PermissionTokenStore holder = this.holder;
	holder.getClass();
    try {
      String string =
          holder
              .context
              .getSharedPreferences("PermissionTokenManager.healthdata", Context.MODE_PRIVATE)
              .getString("token", null);
      if (string == null) {
        string = "";
      }
      service.getClass();
      Parcel obtain = Parcel.obtain();
      try {
        // The interface token must match the descriptor that the receiving stub checks, or that
        // stub rejects the transaction.
        obtain.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
        obtain.writeString(string);
        service.binder.transact(1, obtain, null, 1);
      } finally {
        // The parcel is recycled in finally, so it goes back to the pool even when transact
        // throws.
        obtain.recycle();
      }
    } catch (RemoteException e) {
      // A RemoteException is caught and only its message is read, so a dead callback does not end
      // the thread that runs this.
      e.getMessage();
    }
  }
}
