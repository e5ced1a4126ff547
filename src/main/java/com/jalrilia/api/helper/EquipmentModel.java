/*
 * Carries one piece of equipment's settings (an enabled flag, a type, a label, a serial, a value
 * range and a list of protocols) through an Android Parcel. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so any field added or moved must change in both
 * places at once.
 */
package com.jalrilia.api.helper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EquipmentModel implements Parcelable {

    public boolean enabled;
    public int type;
    public String label, serial;
    public int minValue;
    public int maxValue;
    public List<EquipmentProtocol> protocols = new ArrayList<>();

    public EquipmentModel(Parcel source) {
        // The boolean travels as an int, 1 for true and 0 for false, matching the encoding in
        // writeToParcel.
        this.enabled = (source.readInt() == 1);
        this.type = source.readInt();
        this.label = source.readString();
        this.minValue = source.readInt();
        this.maxValue = source.readInt();
        // A new list is assigned before reading, and the EquipmentProtocol class loader lets the
        // parcel rebuild the list's elements.
        source.readList(this.protocols = new ArrayList<>(), EquipmentProtocol.class.getClassLoader());
        this.serial = source.readString();
    }

    public static final Creator<EquipmentModel> CREATOR = new Creator<EquipmentModel>() {
        public EquipmentModel createFromParcel(Parcel source) {
            return new EquipmentModel(source);
        }

        public EquipmentModel[] newArray(int size) {
            return new EquipmentModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(enabled ? 1 : 0);
        out.writeInt(type);
        out.writeString(label);
        out.writeInt(minValue);
        out.writeInt(maxValue);
        out.writeList(protocols);
        // serial is written last even though it is declared beside label, because the constructor
        // reads it after the protocol list.
        out.writeString(serial);
    }

}
