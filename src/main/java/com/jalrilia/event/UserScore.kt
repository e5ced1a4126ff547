/*
 * Carries a user's score in an event, filled by Gson from the JSON keys in the @SerializedName
 * annotations, and passes it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must visit the fields in the same order. The optional rank is stored as a
 * presence flag plus a value, and the week list as a count plus its entries. toRankUiState turns
 * the score into a RankUIState.
 */
package com.jalrilia.event

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.ranking.RankUIState

data class UserScore(
    @SerializedName("user_rank")
    private val userRank: Long?,
    @SerializedName("total_ranked")
    private val totalRanked: Int,
    @SerializedName("total_subs")
    private val totalSubs: Int,
    @SerializedName("event_value")
    private val eventValue: Int,
    @SerializedName("total")
    private val total: Long,
    @SerializedName("total_sessions_count")
    private val totalSessionsCount: Int,
    @SerializedName("total_time")
    private val totalTime: Float,
    @SerializedName("total_distance")
    private val totalDistance: Float,
    @SerializedName("completion_week")
    private val completionWeek: List<CompletionWeek>
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reading one out of turn
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        // size followed by each week
        parcel.readInt().let { size ->
            ArrayList<CompletionWeek>(size).apply {
                // Each week reads its own fields from the same parcel, so a count of 2 means two
                // reads back to back.
                repeat(size) { add(CompletionWeek.CREATOR.createFromParcel(parcel)) }
            }
        })

    fun getCompletionWeek() = completionWeek

    /**
     * Carries over only rank, total (as a Double, so 1500 becomes 1500.0), time, distance and
     * session count; the other RankUIState fields are set to null or 0.
     */
    fun toRankUiState() = RankUIState(
        user = null,
        rank = userRank,
        rankValue = total.toDouble(),
        activityId = null,
        activityDate = 0,
        totalDistance = totalDistance,
        totalDuration = totalTime,
        totalActivities = totalSessionsCount,
        equipment = null,
        completion = 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // presence flag, then the rank if any
            if (userRank == null) {
                // A 0 flag makes the constructor return a null rank without reading a Long.
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(userRank)
            }
            writeInt(totalRanked)
            writeInt(totalSubs)
            writeInt(eventValue)
            writeLong(total)
            writeInt(totalSessionsCount)
            writeFloat(totalTime)
            writeFloat(totalDistance)
            // An empty list writes just 0, so the reader adds no weeks.
            writeInt(completionWeek.size)
            for (week in completionWeek) {
                week.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<UserScore> {
        override fun createFromParcel(parcel: Parcel) = UserScore(parcel)
        override fun newArray(size: Int): Array<UserScore?> = arrayOfNulls(size)
    }
}
