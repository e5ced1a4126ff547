/*
 * Describes one dashboard layout: its type name, whether it is the selected one, and the ordered
 * blocks it contains. Parcel reads mirror writeToParcel field by field, and each block is handed
 * to DashboardDataBlock's own parcel format. The companion offers a helper that changes only the
 * selection flag.
 */
package com.jalrilia.screen.indoor.settings.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DashboardDataDisposition(
    @SerializedName("dashboard_data_disposition_type_name") val dashboardBlocksDispositionTypeName: String,
    @SerializedName("dashboard_data_disposition_is_selected") val isSelected: Boolean,
    @SerializedName("dashboard_data_disposition_blocks") val blocks: List<DashboardDataBlock>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        dashboardBlocksDispositionTypeName = parcel.readString()!!,
        isSelected = parcel.readInt() != 0,
        blocks = parcel.run {
            // The block count written before the blocks sizes this list. An empty list round-trips
            // as a count of 0 with no entries.
            MutableList(readInt()) { DashboardDataBlock.CREATOR.createFromParcel(this) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(dashboardBlocksDispositionTypeName)
            writeInt(if (isSelected) 1 else 0)
            writeInt(blocks.size)
            blocks.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardDataDisposition> {
        override fun createFromParcel(parcel: Parcel): DashboardDataDisposition {
            return DashboardDataDisposition(parcel)
        }

        override fun newArray(size: Int): Array<DashboardDataDisposition?> {
            return arrayOfNulls(size)
        }

        /**
         * Builds a new instance carrying the given flag. The type name and the same blocks list
         * reference are taken from the source instance.
         */
        fun copyWithSelected(
            dashboardDataDisposition: DashboardDataDisposition,
            isSelected: Boolean
        ): DashboardDataDisposition {
            return DashboardDataDisposition(
                dashboardBlocksDispositionTypeName = dashboardDataDisposition.dashboardBlocksDispositionTypeName,
                isSelected = isSelected,
                blocks = dashboardDataDisposition.blocks
            )
        }
    }

}
