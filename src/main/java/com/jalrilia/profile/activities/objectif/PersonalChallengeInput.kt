/*
 * Carries a personal challenge setup through a Parcel. Without arguments it defaults to a DISTANCE
 * challenge over 7 days with no objective value. The objective is kept as a nullable String
 * instead of a number.
 */
package com.jalrilia.profile.activities.objectif

import android.os.Parcel
import android.os.Parcelable
import unnamed.ChallengeType

data class PersonalChallengeInput(
    val type: ChallengeType = ChallengeType.DISTANCE,
    val numberOfDays: Int = 7,
    val objectiveValue: String? = null
) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its constant name. On reading, ChallengeType.valueOf throws
        // IllegalArgumentException if the stored name matches no current constant.
        parcel.writeString(type.name)
        parcel.writeInt(numberOfDays)
        parcel.writeString(objectiveValue)
    }

    class PersonalChallengeInputCreator : Parcelable.Creator<PersonalChallengeInput> {
        override fun createFromParcel(parcel: Parcel): PersonalChallengeInput {
            // The reads run in the same order as the writes: type name, day count, then the
            // objective, which may be null.
            return PersonalChallengeInput(
                ChallengeType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PersonalChallengeInput?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalChallengeInput> = PersonalChallengeInputCreator()
    }
}
