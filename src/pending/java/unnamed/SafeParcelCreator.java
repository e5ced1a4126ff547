package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzr;

public final class SafeParcelCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int code = 0;
      String text = null;
      long number = -1;
      boolean flag = false;
      int extra = 0;
      while (parcel.dataPosition() < end) {
         int readInt = parcel.readInt();
         char c = (char) readInt;
         if (c == '\u0001') {
            flag = SafeParcelReader.readBoolean(parcel, readInt);
         } else if (c == '\u0002') {
            text = SafeParcelReader.createString(parcel, readInt);
         } else if (c == '\u0003') {
            code = SafeParcelReader.readInt(parcel, readInt);
         } else if (c == '\u0004') {
            extra = SafeParcelReader.readInt(parcel, readInt);
         } else if (c != '\u0005') {
            SafeParcelReader.skipUnknownField(parcel, readInt);
         } else {
            number = SafeParcelReader.readLong(parcel, readInt);
         }
      }
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zzr(number, code, text, flag, extra);
   }

   public final Object[] newArray(int size) {
      return new zzr[size];
   }
}
