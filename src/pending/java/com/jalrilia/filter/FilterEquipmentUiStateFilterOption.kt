/*
 * Describes a filter option whose value type is a nullable FilterEquipmentUiState, carrying an id,
 * key, title, optional icon and background resources and a generic meta value. writeToParcel and
 * CREATOR must stay in the same field order: id, key, title, flagged icon, flagged background,
 * meta. Nullable ints are written as a 1 flag plus the value, or a lone 0. Restored instances are
 * typed <Any?>, and meta goes through writeValue/readValue, so it must be a type Parcel supports.
 */
package com.jalrilia.filter

import android.os.Parcel
import android.os.Parcelable

import unnamed.FilterEquipmentUiState
import unnamed.TypedKey

data class FilterEquipmentUiStateFilterOption<T>(
    override val id: Int,
    override val key: String,
    override val titleRes: Int,
    override val iconRes: Int?,
    override val backgroundRes: Int?,
    override val meta: T?,
) : BaseFilterOption<T, FilterEquipmentUiState?>(
    id = id,
    key = key,
    titleRes = titleRes,
    null,
    iconRes = iconRes,
    backgroundRes = backgroundRes,
    meta = meta,
) {

    /**
     * Builds a new TypedKey on every access, with FilterEquipmentUiState(0) as its default value.
     */
    override val valueType: TypedKey<FilterEquipmentUiState?>
        get() = TypedKey(FilterEquipmentUiState::class.java, FilterEquipmentUiState(0))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(key)
            writeInt(titleRes)
            // Writes flag 1 followed by the resource id, or only 0 when the id is null.
            iconRes.also {
                it?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
            }
            backgroundRes.also {
                it?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
            }
            // Parcel.writeValue throws for meta types it cannot write.
            writeValue(meta)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FilterEquipmentUiStateFilterOption<*>> {
        /**
         * Reads in write order; the key is never written as null, so the !! holds for parcels
         * produced by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = FilterEquipmentUiStateFilterOption<Any?>(
            id = parcel.readInt(),
            key = parcel.readString()!!,
            titleRes = parcel.readInt(),
            iconRes = parcel.readInt().let {
                if (it == 0) null else parcel.readInt()
            },
            backgroundRes = parcel.readInt().let {
                if (it == 0) null else parcel.readInt()
            },
            meta = parcel.readValue(FilterEquipmentUiStateFilterOption::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<FilterEquipmentUiStateFilterOption<*>?> = arrayOfNulls(size)

    }

}
