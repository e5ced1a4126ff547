/*
 * Parcelable record for a discovered training device, holding its connection, identity, machine
 * and sensor details. writeToParcel and FoundDeviceCreator must stay in step: they write and read
 * the same ten values in the same order, with enums stored by name and the boolean stored as an
 * int.
 */
package com.jalrilia.trainingapps.equipment.helper;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ConnectionSource;
import unnamed.SensorCatalog;

public class FoundDevice implements Parcelable {
    public FoundDevice(String connectionStringValue, String nameValue,
                       ConnectionSource.ConnectionType networkTypeValue,
                       int deviceNumberValue, String uniqueIdValue, int versionValue,
                       boolean pairingRequiredValue, String machineBrandValue, String machineModelValue,
                       SensorCatalog.SensorKind sensorTypeValue) {

        this.connectionString = connectionStringValue;
        this.name = nameValue;
        this.networkType = networkTypeValue;
        this.deviceNumber = deviceNumberValue;
        this.uniqueId = uniqueIdValue;
        this.version = versionValue;
        this.pairingRequired = pairingRequiredValue;
        this.machineBrand = machineBrandValue;
        this.machineModel = machineModelValue;
        this.sensorType = sensorTypeValue;

    }

    public FoundDevice(String connectionStringValue, String nameValue,
                       ConnectionSource.ConnectionType networkTypeValue,
                       int deviceNumberValue, String uniqueIdValue) {
        // Defaults for a minimal device: version 1, no pairing, empty brand and model, and a SPEED
        // sensor.
        this(connectionStringValue, nameValue, networkTypeValue, deviceNumberValue, uniqueIdValue, 1,
                false, "", "", SensorCatalog.SensorKind.SPEED);

    }

    public static final Parcelable.Creator<FoundDevice> CREATOR = new FoundDeviceCreator();

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(this.connectionString);
        out.writeString(this.name);
        // Stored by constant name, so renaming an enum constant breaks parcels written before. A
        // null networkType throws NullPointerException here.
        out.writeString(this.networkType.name());
        out.writeInt(this.deviceNumber);
        out.writeString(this.uniqueId);
        out.writeInt(this.version);
        // Encoded as 1 or 0 and decoded with != 0, so any non-zero value reads back as true.
        out.writeInt(this.pairingRequired ? 1 : 0);
        out.writeString(this.machineBrand);
        out.writeString(this.machineModel);
        // Like networkType, a null sensorType throws here.
        out.writeString(this.sensorType.name());
    }

    public static final class FoundDeviceCreator implements Parcelable.Creator<FoundDevice> {
        @Override
        public FoundDevice createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads follow the write order. For
            // example, the third read is the network type name and the seventh is the pairing int.
            // valueOf throws IllegalArgumentException for an unknown name.
            FoundDevice device = new FoundDevice(parcel.readString(), parcel.readString(),
                    ConnectionSource.ConnectionType.valueOf(parcel.readString()), parcel.readInt(),
                    parcel.readString(), parcel.readInt(), parcel.readInt() != 0,
                    parcel.readString(), parcel.readString(),
                    SensorCatalog.SensorKind.valueOf(parcel.readString()));

            return device;
        }

        @Override
        public FoundDevice[] newArray(int i) {
            return new FoundDevice[i];
        }
    }

    public String connectionString;
    public String name;
    /**
     * The only final field. Every other field can be changed after construction.
     */
    public final ConnectionSource.ConnectionType networkType;
    public int deviceNumber;
    public String uniqueId;
    public int version;
    public boolean pairingRequired;
    public String machineBrand;
    public String machineModel;
    public SensorCatalog.SensorKind sensorType;
}
