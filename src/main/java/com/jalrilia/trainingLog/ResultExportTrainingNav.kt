/*
 * Carries one pipe-separated string of platform entries between screens as a Parcelable and splits
 * it into PlatformInfo objects on demand.
 */
package com.jalrilia.trainingLog

import android.os.Parcel
import android.os.Parcelable
import unnamed.PlatformInfo

data class ResultExportTrainingNav(var platforms: String) : Parcelable {
    constructor() : this("")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(platforms)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun parsePlatforms() : List<PlatformInfo>{
        // Each "|"-separated piece becomes one PlatformInfo. For example, "a|b|c" gives three
        // entries, and a trailing "|" adds an empty last piece.
        return platforms.split("|").map {
            PlatformInfo(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<ResultExportTrainingNav> {
        override fun createFromParcel(parcel: Parcel): ResultExportTrainingNav {
            // The non-null assertion throws if the parcel holds a null string at this position.
            return ResultExportTrainingNav(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ResultExportTrainingNav?> {
            return arrayOfNulls(size)
        }
    }
}
