/*
 * Models one ranking entry for an activity, mapped by Gson, with an optional equipment, rank and
 * user. It can be passed through a Parcel and converted to a RankUIState for display. Each
 * nullable field is parcelled as an int flag followed by its value only when the value is present,
 * and RankObjectCreator reads them back in the same sequence.
 */
package com.jalrilia.ranking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.training.user.UserObject

data class RankObject(
    @SerializedName("activity_id")
    val activityId: Int,
    @SerializedName("activity_time")
    private val activityTime: Double,
    @SerializedName("activity_date")
    private val activityDate: Long,
    @SerializedName("equipment")
    private val equipment: Equipment?,
    @SerializedName("rank")
    private val rank: Long?,
    @SerializedName("user")
    private var user: UserObject?
) : Parcelable {

    /**
     * Copies the fields one to one, except that activityTime becomes rankValue and completion is
     * always set to 0.
     */
    fun toRankUIState(): RankUIState {
        return RankUIState(
            activityId = activityId,
            completion = 0,
            rankValue = activityTime,
            activityDate = activityDate,
            equipment = equipment,
            rank = rank,
            user = user
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(activityId)
            writeDouble(activityTime)
            writeLong(activityDate)
            // Flag convention used for equipment, rank and user: 0 means null and nothing follows.
            // 1 means the value is written next. For example, a null equipment with rank 3 writes
            // 0, then 1 and the long 3.
            if (equipment == null) {
                writeInt(0)
            } else {
                writeInt(1)
                equipment.writeToParcel(this, flags)
            }
            if (rank == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(rank)
            }
            if (user == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // user is a var, so Kotlin cannot smart-cast it after the null check, and the safe
                // call is needed even though the check above already passed.
                user?.writeToParcel(this, flags)
            }
        }
    }

    class RankObjectCreator : Parcelable.Creator<RankObject> {
        override fun createFromParcel(parcel: Parcel): RankObject {
            // Reading into locals first makes the parcel order explicit: activity id, time and
            // date, then the equipment flag and body, the rank flag and value, and the user flag
            // and body. This must mirror writeToParcel step by step.
            val activityId = parcel.readInt()
            val activityTime = parcel.readDouble()
            val activityDate = parcel.readLong()
            val equipment = if (parcel.readInt() == 0) null else Equipment.CREATOR.createFromParcel(parcel)
            val rank = if (parcel.readInt() == 0) null else parcel.readLong()
            // The test is written the other way round from the two lines above it, but the rule is
            // the same: a non-zero flag means a UserObject follows.
            val user = if (parcel.readInt()!= 0) UserObject.CREATOR.createFromParcel(parcel) else null
            return RankObject(
                activityId,
                activityTime,
                activityDate,
                equipment,
                rank,
                user
            )
        }

        override fun newArray(size: Int): Array<RankObject?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankObject> = RankObjectCreator()
    }
}
