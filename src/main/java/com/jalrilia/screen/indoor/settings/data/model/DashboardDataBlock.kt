/*
 * Pairs a metric type name with a block size name. Gson reads it from JSON, and it passes through
 * Android parcels as two strings in that order.
 */
package com.jalrilia.screen.indoor.settings.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DashboardDataBlock(
    @SerializedName("dashboard_data_block_type_name") val metricTypeName: String,
    @SerializedName("dashboard_data_block_size_name") val valuesDispositionBlockSizeName: String
) : Parcelable {

    /**
     * Both strings are read with !!, so a parcel holding a null string here throws. writeToParcel
     * must keep writing the type name before the size name.
     */
    constructor(parcel: Parcel) : this(
        metricTypeName = parcel.readString()!!,
        valuesDispositionBlockSizeName = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(metricTypeName)
            writeString(valuesDispositionBlockSizeName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardDataBlock> {
        override fun createFromParcel(parcel: Parcel): DashboardDataBlock {
            return DashboardDataBlock(parcel)
        }

        override fun newArray(size: Int): Array<DashboardDataBlock?> {
            return arrayOfNulls(size)
        }
    }

}
