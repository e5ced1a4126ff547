/*
 * Describes one machine type, with its levels and protocols, as Gson parses it from the serialized
 * names. It can be written to a Parcel and turned into a JSON array of levels. writeToParcel and
 * TypeCreator share a fixed field order, in which each nested list is preceded by its size and
 * each element is written by its own Parcelable code. The companion copy builds a new instance
 * that keeps every field but can swap the name.
 */
package com.jalrilia.equipment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject

data class EquipmentType @JvmOverloads constructor(
    @SerializedName("id") val id: Int,
    @SerializedName("levels") private val levels: List<Level>,
    @SerializedName("levels_count") private val levelsCount: Float,
    @SerializedName("machine_type") val machineType: Float,
    @SerializedName("max_level") private val maxLevel: Float,
    @SerializedName("max_speed") private val maxSpeed: Float,
    @SerializedName("min_level") private val minLevel: Float,
    @SerializedName("name") val name: String,
    @SerializedName("protocols") val protocols: List<Protocol>,
    @SerializedName("type") private val type: Float,
    @SerializedName("tag") var tag: String? = ""
) : Parcelable {

    /**
     * Builds one JSON object per level, in list order, with the level's fields under these keys;
     * an empty levels list gives an empty array.
     */
    fun toLevelsJson(): JSONArray {
        val levelsArray = JSONArray()
        this.levels.forEach { level ->
            val currentItem = JSONObject()
            currentItem.put("a", level.a)
            currentItem.put("b", level.b)
            currentItem.put("c", level.c)
            currentItem.put("id", level.id)
            currentItem.put("level", "null")
            currentItem.put("name", level.name)
            currentItem.put("nameShort", level.nameShort)
            currentItem.put("slopeMax", level.slopeMax)
            currentItem.put("slopeMin", level.slopeMin)
            levelsArray.put(currentItem)
        }
        return levelsArray
    }

    /**
     * The field order must match createFromParcel below; levelsCount, machineType, the level
     * bounds, maxSpeed and type are all written as floats.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(levels.size)
        levels.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeFloat(levelsCount)
        dest.writeFloat(machineType)
        dest.writeFloat(maxLevel)
        dest.writeFloat(maxSpeed)
        dest.writeFloat(minLevel)
        dest.writeString(name)
        dest.writeInt(protocols.size)
        protocols.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeFloat(type)
        // tag may be null; Parcel.writeString accepts null, and readString returns it as null.
        dest.writeString(tag)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EquipmentType> = TypeCreator()

        /**
         * Returns a new EquipmentType with the same field values and the same list instances; only
         * the name can differ.
         */
        fun copy(
            equipmentType: EquipmentType,
            variant: Int
        ): EquipmentType {
            // Bit 0x80 of variant chooses the name. For variant 0x05, 0x05 and 0x80 is 0, so the
            // fixed mock name is used; variant 0x85 keeps the original name. Inside the with block
            // below, the local name hides the receiver's name, so this choice is the one passed
            // on.
            val name = when (variant and 0x80) {
                0 -> "Tests - Example Mock rowing device"
                else -> equipmentType.name
            }
            return with(equipmentType) {
                EquipmentType(
                    id = id,
                    levels = levels,
                    levelsCount = levelsCount,
                    machineType = machineType,
                    maxLevel = maxLevel,
                    maxSpeed = maxSpeed,
                    minLevel = minLevel,
                    name = name,
                    protocols = protocols,
                    type = type,
                    tag = tag
                )
            }
        }
    }

    class TypeCreator : Parcelable.Creator<EquipmentType> {
        override fun createFromParcel(source: Parcel) = EquipmentType(
            id = source.readInt(),
            levels = readLevels(source),
            levelsCount = source.readFloat(),
            machineType = source.readFloat(),
            maxLevel = source.readFloat(),
            maxSpeed = source.readFloat(),
            minLevel = source.readFloat(),
            name = source.readString()!!,
            protocols = readProtocols(source),
            type = source.readFloat(),
            tag = source.readString()
        )

        /**
         * Reads the element count, then that many levels through Level.CREATOR, which must consume
         * exactly what Level.writeToParcel wrote.
         */
        private fun readLevels(source: Parcel): List<Level> {
            val size = source.readInt()
            val levels = ArrayList<Level>(size)
            for (index in 0 until size) {
                levels.add(Level.CREATOR.createFromParcel(source))
            }
            return levels
        }

        /**
         * Uses the same count-then-elements pattern for protocols, read through Protocol.CREATOR.
         */
        private fun readProtocols(source: Parcel): List<Protocol> {
            val size = source.readInt()
            val protocols = ArrayList<Protocol>(size)
            for (index in 0 until size) {
                protocols.add(Protocol.CREATOR.createFromParcel(source))
            }
            return protocols
        }

        override fun newArray(size: Int) =
            arrayOfNulls<EquipmentType>(size)
    }
}
