/*
 * Holds one discovered device and lets Android pass it through a Parcel. Equality and hashing use
 * only the deviceId, manufacturer, modelId, category, serialNumber and sensorType fields, so the
 * name, address, rank and paired flag do not affect matching. The Parcel constructor reads the
 * fields back in the exact order that writeToParcel writes them, and CREATOR calls that
 * constructor.
 */
package com.jalrilia.equipment

import android.os.Parcel
import android.os.Parcelable

import com.jalrilia.equipment.EquipmentManufacturerAndModelHelper.Manufacturer
import com.jalrilia.equipment.EquipmentManufacturerAndModelHelper.SENSOR_TYPE

open class FoundDevice @JvmOverloads constructor(val name: String,
                       var address: String,
                       val manufacturer: Manufacturer,
                       var modelId: Int,
                       val deviceId: String,
                       val rank: Int,
                       val paired: Boolean = false,
                       var category: String = "",
                       var serialNumber: String = "",
                       var sensorType: SENSOR_TYPE = SENSOR_TYPE.SPEED
                       ) : Parcelable {

    /**
     * Each readString is forced with !!, which holds because every string is written from a
     * non-null property. The enums come back through valueOf on their written names, which throws
     * if a name no longer exists.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            Manufacturer.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            SENSOR_TYPE.valueOf(parcel.readString()!!)
    )

    /**
     * Two sightings of one device with different names, addresses or ranks are equal, so sets and
     * maps merge them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FoundDevice) return false

        if (deviceId != other.deviceId) return false
        if (manufacturer != other.manufacturer) return false
        if (modelId != other.modelId) return false
        if (category != other.category) return false
        if (serialNumber != other.serialNumber) return false
        if (sensorType != other.sensorType) return false

        return true
    }

    /**
     * Mixes the same six fields as equals with the usual 31 multiplier to keep the equals/hashCode
     * contract. modelId, category, serialNumber and sensorType are mutable, so changing them while
     * the object sits in a hash set loses it.
     */
    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + manufacturer.hashCode()
        result = 31 * result + modelId
        result = 31 * result + category.hashCode()
        result = 31 * result + serialNumber.hashCode()
        result = 31 * result + sensorType.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(manufacturer.name)
        parcel.writeInt(modelId)
        parcel.writeString(deviceId)
        parcel.writeInt(rank)
        // A Parcel has no boolean write here, so paired is stored as 1 or 0 and read back as != 0.
        parcel.writeInt(if (paired) 1 else 0)
        parcel.writeString(category)
        parcel.writeString(serialNumber)
        parcel.writeString(sensorType.name)
    }

    /**
     * Android finds the factory through the static field CREATOR, which is why the companion
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<FoundDevice> {
        override fun createFromParcel(parcel: Parcel): FoundDevice {
            return FoundDevice(parcel)
        }

        override fun newArray(size: Int): Array<FoundDevice?> {
            return arrayOfNulls(size)
        }
    }
}
