package com.jalrilia.training

import android.os.Parcel
import android.os.Parcelable

import com.jalrilia.ContentType
import com.jalrilia.training.analytics.ScreenTag

/**
 * A tab of content to browse, train on or search: its [key] travels in routes and deep links
 * (browse?type=...), [contentType] is the kind of the items it lists. ALL, NONE and OUTDOOR are no
 * tab of their own (the tab list leaves them out). No file fixes the order of the constants or their
 * keys; FREERIDE, ALL and NONE list no single type.
 */
enum class JalriliaContent(@JvmField val key: String, @JvmField val contentType: ContentType?) : Parcelable {
    ALL("all", null),
    SCENIC("scenic", ContentType.SCENIC),
    COACHING("coaching", ContentType.COACHING),
    WORKOUT("workout", ContentType.WORKOUT),
    MAPMODE("mapmode", ContentType.MAPMODE),
    FREERIDE("freeride", null),
    OUTDOOR("outdoor", ContentType.OUT_DOOR),
    NONE("none", null);

    /**
     * The browse screen of this content, as analytics name it (the play manager's "from_screen"
     * param); null for a content without a browse screen of its own.
     */
    val screenTag: ScreenTag?
        get() = when (this) {
            SCENIC -> ScreenTag.BROWSE_VIDEOS
            COACHING -> ScreenTag.BROWSE_COACHING
            WORKOUT -> ScreenTag.BROWSE_STRUCTURED_WORKOUTS
            MAPMODE -> ScreenTag.BROWSE_MAP_MODE
            else -> null
        }

    /**
     * The sections a browse screen of this content shows (a section's list is loaded only where its
     * content offers it). No file fixes them: each content offers the sections whose lists its
     * services answer.
     */
    val categories: Set<JalriliaContentCategory>
        get() = when (this) {
            SCENIC -> setOf(
                JalriliaContentCategory.RECOMMENDED, JalriliaContentCategory.POPULAR, JalriliaContentCategory.FEATURED,
                JalriliaContentCategory.NEWEST, JalriliaContentCategory.TOP_10, JalriliaContentCategory.LAST_TRAINED,
                JalriliaContentCategory.EQUIPMENT, JalriliaContentCategory.MY_CONTENT, JalriliaContentCategory.PLAYLISTS,
                JalriliaContentCategory.CONTENT_OF_THE_WEEK
            )
            COACHING -> setOf(
                JalriliaContentCategory.RECOMMENDED, JalriliaContentCategory.FEATURED, JalriliaContentCategory.LAST_TRAINED,
                JalriliaContentCategory.COACHES, JalriliaContentCategory.PLAYLISTS_OF_COACHES, JalriliaContentCategory.PLAYLISTS,
                JalriliaContentCategory.CONTENT_OF_THE_WEEK
            )
            WORKOUT -> setOf(
                JalriliaContentCategory.RECOMMENDED, JalriliaContentCategory.FEATURED, JalriliaContentCategory.NEWEST,
                JalriliaContentCategory.FOLLOWING, JalriliaContentCategory.LAST_TRAINED, JalriliaContentCategory.JALRILIA_SELECTION,
                JalriliaContentCategory.CONTENT_OF_THE_WEEK, JalriliaContentCategory.ECONNECTED_WORKOUT, JalriliaContentCategory.MY_CONTENT,
                JalriliaContentCategory.BURN_CALORIES, JalriliaContentCategory.IMPROVE_CARDIO, JalriliaContentCategory.IMPROVE_STAMINA,
                JalriliaContentCategory.IMPROVE_STRENGTH, JalriliaContentCategory.PERFORM
            )
            MAPMODE -> setOf(
                JalriliaContentCategory.RECOMMENDED, JalriliaContentCategory.FEATURED, JalriliaContentCategory.LAST_TRAINED,
                JalriliaContentCategory.CONTENT_OF_THE_WEEK, JalriliaContentCategory.MY_CONTENT
            )
            else -> emptySet()
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class ContentCreator : Parcelable.Creator<JalriliaContent> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<JalriliaContent>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JalriliaContent> = ContentCreator()

        /** The tab a browse or search screen opens on. */
        @JvmField
        val defaultContent = SCENIC

        /** The content whose key is [key]; the default content for null or an unknown key. */
        @JvmStatic
        fun fromKey(key: String?): JalriliaContent = entries.firstOrNull { it.key == key } ?: defaultContent

        /** The type of the items [content] lists; the default type where it lists no single one. */
        @JvmStatic
        fun contentTypeOf(content: JalriliaContent): ContentType = content.contentType ?: ContentType.defaultType
    }
}
