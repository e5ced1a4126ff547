/*
 * Describes one comment received as JSON through Gson: its id, optional root comment id, body,
 * optional author, creation time and reply count. It also carries display flags that have no
 * SerializedName. writeToParcel and CommentsObjectCreator must agree field by field. The nullable
 * root id and user are each preceded by a presence int, and every Boolean travels as a 1 or 0 int.
 * Being a data class, equality covers all twelve constructor properties.
 */
package com.jalrilia.comment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.training.user.UserObject

data class CommentsObject(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("rootCommentId") var rootCommentId: Int? = null,
    @SerializedName("body") var body: String = "",
    @SerializedName("user") val user: UserObject? = null,
    @SerializedName("created_at") var createdAt: Long = 12_548_966L,
    @SerializedName("reply_count") var replyCount: Int = 0,
    val isReply: Boolean = false,
    val isUnfold: Boolean = false,
    val isLast: Boolean = false,
    val isMain: Boolean = true,
    val isProgressPublish: Boolean = false,
    var isDeleteInLocal: Boolean = false
) : Parcelable {

    /**
     * The order is id, root-id marker (plus its value), body, user marker (plus the user),
     * createdAt, replyCount, then the six flags. A new field has to go into both methods at the
     * same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Nullable values are preceded by a presence marker (0 = null, 1 = present)
        val rootId = rootCommentId
        if (rootId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rootId)
        }
        parcel.writeString(body)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The user's fields go inline into this parcel, so UserObject.CREATOR has to read
            // exactly what UserObject.writeToParcel writes.
            user.writeToParcel(parcel, flags)
        }
        parcel.writeLong(createdAt)
        parcel.writeInt(replyCount)
        parcel.writeInt(if (isReply) 1 else 0)
        parcel.writeInt(if (isUnfold) 1 else 0)
        parcel.writeInt(if (isLast) 1 else 0)
        parcel.writeInt(if (isMain) 1 else 0)
        parcel.writeInt(if (isProgressPublish) 1 else 0)
        parcel.writeInt(if (isDeleteInLocal) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentsObject> = CommentsObjectCreator()
    }

    class CommentsObjectCreator : Parcelable.Creator<CommentsObject> {
        override fun createFromParcel(parcel: Parcel): CommentsObject {
            val commentId = parcel.readInt()
            // The marker is read first, and only a nonzero marker consumes another int as the id.
            // For example, ints 1, 42 give root id 42, while 0 gives null and reads nothing more.
            val rootCommentId = if (parcel.readInt() == 0) null else parcel.readInt()
            // `!!` throws if the parcel held null for the body at this position.
            val body = parcel.readString()!!
            val user = if (parcel.readInt() != 0) UserObject.CREATOR.createFromParcel(parcel) else null
            val createdAt = parcel.readLong()
            val replyCount = parcel.readInt()
            // Any nonzero int counts as true, which matches the 1/0 values written above.
            val isReply = parcel.readInt() != 0
            val isUnfold = parcel.readInt() != 0
            val isLast = parcel.readInt() != 0
            val isMain = parcel.readInt() != 0
            val isProgressPublish = parcel.readInt() != 0
            val isDeleteInLocal = parcel.readInt() != 0

            // The values are passed by position, so their order must match the constructor's
            // parameter list.
            return CommentsObject(
                commentId,
                rootCommentId,
                body,
                user,
                createdAt,
                replyCount,
                isReply,
                isUnfold,
                isLast,
                isMain,
                isProgressPublish,
                isDeleteInLocal
            )
        }

        override fun newArray(size: Int): Array<CommentsObject?> {
            return arrayOfNulls(size)
        }
    }
}
