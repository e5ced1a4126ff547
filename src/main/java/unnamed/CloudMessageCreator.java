/*
 * Rebuilds a zzd object from a parcel by reading one strong binder reference, and makes typed
 * arrays of it, as Android's Parcelable.Creator contract expects.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class CloudMessageCreator implements Parcelable.Creator {
   public CloudMessageCreator() {
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      IBinder binder = parcel.readStrongBinder();
      return new com.google.android.gms.cloudmessaging.zzd(binder);
   }

   @Override
   public final Object[] newArray(int size) {
      return new com.google.android.gms.cloudmessaging.zzd[size];
   }
}
