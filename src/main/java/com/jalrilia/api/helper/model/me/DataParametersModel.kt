/*
 * Holds unit and dashboard display choices, parsed from JSON by Gson and parcelled between Android
 * components. Every field has a default, so Kotlin emits a no-argument constructor and keys absent
 * from the JSON keep those defaults. writeToParcel and Creator.createFromParcel use one fixed
 * order: the dashboard value as its enum name, then the three units as nested parcelables.
 */
package com.jalrilia.api.helper.model.me

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.metric.UnitModeCycling
import com.jalrilia.metric.UnitModeRunning
import com.jalrilia.metric.UnitType
import unnamed.MainDataDashboard

data class DataParametersModel(
        @SerializedName("value_highlighted_during_training")
        val mainDataDashboard: MainDataDashboard = MainDataDashboard.WATTS,
        @SerializedName("distance_unit")
        val unitType: UnitType = UnitType.METRIC,
        @SerializedName("cycling_speed_measurement_unit")
        val cyclingMeasurementUnit: UnitModeCycling = UnitModeCycling.KMH,
        @SerializedName("running_speed_measurement_unit")
        val runningMeasurementUnit: UnitModeRunning = UnitModeRunning.KMH
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mainDataDashboard.name)
        parcel.writeParcelable(unitType, flags)
        parcel.writeParcelable(cyclingMeasurementUnit, flags)
        parcel.writeParcelable(runningMeasurementUnit, flags)
    }

    class Creator : Parcelable.Creator<DataParametersModel> {
        override fun createFromParcel(parcel: Parcel): DataParametersModel {
            // valueOf throws IllegalArgumentException if the string matches no MainDataDashboard
            // constant, and the !! throws if the string came back null.
            val mainDataDashboard = MainDataDashboard.valueOf(parcel.readString()!!)
            // The class loader of DataParametersModel is used to find the creators of the unit
            // types, and a null result throws.
            val unitType = parcel.readParcelable<UnitType>(DataParametersModel::class.java.classLoader)!!
            val cyclingMeasurementUnit = parcel.readParcelable<UnitModeCycling>(DataParametersModel::class.java.classLoader)!!
            val runningMeasurementUnit = parcel.readParcelable<UnitModeRunning>(DataParametersModel::class.java.classLoader)!!
            return DataParametersModel(mainDataDashboard, unitType, cyclingMeasurementUnit, runningMeasurementUnit)
        }

        override fun newArray(size: Int): Array<DataParametersModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
