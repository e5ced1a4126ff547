/*
 * Parcelable found-device for the BITGYM connection type. Only its name and device number are
 * parcelled, and the connection string and unique id are always empty.
 */
package com.jalrilia.trainingapps.equipment.helper;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ConnectionSource;

public final class BitgymFoundDevice extends FoundDevice {
    public BitgymFoundDevice(String nameValue, int deviceNumber2) {
        // The remaining base fields take the defaults of the five-argument FoundDevice
        // constructor.
        super("", nameValue, ConnectionSource.ConnectionType.BITGYM, deviceNumber2, "");
        this.deviceName = nameValue;
        this.deviceNumber2 = deviceNumber2;
    }

    public static final Parcelable.Creator<BitgymFoundDevice> CREATOR = new BitgymCreator();

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // Writes only these two values. The base class fields are not written.
        out.writeString(this.deviceName);
        out.writeInt(this.deviceNumber2);
    }

    public static final class BitgymCreator implements Parcelable.Creator<BitgymFoundDevice> {
        @Override
        public BitgymFoundDevice createFromParcel(Parcel parcel) {
            // Reads in the same order as writeToParcel: the string first, then the int.
            BitgymFoundDevice device = new BitgymFoundDevice(parcel.readString(), parcel.readInt());

            return device;
        }

        @Override
        public BitgymFoundDevice[] newArray(int i) {
            return new BitgymFoundDevice[i];
        }
    }

    public final String deviceName;
    public final int deviceNumber2;
}
