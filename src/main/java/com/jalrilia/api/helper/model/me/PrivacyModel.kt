/*
 * Holds who can see the user's activities and statistics, plus two display switches. Gson reads it
 * by JSON key, and Android can pass it as a Parcelable. The nested enum writes itself by constant
 * name and carries a string resource for showing each choice. writeToParcel writes both enum
 * values through the enum's own writeToParcel and then the two booleans as ints, and the CREATOR
 * reads the same four items in that order.
 */
package com.jalrilia.api.helper.model.me

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName
import com.jalrilia.training.R

data class PrivacyModel(
    /** defaultStatusActivities */
    @SerializedName("activity_status")
    var defaultStatusActivities: VisibilityStatuses = VisibilityStatuses.PUBLIC,
    /** defaultStatusStatistic */
    @SerializedName("statistics_visibility")
    var defaultStatusStatistic: VisibilityStatuses = VisibilityStatuses.PUBLIC,
    /** showMyPerformanceInRank */
    @SerializedName("display_performance_ranking")
    var showMyPerformanceInRank: Boolean = true,
    /** showHeartRate */
    @SerializedName("display_heartrate")
    var showHeartRate: Boolean = true
) : Parcelable {
    enum class VisibilityStatuses(@StringRes val stringResId: Int) : Parcelable {
        @SerializedName("private")
        PRIVATE(R.string.privacy_visibility_private),
        @SerializedName("public")
        PUBLIC(R.string.privacy_visibility_public);

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the constant's name, so renaming a constant changes both what is written here and
         * what valueOf expects when reading.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VisibilityStatuses> {
                override fun createFromParcel(source: Parcel): VisibilityStatuses {
                    // valueOf throws if the string is not an exact constant name, and the non-null
                    // assertion throws if the parcel holds a null string at this position.
                    return valueOf(source.readString()!!)
                }

                override fun newArray(size: Int): Array<VisibilityStatuses?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        defaultStatusActivities.writeToParcel(dest, flags)
        defaultStatusStatistic.writeToParcel(dest, flags)
        dest.writeInt(if (showMyPerformanceInRank) 1 else 0)
        dest.writeInt(if (showHeartRate) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrivacyModel> {
            override fun createFromParcel(source: Parcel): PrivacyModel {
                val defaultStatusActivities = VisibilityStatuses.CREATOR.createFromParcel(source)
                val defaultStatusStatistic = VisibilityStatuses.CREATOR.createFromParcel(source)
                val showMyPerformanceInRank = source.readInt() != 0
                val showHeartRate = source.readInt() != 0

                return PrivacyModel(
                    defaultStatusActivities,
                    defaultStatusStatistic,
                    showMyPerformanceInRank,
                    showHeartRate
                )
            }

            override fun newArray(size: Int): Array<PrivacyModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
