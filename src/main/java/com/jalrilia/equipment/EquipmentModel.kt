/*
 * Holds one equipment model record as Gson parses it from the serialized names, with its machine
 * types split into interactive, smart and classic lists, and passes it between Android components
 * as a Parcelable. writeToParcel and ModelCreator must handle fields in the same sequence, with
 * each type list prefixed by its size and the partner prefixed by a presence flag.
 */
package com.jalrilia.equipment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.BrandPartner

data class EquipmentModel(
    @SerializedName("affiliation_url") private val affiliationUrl: String?,
    @SerializedName("classic") val classic: List<EquipmentType>,
    @SerializedName("id") val id: Int,
    @SerializedName("interactive") val interactive: List<EquipmentType>,
    @SerializedName("logo") val logo: String,
    @SerializedName("name") val name: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("generic_brand") private val genericBrand: Boolean,
    @SerializedName("smart") val smart: List<EquipmentType>,
    @SerializedName("url") private val url: String?,
    @SerializedName("partnership") val brandPartner: BrandPartner?
) : Parcelable {

    /**
     * Picks the first interactive type, else the first smart one, else the first classic one. If
     * all three lists are empty, reading it throws a plain Exception.
     */
    val preferredType: EquipmentType
        get() = interactive.firstOrNull()
            ?: smart.firstOrNull()
            ?: classic.firstOrNull()
            ?: throw Exception("No model found")

    /**
     * This order is the parcel format: createFromParcel reads the same fields in exactly this
     * order, so adding or moving a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(affiliationUrl)
            writeInt(classic.size)
            classic.forEach {
                it.writeToParcel(dest, flags)
            }
            writeInt(id)
            writeInt(interactive.size)
            interactive.forEach {
                it.writeToParcel(dest, flags)
            }
            writeString(logo)
            writeString(name)
            writeString(slug)
            // The Boolean is written as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (genericBrand) 1 else 0)
            writeInt(smart.size)
            smart.forEach {
                it.writeToParcel(dest, flags)
            }
            writeString(url)
            // A 0/1 flag comes first so the reader knows whether a name string follows; the
            // partner is written by its enum name and rebuilt with valueOf.
            if (brandPartner == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(brandPartner.name)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EquipmentModel> = ModelCreator()
    }

    class ModelCreator : Parcelable.Creator<EquipmentModel> {
        override fun createFromParcel(source: Parcel) = EquipmentModel(
            affiliationUrl = source.readString(),
            classic = readTypes(source),
            id = source.readInt(),
            interactive = readTypes(source),
            logo = source.readString()!!,
            name = source.readString()!!,
            slug = source.readString()!!,
            genericBrand = source.readInt() != 0,
            smart = readTypes(source),
            url = source.readString(),
            brandPartner = if (source.readInt() == 0) null else BrandPartner.valueOf(source.readString()!!)
        )

        /**
         * Reads the size written before the list, then that many types in order; a size of 0 gives
         * an empty list.
         */
        private fun readTypes(source: Parcel): List<EquipmentType> {
            val size = source.readInt()
            val types = ArrayList<EquipmentType>(size)
            for (index in 0 until size) {
                types.add(EquipmentType.CREATOR.createFromParcel(source))
            }
            return types
        }

        override fun newArray(size: Int) = arrayOfNulls<EquipmentModel>(size)
    }
}
