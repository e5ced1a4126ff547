/*
 * Holds one feed entry whose subject is a workout, built from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. The scalar fields and
 * the user are parcelled exactly as the other feed entries are: a fixed write order that the
 * CREATOR mirrors when reading. The difference is the subject, which goes through Java
 * serialization instead of a Parcelable creator, so Workout must stay Serializable for
 * writeToParcel to compile.
 */
package com.jalrilia.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.content.Workout
import com.jalrilia.training.user.UserObject
import unnamed.Feed

data class WorkoutAddedFeed(
    @SerializedName("id") val id: Int,
    @SerializedName("user") override val user: UserObject,
    @SerializedName("type") val type: String,
    @SerializedName("created_at") override val createdAt: Long,
    @SerializedName("updated_at") val updatedAt: Long,
    @SerializedName("likeable") val likeable: Boolean,
    @SerializedName("commentable") val commentable: Boolean,
    @SerializedName("likes") val likes: Int,
    @SerializedName("comments") val comments: Int,
    @SerializedName("has_liked") val hasLiked: Boolean,
    @SerializedName("has_commented") val hasCommented: Boolean,
    @SerializedName("subject") val subject: Workout
) : Feed,Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        user.writeToParcel(parcel,flags)
        parcel.writeString(type)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        parcel.writeInt(if (likeable) 1 else 0)
        parcel.writeInt(if (commentable) 1 else 0)
        parcel.writeInt(likes)
        parcel.writeInt(comments)
        parcel.writeInt(if (hasLiked) 1 else 0)
        parcel.writeInt(if (hasCommented) 1 else 0)
        // Written last with writeSerializable, so the matching readSerializable call must also
        // come after the hasCommented int.
        parcel.writeSerializable(subject)
    }


    companion object CREATOR : Parcelable.Creator<WorkoutAddedFeed> {
        /**
         * Reads in the same order writeToParcel writes; the final cast turns the deserialized
         * object back into a Workout and throws if the stored value is null or of another type.
         */
        override fun createFromParcel(parcel: Parcel): WorkoutAddedFeed {
            return WorkoutAddedFeed(
               id = parcel.readInt(),
             user = UserObject.CREATOR.createFromParcel(parcel),
             type = parcel.readString()!!,
             createdAt= parcel.readLong(),
             updatedAt= parcel.readLong(),
             likeable= parcel.readInt() != 0,
             commentable= parcel.readInt() != 0,
             likes= parcel.readInt(),
             comments= parcel.readInt(),
             hasLiked= parcel.readInt() != 0,
             hasCommented= parcel.readInt() != 0,
             subject= parcel.readSerializable() as Workout)
        }

        override fun newArray(size: Int): Array<WorkoutAddedFeed?> {
            return arrayOfNulls(size)
        }
    }
}
