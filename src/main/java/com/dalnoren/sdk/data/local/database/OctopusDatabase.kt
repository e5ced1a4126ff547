/*
 * Declares the Room database as ten abstract accessors, each returning one data-access type, plus
 * a nested class that turns list- and map-valued data into JSON text and back. Every encoder and
 * decoder uses one shared Json instance, so a setting changed there affects all stored columns at
 * once. Each decode function reads exactly the shape its matching encode function writes, so both
 * sides of a pair must keep the same serializer. Stored JSON that carries keys the current entity
 * classes no longer declare still decodes, because unknown keys are skipped.
 */
package com.dalnoren.sdk.data.local.database

import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.domain.model.Gamification
import unnamed.CommunityConfigStore
import unnamed.CurrentUserProfileDao
import unnamed.MessageBatchSender
import unnamed.NotificationDao
import unnamed.PostDataSource
import unnamed.ProfileTagEntity
import unnamed.RemoteRepository
import unnamed.SyncDataSource
import unnamed.TrackerEventSource
import unnamed.UserConfigSource
import unnamed.ReplyDao
import androidx.room.RoomDatabase
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * OctopusDatabase_Impl supplies every accessor with an instance built on first use, so repeated
 * calls to the same accessor return the same object.
 */
abstract class OctopusDatabase : RoomDatabase() {
    abstract fun postDao(): SyncDataSource
    abstract fun feedDao(): RemoteRepository
    abstract fun rootFeedDao(): UserConfigSource
    abstract fun commentDao(): NotificationDao
    abstract fun notificationDao(): PostDataSource
    abstract fun userDao(): CommunityConfigStore
    abstract fun topicDao(): CurrentUserProfileDao
    abstract fun trackerDao(): ReplyDao
    abstract fun replyDao(): MessageBatchSender
    abstract fun configDao(): TrackerEventSource

    companion object

    /**
     * Type converters for complex column types, stored as JSON strings.
     *
     * The Json instance is created once and reused across all conversions.
     */
    class Converters {
        /**
         * Json(Json.Default) copies the default settings and changes only ignoreUnknownKeys, so
         * extra keys in stored text are dropped instead of failing the read. Other mismatches
         * still throw, such as a required field that is missing from the stored JSON.
         */
        val json = Json(Json.Default) { ignoreUnknownKeys = true }

        /**
         * The result is a JSON array with one object per MediaEntity. An empty list encodes as
         * "[]" and decodes back to an empty list, not to null.
         */
        fun encodeMedia(media: List<MediaEntity>): String =
            json.encodeToString(ListSerializer(MediaEntity.serializer()), media)

        /**
         * Malformed text, or text that is not a JSON array, makes decodeFromString throw rather
         * than return a partial list. A damaged column therefore surfaces as an exception at read
         * time.
         */
        fun decodeMedia(data: String): List<MediaEntity> =
            json.decodeFromString(ListSerializer(MediaEntity.serializer()), data)

        /**
         * The list order is kept in the JSON array and restored in the same order by
         * decodePollResults.
         */
        fun encodePollResults(results: List<PostEntity.PollEntity.ResultEntity>): String =
            json.encodeToString(ListSerializer(PostEntity.PollEntity.ResultEntity.serializer()), results)

        fun decodePollResults(data: String): List<PostEntity.PollEntity.ResultEntity> =
            json.decodeFromString(ListSerializer(PostEntity.PollEntity.ResultEntity.serializer()), data)

        fun decodePollAnswers(data: String): List<PostEntity.PollEntity.AnswerEntity> =
            json.decodeFromString(ListSerializer(PostEntity.PollEntity.AnswerEntity.serializer()), data)

        /**
         * These use the same array-of-objects layout as the media pair. The element serializer on
         * both sides must stay ModerationEntity.ReasonEntity.serializer().
         */
        fun encodeModerationReasons(reasons: List<ModerationEntity.ReasonEntity>): String =
            json.encodeToString(ListSerializer(ModerationEntity.ReasonEntity.serializer()), reasons)

        fun decodeModerationReasons(data: String): List<ModerationEntity.ReasonEntity> =
            json.decodeFromString(ListSerializer(ModerationEntity.ReasonEntity.serializer()), data)

        /**
         * Tags are stored by constant name; renaming a constant breaks rows already stored.
         */
        fun encodeProfileTags(tags: List<ProfileTagEntity>): String =
            json.encodeToString(
                ListSerializer(ProfileTagEntity.serializer()),
                tags,
            )

        fun decodeProfileTags(data: String): List<ProfileTagEntity> =
            json.decodeFromString(
                ListSerializer(ProfileTagEntity.serializer()),
                data,
            )

        /**
         * Stores a map from each Gamification.Action (by constant name) to an Int.
         */
        fun encodeActionCounts(counts: Map<Gamification.Action, Int>): String =
            json.encodeToString(
                MapSerializer(serializer<Gamification.Action>(), Int.serializer()),
                counts,
            )

        /**
         * JSON object keys are read back as constant names, so {"A":3} becomes a one-entry map
         * from constant A to 3. A key that names no constant makes the whole decode throw.
         */
        fun decodeActionCounts(data: String): Map<Gamification.Action, Int> =
            json.decodeFromString(
                MapSerializer(serializer<Gamification.Action>(), Int.serializer()),
                data,
            )

        /**
         * Like the other lists, element order is preserved in the array and restored on decode.
         */
        fun encodeReactionCounts(counts: List<ReactionCountEntity>): String =
            json.encodeToString(ListSerializer(ReactionCountEntity.serializer()), counts)

        fun decodeReactionCounts(data: String): List<ReactionCountEntity> =
            json.decodeFromString(ListSerializer(ReactionCountEntity.serializer()), data)
    }
}
