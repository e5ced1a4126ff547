/*
 * PersonalChallengeResponse carries a challenge's progress as read from JSON: objective,
 * completion, start, end and deletion dates, and per-metric detail counts. Gson fills it in, and
 * Parcelable moves it between components. Every constructor parameter has a default, so Kotlin
 * generates a no-argument constructor that Gson can use, which lets absent JSON keys keep these
 * defaults.
 */
package com.jalrilia.api.personnalchallenge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * type defaults to "duration" and both dates default to empty strings rather than null; only
 * deletedDate can be null.
 */
data class PersonalChallengeResponse(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("type")
        val type: String = "duration",
        @SerializedName("objective")
        val objective: Float = 0.0f,
        @SerializedName("completion")
        val completion: Int = 0,
        @SerializedName("completion_value")
        val completionValue: Float = 0.0f,
        @SerializedName("end_date")
        val endDate: String = "",
        @SerializedName("created_at")
        val startDate: String = "",
        @SerializedName("deleted_at")
        val deletedDate: String? = null,
        @SerializedName("distance")
        val distanceDetails: Int = 0,
        @SerializedName("calories")
        val caloriesDetails: Int = 0,
        @SerializedName("duration")
        val durationDetails: Int = 0,
        @SerializedName("frequency")
        val activitiesDetails: Int = 0
) : Parcelable {

    /**
     * This order is the contract with createFromParcel: twelve values, with ints and floats mixed
     * among the strings, read back one for one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(type)
        writeFloat(objective)
        writeInt(completion)
        writeFloat(completionValue)
        writeString(endDate)
        writeString(startDate)
        // deletedDate is the only string that may be null, so it is also the only string the
        // reader takes without !!.
        writeString(deletedDate)
        writeInt(distanceDetails)
        writeInt(caloriesDetails)
        writeInt(durationDetails)
        writeInt(activitiesDetails)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PersonalChallengeResponse> {
        /**
         * endDate and startDate are read with !!, so a null in either slot would throw here; their
         * non-null types keep writeToParcel from producing one.
         */
        override fun createFromParcel(parcel: Parcel): PersonalChallengeResponse = PersonalChallengeResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt())

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<PersonalChallengeResponse?> = arrayOfNulls(size)
    }
}
