/*
 * Carries one snapshot of rower workout values and passes it across Android Parcels. No
 * constructor is declared, so a new instance has every field at 0. createFromParcel then fills all
 * of them from the parcel in the order writeToParcel writes them.
 */
package com.talrelia.iconsole.sdk.rower;

import android.os.Parcel;
import android.os.Parcelable;

public class RowerSportData implements Parcelable {

    public long time;
    public int spm;
    public int stork;
    public int watt;
    public int distance;
    public int cal;
    public long timePer500m;
    public int heartRate;

    @Override
    public final String toString() {
        return "RowerSportData{" +
                "time=" + time +
                ", spm=" + spm +
                ", stork=" + stork +
                ", watt=" + watt +
                ", distance=" + distance +
                ", cal=" + cal +
                ", timePer500m=" + timePer500m +
                ", heartRate=" + heartRate +
                '}';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // time and timePer500m are written as longs (8 bytes) and the rest as ints, so
        // createFromParcel must use readLong at exactly those two positions.
        dest.writeLong(time);
        dest.writeInt(spm);
        dest.writeInt(stork);
        dest.writeInt(watt);
        dest.writeInt(distance);
        dest.writeInt(cal);
        dest.writeLong(timePer500m);
        dest.writeInt(heartRate);
    }

    public static final Creator<RowerSportData> CREATOR = new Creator<RowerSportData>() {
        @Override
        public RowerSportData createFromParcel(Parcel in) {
            // Reads must follow writeToParcel field for field; swapping two reads silently moves
            // values between fields, since the parcel carries no field names.
            RowerSportData info = new RowerSportData();
            info.time = in.readLong();
            info.spm = in.readInt();
            info.stork = in.readInt();
            info.watt = in.readInt();
            info.distance = in.readInt();
            info.cal = in.readInt();
            info.timePer500m = in.readLong();
            info.heartRate = in.readInt();
            return info;
        }

        @Override
        public RowerSportData[] newArray(int size) {
            return new RowerSportData[size];
        }
    };
}
