/*
 * Holds one protocol entry of an equipment model: a name, a technical name and an int id. It
 * travels inside EquipmentModelV3 parcels through writeToParcel and ProtocolCreator, which write
 * and read the two strings and then the int in the same order.
 */
package com.jalrilia.api.helper.model.equipment;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashCombiner;

public final class Protocol implements Parcelable {

    public static final Parcelable.Creator<Protocol> CREATOR = new ProtocolCreator();

    @SerializedName("name")
    private final String name;

    @SerializedName("technical_name")
    private final String technicalName;

    @SerializedName("techno_id")
    private final int technoId;

    /**
     * Both names throw at once when null, so a parcel whose string slots hold null cannot be
     * turned back into a Protocol.
     */
    public Protocol(String name, String technicalName, int technoId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(technicalName, "technicalName");
        this.name = name;
        this.technicalName = technicalName;
        this.technoId = technoId;
    }

    @Override
    public final int hashCode() {
        // The name hash times 31 seeds the result, and technoId is added last without a further
        // multiply.
        int result = name.hashCode() * 31;
        result = HashCombiner.combine(technicalName, result, 31);
        return result + technoId;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Protocol(name=").append(name).append(", technicalName=").append(technicalName)
                .append(", technoId=");
        return stringBuilder.append(technoId).append(")").toString();
    }

    public final String getTechnicalName() {
        return technicalName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getTechnoId() {
        return technoId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Protocol)) {
            return false;
        } else {
            Protocol protocol = (Protocol)other;
            // Strings compare by content through Intrinsics.areEqual and technoId compares by
            // value. These are the same three fields hashCode uses, so equal protocols hash alike.
            if (!Intrinsics.areEqual(name, protocol.name)) {
                return false;
            } else if (!Intrinsics.areEqual(technicalName, protocol.technicalName)) {
                return false;
            } else if (technoId != protocol.technoId) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name);
        out.writeString(technicalName);
        out.writeInt(technoId);
    }

    public static final class ProtocolCreator implements Creator {

        @Override
        public final Protocol createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so the reads run name, technicalName,
            // technoId, the order writeToParcel wrote them.
            return new Protocol(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final Protocol[] newArray(int size) {
            return new Protocol[size];
        }

    }

}
