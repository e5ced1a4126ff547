package com.jalrilia.api.helper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One way an equipment model talks to the app: the radio technology (its code, as the configurator
 * screens label it) and the protocol code on it (such as "bikeCadence"). Parcelled like
 * EquipmentModel, fields in declaration order.
 */
public class EquipmentProtocol implements Parcelable {

    public int techno;
    public String protocol;

    public EquipmentProtocol(int techno, String protocol) {
        this.techno = techno;
        this.protocol = protocol;
    }

    public EquipmentProtocol(Parcel source) {
        this.techno = source.readInt();
        this.protocol = source.readString();
    }

    public String getProtocol() {
        return protocol;
    }

    public static final Creator<EquipmentProtocol> CREATOR = new Creator<EquipmentProtocol>() {
        public EquipmentProtocol createFromParcel(Parcel source) {
            return new EquipmentProtocol(source);
        }

        public EquipmentProtocol[] newArray(int size) {
            return new EquipmentProtocol[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(techno);
        out.writeString(protocol);
    }
}
