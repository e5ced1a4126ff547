package com.jalrilia

import android.os.Parcel
import android.os.Parcelable

import com.jalrilia.training.JalriliaContent

/**
 * The kind of a piece of content or of a screen's list: what a training state, a favourite or a
 * stored filter is about. Room's converters in FilterEntityDao name exactly these fifteen; their
 * order here is that file's, as no ordinal switch fixes it. key is the backend's lowercase type
 * ("scenic", "coaching", "workout", "mapmode", as ContentTypeParser reads them); the others' keys
 * are fixed by no file. Parsing a backend type is ContentTypeParser.parseContentType.
 */
enum class ContentType(@JvmField val key: String) : Parcelable {
    MAPMODE("mapmode"),
    SEARCH_MAP_MODE("search_map_mode"),
    RANKING("ranking"),
    WORKOUT("workout"),
    COACHING("coaching"),
    PLAYLIST("playlist"),
    SCENIC("scenic"),
    PROFILE("profile"),
    EVENT("event"),
    TROPHIES("trophies"),
    MY_FAVORITES("my_favorites"),
    ACTIVITY_COMPLETED("activity_completed"),
    EVENT_COMPLETED("event_completed"),
    MULTIPLAYER("multiplayer"),
    OUT_DOOR("out_door"),
    PROGRAM("program"),
    // The comments of a comment (its replies) and of an activity's session (CommentVideoLoader2).
    NESTED("nested"),
    SESSION("session");

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class ContentTypeCreator : Parcelable.Creator<ContentType> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ContentType>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentType> = ContentTypeCreator()

        /** A list's type when none is given, and a payload's when its type is unknown: scenic videos. */
        @JvmField
        val defaultType = SCENIC

        /** The browse tab that shows this type; the default content for a type no tab shows. */
        @JvmStatic
        fun toJalriliaContent(type: ContentType?): JalriliaContent =
            JalriliaContent.entries.firstOrNull { it.contentType == type } ?: JalriliaContent.defaultContent
    }
}
