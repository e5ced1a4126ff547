/*
 * Carries a treadmill's configuration limits and feature flags and passes them across Android
 * Parcels. The no-argument constructor sets working defaults, while the int constructor leaves all
 * fields at 0 or false. createFromParcel starts from the defaults and then overwrites every field.
 * The parcel order is six ints followed by two single-byte booleans, and both sides must keep it.
 */
package com.talrelia.iconsole.sdk.treadmill;

import android.os.Parcel;
import android.os.Parcelable;

public final class TreadmillConfigInfo implements Parcelable {

    public int wattGroup;

    public int minInclineLevel;

    public int maxInclineLevel;

    public int minSpeedLevel;

    public int maxSpeedLevel;

    public int chipSpeedLevel;

    public boolean hasIncline;

    public boolean hasFan;

    @Override
    public final String toString() {
        return "TreadmillConfigInfo{" +
                "wattGroup=" + wattGroup +
                ", minInclineLevel=" + minInclineLevel +
                ", maxInclineLevel=" + maxInclineLevel +
                ", minSpeedLevel=" + minSpeedLevel +
                ", maxSpeedLevel=" + maxSpeedLevel +
                ", chipSpeedLevel=" + chipSpeedLevel +
                ", hanIncline=" + hasIncline +
                ", hasFan=" + hasFan +
                '}';
    }

    /**
     * The defaults give an incline range of 0 to 20 and a speed range of 10 to 200, with
     * hasIncline and hasFan off.
     */
    public TreadmillConfigInfo() {
        this.wattGroup = -1;

        this.minInclineLevel = 0;

        this.maxInclineLevel = 20;

        this.minSpeedLevel = 10;

        this.maxSpeedLevel = 200;

        this.chipSpeedLevel = 1;

        this.hasIncline = false;

        this.hasFan = false;
    }

    // Leaves every field at its zero value
    public TreadmillConfigInfo(int ignored) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Adding a field means adding a write here and a read at the same position in
        // createFromParcel.
        dest.writeInt(wattGroup);
        dest.writeInt(minInclineLevel);
        dest.writeInt(maxInclineLevel);
        dest.writeInt(minSpeedLevel);
        dest.writeInt(maxSpeedLevel);
        dest.writeInt(chipSpeedLevel);
        dest.writeByte((byte) (hasIncline ? 1 : 0));
        dest.writeByte((byte) (hasFan ? 1 : 0));
    }

    public static final Creator<TreadmillConfigInfo> CREATOR = new Creator<TreadmillConfigInfo>() {
        @Override
        public TreadmillConfigInfo createFromParcel(Parcel in) {
            // Every default set by the constructor is replaced by the reads below.
            TreadmillConfigInfo info = new TreadmillConfigInfo();
            info.wattGroup = in.readInt();
            info.minInclineLevel = in.readInt();
            info.maxInclineLevel = in.readInt();
            info.minSpeedLevel = in.readInt();
            info.maxSpeedLevel = in.readInt();
            info.chipSpeedLevel = in.readInt();
            // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
            info.hasIncline = in.readByte() != 0;
            info.hasFan = in.readByte() != 0;
            return info;
        }

        @Override
        public TreadmillConfigInfo[] newArray(int size) {
            return new TreadmillConfigInfo[size];
        }
    };
}
