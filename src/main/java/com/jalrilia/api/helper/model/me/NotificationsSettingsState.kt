/*
 * Holds on/off choices for eight kinds of notification. Gson maps each one to a JSON key through
 * @SerializedName, and the object can be passed between Android components as a Parcelable.
 * writeToParcel packs each flag as one int. The CREATOR reads the ints back in the same order, so
 * the write order, the read order and the constructor's parameter order must all stay in step.
 */
package com.jalrilia.api.helper.model.me

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to true, so an instance built with no arguments has all notifications turned
 * on.
 */
data class NotificationsSettingsState(
    /** someoneFollowMe  */
    @SerializedName("follow") var someoneFollowMe: Boolean = true,
    /** someonePublishedVideo  */
    @SerializedName("new_video") var someonePublishedVideo: Boolean = true,
    /** someoneCommentMyVideo  */
    @SerializedName("comment_video") var someoneCommentMyVideo: Boolean = true,
    /** someoneCommentMyPlaylist  */
    @SerializedName("comment_playlist") var someoneCommentMyPlaylist: Boolean = true,
    /** someoneLikeMyVideo  */
    @SerializedName("like_video") var someoneLikeMyVideo: Boolean = true,
    /** someoneInviteMeInMultiplayers  */
    @SerializedName("join_multi") var someoneInviteMeInMultiplayers: Boolean = true,
    /** resumeSession  */
    @SerializedName("resume_session") var resumeSession: Boolean = true,
    /** incomingMulti  */
    @SerializedName("incoming_multi") var incomingMulti: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes eight ints, one per flag, with 1 for true and 0 for false; for example,
     * someoneFollowMe false and the rest true gives 0,1,1,1,1,1,1,1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (someoneFollowMe) 1 else 0)
        dest.writeInt(if (someonePublishedVideo) 1 else 0)
        dest.writeInt(if (someoneCommentMyVideo) 1 else 0)
        dest.writeInt(if (someoneCommentMyPlaylist) 1 else 0)
        dest.writeInt(if (someoneLikeMyVideo) 1 else 0)
        dest.writeInt(if (someoneInviteMeInMultiplayers) 1 else 0)
        dest.writeInt(if (resumeSession) 1 else 0)
        dest.writeInt(if (incomingMulti) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationsSettingsState> {
            override fun createFromParcel(source: Parcel): NotificationsSettingsState {
                // Arguments are positional, so the n-th int read fills the n-th constructor
                // parameter, and any non-zero int counts as true.
                return NotificationsSettingsState(
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<NotificationsSettingsState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
