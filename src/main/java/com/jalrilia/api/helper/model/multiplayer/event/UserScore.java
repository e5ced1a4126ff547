/*
 * Immutable Parcelable value holding one user's standing in an event: userRank, totalRanked,
 * totalSubs, eventValue and total, filled from JSON through Gson's SerializedName keys. Rebuilding
 * from a Parcel depends on writeToParcel and UserScoreCreator.createFromParcel using the same
 * order of five ints. equals and hashCode both cover all five fields, so two scores are equal
 * exactly when every field matches.
 */
package com.jalrilia.api.helper.model.multiplayer.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class UserScore implements Parcelable {
    /**
     * Android finds this static field by name when it rebuilds a UserScore from a Parcel; the
     * creator is a raw type, so its methods return Object.
     */
    public static final Parcelable.Creator<UserScore> CREATOR = new UserScoreCreator();
    /**
     * Each JSON key in these annotations maps to the final field below it, so renaming a field
     * does not change the expected JSON.
     */
    @SerializedName("user_rank")
    private final int userRank;
    @SerializedName("total_ranked")
    private final int totalRanked;
    @SerializedName("total_subs")
    private final int totalSubs;
    @SerializedName("event_value")
    private final int eventValue;
    @SerializedName("total")
    private final int total;

    /**
     * Parameter order matches the order in which createFromParcel reads the ints, so reordering
     * parameters would silently swap fields when a score is unparceled.
     */
    public UserScore(int userRank, int totalRanked, int totalSubs, int eventValue, int total) {
        this.userRank = userRank;
        this.totalRanked = totalRanked;
        this.totalSubs = totalSubs;
        this.eventValue = eventValue;
        this.total = total;
    }

    @Override
    public final String toString() {
        return "UserScore(userRank=" + userRank + ", totalRanked=" + totalRanked + ", totalSubs=" + totalSubs
                + ", eventValue=" + eventValue + ", total=" + total + ")";
    }

    public final int getUserRank() {
        return userRank;
    }

    public final int getEventValue() {
        return eventValue;
    }

    /**
     * Only plain ints are written and no file descriptors, so the content flags are 0.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getTotal() {
        return total;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserScore)) {
            return false;
        }
        UserScore score = (UserScore) o;
        if (userRank != score.userRank) {
            return false;
        }
        if (totalRanked != score.totalRanked) {
            return false;
        }
        if (totalSubs != score.totalSubs) {
            return false;
        }
        if (eventValue != score.eventValue) {
            return false;
        }
        return total == score.total;
    }

    @Override
    public final int hashCode() {
        // Folds all five fields with the multiplier 31 in declaration order, and int overflow
        // simply wraps. For example, userRank 1 with the other fields 0 gives 31^4 = 923521.
        return (((userRank * 31 + totalRanked) * 31 + totalSubs) * 31 + eventValue) * 31 + total;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order here, userRank, totalRanked, totalSubs, eventValue, total, must stay the
        // same as the read order in createFromParcel.
        dest.writeInt(userRank);
        dest.writeInt(totalRanked);
        dest.writeInt(totalSubs);
        dest.writeInt(eventValue);
        dest.writeInt(total);
    }

    public final int getTotalSubs() {
        return totalSubs;
    }

    public static final class UserScoreCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so each readInt fills the constructor
            // slot that matches the write order in writeToParcel.
            return new UserScore(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested size for the parcel framework to fill.
            return new UserScore[size];
        }
    }
}
