package com.dalnoren.sdk.data.local.database

import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.domain.model.Gamification
import unnamed.CommunityConfigStore
import unnamed.ConvertersJsonConfig
import unnamed.CurrentUserProfileDao
import unnamed.MessageBatchSender
import unnamed.NotificationDao
import unnamed.PostDataSource
import unnamed.ProfileTagEntity
import unnamed.RemoteRepository
import unnamed.SyncDataSource
import unnamed.TrackerEventSource
import unnamed.UserConfigSource
import unnamed.UserRepository2
import unnamed.aib
import unnamed.bhj
import unnamed.ehb
import unnamed.mgc
import unnamed.vbb
import unnamed.xj0
import unnamed.yo7

/**
 * Ten DAO accessors, named as they stand; OctopusDatabase_Impl builds each one through its own l8m
 * holder.
 */
internal abstract class OctopusDatabase : bhj() {
    abstract fun postDao(): SyncDataSource
    abstract fun feedDao(): RemoteRepository
    abstract fun rootFeedDao(): UserConfigSource
    abstract fun commentDao(): NotificationDao
    abstract fun notificationDao(): PostDataSource
    abstract fun userDao(): CommunityConfigStore
    abstract fun topicDao(): CurrentUserProfileDao
    abstract fun trackerDao(): UserRepository2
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
         * Every encode and decode pair below goes through this one instance, so a decode method
         * reads back text with the same configuration its encode partner wrote it with.
         */
        private val json = aib.a(ehb.d, ConvertersJsonConfig())

        /**
         * Each pair stores a list as one JSON text column. Encode and decode must build the same
         * serializer, or stored rows will not read back.
         */
        fun encodeMedia(media: List<MediaEntity>): String =
            json.b(xj0(MediaEntity.serializer()), media)

        fun decodeMedia(data: String): List<MediaEntity> =
            json.c(xj0(MediaEntity.serializer()), data)

        fun encodePollResults(results: List<PostEntity.PollEntity.ResultEntity>): String =
            json.b(xj0(PostEntity.PollEntity.ResultEntity.serializer()), results)

        fun decodePollResults(data: String): List<PostEntity.PollEntity.ResultEntity> =
            json.c(xj0(PostEntity.PollEntity.ResultEntity.serializer()), data)

        fun decodePollAnswers(data: String): List<PostEntity.PollEntity.AnswerEntity> =
            json.c(xj0(PostEntity.PollEntity.AnswerEntity.serializer()), data)

        fun encodeModerationReasons(reasons: List<ModerationEntity.ReasonEntity>): String =
            json.b(xj0(ModerationEntity.ReasonEntity.serializer()), reasons)

        fun decodeModerationReasons(data: String): List<ModerationEntity.ReasonEntity> =
            json.c(xj0(ModerationEntity.ReasonEntity.serializer()), data)

        /**
         * The qualified-name string and the values() array appear in both encode and decode;
         * change them together. The string matches the enum's current package path, so moving
         * ProfileTagEntity means updating it in both places.
         */
        fun encodeProfileTags(tags: List<ProfileTagEntity>): String =
            json.b(
                xj0(yo7("com.dalnoren.sdk.data.local.entity.ProfileTagEntity", ProfileTagEntity.values())),
                tags,
            )

        fun decodeProfileTags(data: String): List<ProfileTagEntity> =
            json.c(
                xj0(yo7("com.dalnoren.sdk.data.local.entity.ProfileTagEntity", ProfileTagEntity.values())),
                data,
            )

        /**
         * Stores a map from each Gamification.Action to an Int. The key part is built from the
         * same name string and values() as in decodeActionCounts, and must stay identical to it.
         */
        fun encodeActionCounts(counts: Map<Gamification.Action, Int>): String =
            json.b(
                mgc(
                    yo7("com.dalnoren.sdk.domain.model.Gamification.Action", Gamification.Action.values()),
                    vbb.a,
                ),
                counts,
            )

        fun decodeActionCounts(data: String): Map<Gamification.Action, Int> =
            json.c(
                mgc(
                    yo7("com.dalnoren.sdk.domain.model.Gamification.Action", Gamification.Action.values()),
                    vbb.a,
                ),
                data,
            )

        fun encodeReactionCounts(counts: List<ReactionCountEntity>): String =
            json.b(xj0(ReactionCountEntity.serializer()), counts)

        fun decodeReactionCounts(data: String): List<ReactionCountEntity> =
            json.c(xj0(ReactionCountEntity.serializer()), data)
    }
}
