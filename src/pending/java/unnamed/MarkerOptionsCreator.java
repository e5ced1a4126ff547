/*
 * Parcelable creator that reads a marker options object from a SafeParcel stream. createFromParcel
 * first reads the header to find where the object ends. It then reads tagged fields in whatever
 * order they appear into locals that start at defaults, skipping unknown tags. Finally it copies
 * the locals onto a new MarkerOptions. Binder-typed fields are converted into wrapper objects on
 * the way. newArray supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class MarkerOptionsCreator implements android.os.Parcelable.Creator{
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        // The returned value is the parcel position at which this object's data ends; the loop
        // reads fields until that position.
        int i = SafeParcelReader.validateObjectHeader(parcel);

        int intField17 = 0;
        int intField19 = 0;
        LatLng latLng = null;
        java.lang.String stringField3 = null;
        java.lang.String stringField4 = null;
        android.os.IBinder binderField5 = null;
        float floatField6 = 0.0f;
        float floatField7 = 0.0f;
        boolean boolField8 = false;
        boolean boolField9 = false;
        boolean boolField10 = false;
        float floatField11 = 0.0f;
        // Fields 12 and 14 default to 0.5 and 1.0 when the parcel omits them; the other numbers
        // default to zero and the booleans to false. For example, a parcel holding only fields 2
        // and 3 yields l = 0.5 and n = 1.0, with the remaining numbers zero.
        float floatField12 = 0.5f;
        float floatField13 = 0.0f;
        float floatField14 = 1.0f;
        float floatField15 = 0.0f;
        android.os.IBinder viewBinder = null;
        java.lang.String stringField20 = null;
        float floatField21 = 0.0f;

        while (parcel.dataPosition() < i) {
            int j = parcel.readInt();
            // A SafeParcel field header keeps the field id in its low 16 bits, which the char cast
            // extracts; the full header is still passed to each reader.
            switch ((char) j) {
                case 0x2:
                    latLng = SafeParcelReader.createParcelable(parcel, j, LatLng.CREATOR);
                    break;
                case 0x3:
                    stringField3 = SafeParcelReader.createString(parcel, j);
                    break;
                case 0x4:
                    stringField4 = SafeParcelReader.createString(parcel, j);
                    break;
                case 0x5:
                    binderField5 = SafeParcelReader.readIBinder(parcel, j);
                    break;
                case 0x6:
                    floatField6 = SafeParcelReader.readFloat(parcel, j);
                    break;
                case 0x7:
                    floatField7 = SafeParcelReader.readFloat(parcel, j);
                    break;
                case 0x8:
                    boolField8 = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case 0x9:
                    boolField9 = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case 0xa:
                    boolField10 = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case 0xb:
                    floatField11 = SafeParcelReader.readFloat(parcel, j);
                    break;
                case 0xc:
                    floatField12 = SafeParcelReader.readFloat(parcel, j);
                    break;
                case 0xd:
                    floatField13 = SafeParcelReader.readFloat(parcel, j);
                    break;
                case 0xe:
                    floatField14 = SafeParcelReader.readFloat(parcel, j);
                    break;
                case 0xf:
                    floatField15 = SafeParcelReader.readFloat(parcel, j);
                    break;
                case 0x11:
                    intField17 = SafeParcelReader.readInt(parcel, j);
                    break;
                case 0x12:
                    viewBinder = SafeParcelReader.readIBinder(parcel, j);
                    break;
                case 0x13:
                    intField19 = SafeParcelReader.readInt(parcel, j);
                    break;
                case 0x14:
                    stringField20 = SafeParcelReader.createString(parcel, j);
                    break;
                case 0x15:
                    floatField21 = SafeParcelReader.readFloat(parcel, j);
                    break;
                default:
                    // Unknown ids are skipped by their encoded length, so extra fields written by
                    // a different writer do not break parsing.
                    SafeParcelReader.skipUnknownField(parcel, j);
            }
        }
        // Throws if reading did not stop exactly at the end position read from the header.
        SafeParcelReader.ensureAtEnd(parcel, i);
        MarkerOptions markerOptions = new MarkerOptions(0);
        markerOptions.f = 0.5f;
        markerOptions.g = 1.0f;
        markerOptions.i = true;
        markerOptions.j = false;
        markerOptions.k = 0.0f;
        markerOptions.l = 0.5f;
        markerOptions.m = 0.0f;
        markerOptions.n = 1.0f;
        markerOptions.p = 0;
        markerOptions.b = latLng;
        markerOptions.c = stringField3;
        markerOptions.d = stringField4;
        // A missing binder leaves e null; otherwise the binder is wrapped as an IObjectWrapper
        // inside a ValueHolder4.
        if (binderField5 == null) {
            markerOptions.e = null;
        } else {
            markerOptions.e = new ValueHolder4(IObjectWrapper.Stub.asInterface(binderField5));
        }
        markerOptions.f = floatField6;
        markerOptions.g = floatField7;
        markerOptions.h = boolField8;
        markerOptions.i = boolField9;
        markerOptions.j = boolField10;
        markerOptions.k = floatField11;
        markerOptions.l = floatField12;
        markerOptions.m = floatField13;
        markerOptions.n = floatField14;
        markerOptions.o = floatField15;
        markerOptions.r = intField19;
        markerOptions.p = intField17;
        // asInterface returns null for a null binder, so an absent field 18 leaves q null rather
        // than failing.
        IObjectWrapper viewWrapper = IObjectWrapper.Stub.asInterface(viewBinder);
        markerOptions.q = viewWrapper == null ? null : (android.view.View) ObjectWrapper.unwrap(viewWrapper);
        markerOptions.s = stringField20;
        markerOptions.t = floatField21;
        return markerOptions;
    }

    @Override
    public final Object[] newArray(int i) {
        return new MarkerOptions[i];
    }
}
