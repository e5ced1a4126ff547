/*
 * Carries a rower's configuration as public mutable fields and passes it across Android Parcels.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order and
 * widths, with ints as ints and booleans as one byte each. If they differ, every field after the
 * first mismatch reads shifted data. toString renders the fields as JSON-style text.
 */
package com.talrelia.iconsole.sdk.rower;

import android.os.Parcel;
import android.os.Parcelable;

public class RowerConfigInfo implements Parcelable {
    public int clientId;
    public int wattGroup;
    public boolean isLocalWattMode;

    public boolean hasFan;
    public boolean isManualControl;
    public int minLoadLevel;
    public int maxLoadLevel;

    public int minWatt;
    public int maxWatt;

    @Override
    public final String toString() {
        // Numbers and booleans are appended unquoted, so a default object prints as {"clientId":0,
        // "wattGroup":-1, "isLocalWattMode":true, ...}.
        return "{\"clientId\":" + clientId +
                ", \"wattGroup\":" + wattGroup +
                ", \"isLocalWattMode\":" + isLocalWattMode +
                ", \"hasFan\":" + hasFan +
                ", \"isManualControl\":" + isManualControl +
                ", \"minLoadLevel\":" + minLoadLevel +
                ", \"maxLoadLevel\":" + maxLoadLevel +
                ", \"minWatt\":" + minWatt +
                ", \"maxWatt\":" + maxWatt +
                '}';
    }

    /**
     * minWatt and maxWatt are not assigned here and keep their default of 0.
     */
    public RowerConfigInfo() {
        clientId = 0x00;
        wattGroup = -1;
        isLocalWattMode = true;
        hasFan = false;
        isManualControl = false;
        minLoadLevel = 1;
        maxLoadLevel = 16;
    }

    // Leaves every field at its zero value
    public RowerConfigInfo(int ignored) {
    }

    public static final Creator<RowerConfigInfo> CREATOR = new Creator<RowerConfigInfo>() {
        @Override
        public RowerConfigInfo createFromParcel(Parcel in) {
            // Starts from the default constructor, but every field is overwritten below, so none
            // of its defaults survive.
            RowerConfigInfo info = new RowerConfigInfo();
            info.clientId = in.readInt();
            info.wattGroup = in.readInt();
            // Any nonzero byte counts as true; writeToParcel only writes 1 or 0.
            info.isLocalWattMode = in.readByte() != 0;
            info.hasFan = in.readByte() != 0;
            info.isManualControl = in.readByte() != 0;
            info.minLoadLevel = in.readInt();
            info.maxLoadLevel = in.readInt();
            info.minWatt = in.readInt();
            info.maxWatt = in.readInt();
            return info;
        }

        @Override
        public RowerConfigInfo[] newArray(int size) {
            return new RowerConfigInfo[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order here must mirror createFromParcel, so a new field goes at the same position on
        // both sides.
        dest.writeInt(clientId);
        dest.writeInt(wattGroup);
        dest.writeByte((byte) (isLocalWattMode ? 1 : 0));
        dest.writeByte((byte) (hasFan ? 1 : 0));
        dest.writeByte((byte) (isManualControl ? 1 : 0));
        dest.writeInt(minLoadLevel);
        dest.writeInt(maxLoadLevel);
        dest.writeInt(minWatt);
        dest.writeInt(maxWatt);
    }
}
