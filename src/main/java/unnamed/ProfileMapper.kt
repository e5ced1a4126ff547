/*
 * Converts user-profile data between user-service protobuf messages, local storage entities and
 * domain models, and builds the outgoing profile update request. Companion functions need no
 * state: they turn protos into entities, entities into authors, and server update errors into
 * typed errors. Instance methods use the injected imageMapper to convert avatars between entity
 * and domain form. Data usually moves from proto to entity in the companion, then from entity to
 * domain here, then back to entity for storage, and finally from a domain diff into a
 * ProfileUpdate. Empty proto strings become null at the entity stage, so later steps treat
 * "absent" and "empty" the same.
 */
package unnamed

import com.dalnoren.`GrpcModelProto$MinimalProfile`
import com.dalnoren.`UserServiceProto$PrivateProfile`
import com.dalnoren.`UserServiceProto$PublicProfile`
import com.dalnoren.`UserServiceProto$UpdateProfileResponse`
import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity
import com.dalnoren.sdk.data.local.entity.ImageEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.DeleteProfileReason
import com.dalnoren.sdk.domain.model.Image
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.repository.ProfileUpdateError
import com.dalnoren.`UserServiceProto$PictureUpdateRequest` as PictureUpdateRequest
import com.dalnoren.`UserServiceProto$PictureUploadRequest` as PictureUploadRequest
import com.dalnoren.`UserServiceProto$PictureDeleteRequest` as PictureDeleteRequest
import com.dalnoren.`UserServiceProto$ProfileUpdate` as ProfileUpdate
import com.dalnoren.`UserServiceProto$DeleteMyProfileRequest` as DeleteMyProfileRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Passes imageMapper to GrpcErrorCodeMapper and also keeps it for the avatar conversions in
 * toCurrentUserProfile, toCurrentUserProfileEntity and buildProfileUpdate.
 */
class ProfileMapper(
    private val imageMapper: ImageMapper,
    private val feedsMapper: OctopusRequestMapper,
) : GrpcErrorCodeMapper(imageMapper) {
    companion object {
        /**
         * An empty avatarUrl gives an author with no avatar instead of a remote image with an
         * empty URL.
         */
        internal fun toAuthor(entity: MinimalProfileEntity): Author {
            return Author(
                userId = entity.userId,
                nickname = entity.nickname,
                avatar = entity.avatarUrl?.ifEmpty { null }?.let { Image.Remote(it) },
                tags = entity.tags.map(::toProfileTag),
                gamificationLevelIndex = entity.gamificationLevelIndex
            )
        }

        /**
         * The when has no else branch, so adding a value to ProfileTagEntity stops this from
         * compiling until the new value is mapped here.
         */
        fun toProfileTag(tag: ProfileTagEntity): Profile.Tag {
            return when (tag) {
                ProfileTagEntity.ADMIN -> Profile.Tag.ADMIN
            }
        }

        /**
         * Picks the error type first by field, then by detailsCase. For example, field NICKNAME
         * with BANNED_WORDS gives NicknameError.BannedWords, which carries the message and the
         * list of banned words. A details case a field does not handle falls to that field's
         * Unknown, and an unhandled field gives OtherError. Every branch applies !! to message, so
         * a null message throws instead of mapping.
         */
        fun toProfileUpdateError(e: `UserServiceProto$UpdateProfileResponse`.Error): ProfileUpdateError {
            return when(e.field) {
                `UserServiceProto$UpdateProfileResponse`.Error.Field.NICKNAME ->
                    when(e.detailsCase) {
                        `UserServiceProto$UpdateProfileResponse`.Error.Details.ALREADY_USED ->
                            ProfileUpdateError.NicknameError.AlreadyUsed(e.message!!)
                        `UserServiceProto$UpdateProfileResponse`.Error.Details.BAD_FORMAT ->
                            ProfileUpdateError.NicknameError.BadFormat(e.message!!)
                        `UserServiceProto$UpdateProfileResponse`.Error.Details.BANNED_WORDS ->
                            ProfileUpdateError.NicknameError.BannedWords(
                                e.message!!,
                                e.bannedWordUsed.wordsList
                            )
                        `UserServiceProto$UpdateProfileResponse`.Error.Details.CHAR_LIMIT_REACHED ->
                            ProfileUpdateError.NicknameError.CharLimitReached(e.message!!)
                        else -> ProfileUpdateError.NicknameError.Unknown(e.message!!)
                    }
                // ALREADY_USED is reported as AlreadyTaken for email, not AlreadyUsed as it is for
                // nicknames.
                `UserServiceProto$UpdateProfileResponse`.Error.Field.EMAIL ->
                    when(e.detailsCase) {
                        `UserServiceProto$UpdateProfileResponse`.Error.Details.ALREADY_USED ->
                            ProfileUpdateError.EmailError.AlreadyTaken(e.message!!)
                        `UserServiceProto$UpdateProfileResponse`.Error.Details.BAD_FORMAT ->
                            ProfileUpdateError.EmailError.BadFormat(e.message!!)
                        else -> ProfileUpdateError.EmailError.Unknown(e.message!!)
                    }
                // Bio has no ALREADY_USED branch, so that case lands in BioError.Unknown.
                `UserServiceProto$UpdateProfileResponse`.Error.Field.BIO ->
                    when(e.detailsCase) {
                        `UserServiceProto$UpdateProfileResponse`.Error.Details.BAD_FORMAT ->
                            ProfileUpdateError.BioError.BadFormat(e.message!!)
                        `UserServiceProto$UpdateProfileResponse`.Error.Details.BANNED_WORDS ->
                            ProfileUpdateError.BioError.BannedWords(
                                e.message!!,
                                e.bannedWordUsed.wordsList
                            )
                        `UserServiceProto$UpdateProfileResponse`.Error.Details.CHAR_LIMIT_REACHED ->
                            ProfileUpdateError.BioError.CharLimitReached(e.message!!)
                        else -> ProfileUpdateError.BioError.Unknown(e.message!!)
                    }
                // For picture errors the details case is ignored and only the message is kept.
                `UserServiceProto$UpdateProfileResponse`.Error.Field.PICTURE ->
                    ProfileUpdateError.PictureError.Unknown(e.message!!)
                else -> ProfileUpdateError.OtherError(e.message!!)
            }
        }

        /**
         * Roles with no tag return null, so callers that use mapNotNull drop them from the tag
         * list.
         */
        internal fun toProfileTagType(role: UserRole): ProfileTagEntity? {
            return when (role) {
                UserRole.UNDEFINED -> null
                UserRole.ADMIN -> ProfileTagEntity.ADMIN
                UserRole.UNRECOGNIZED -> null
            }
        }

        /**
         * Optional proto fields are copied only when their has*() check is true and are null
         * otherwise, so a missing value stays apart from a zero. The gamification level is read
         * only when a score message is present.
         */
        fun toOtherUserProfileEntity(profile: `UserServiceProto$PublicProfile`): OtherUserProfileEntity =
            OtherUserProfileEntity(
                userId = profile.id,
                nickname = profile.nickname,
                avatarUrl = profile.pictureUrl?.ifEmpty { null },
                bio = profile.bio?.ifEmpty { null },
                postsFeeds = FeedsEntity(profile.descPostFeedId, profile.ascPostFeedId),
                createdAt = if (profile.hasAccountCreatedAt()) profile.accountCreatedAt else null,
                tags = profile.tagsList.mapNotNull(::toProfileTagType),
                messageCount = if (profile.hasTotalMessages()) profile.totalMessages else null,
                gamificationLevelIndex = (if (profile.hasGamificationScore()) profile.gamificationScore else null)?.level,
            )

        /**
         * Each onboarding and confirmation flag stays null through takeIf when the proto lacks its
         * presence bit, so "not sent" is kept apart from false. needMigration is true exactly when
         * hasConfirmedNickname was not sent. messageCount is copied without a presence check,
         * unlike in the other-user mapping.
         */
        fun toCurrentUserProfileEntityFromProto(profile: `UserServiceProto$PrivateProfile`): CurrentUserProfileEntity {
            return CurrentUserProfileEntity(
                userId = profile.id,
                nickname = profile.nickname?.ifEmpty { null },
                originalNickname = profile.originalNickname?.ifEmpty { null },
                email = profile.email,
                avatar = profile.pictureUrl?.ifEmpty { null }?.let {
                    // A non-empty picture URL is stored as an image entity tagged as a remote
                    // source.
                    ImageEntity(ImageEntity.ImageSource.REMOTE, it)
                },
                bio = profile.bio?.ifEmpty { null },
                postsFeeds = FeedsEntity(
                    descendingId = profile.descPostFeedId,
                    ascendingId = profile.ascPostFeedId
                ),
                hasSeenOnboarding = profile.hasSeenOnboarding.takeIf { profile.hasHasSeenOnboarding() },
                hasAcceptedCgu = profile.hasAcceptedCgu.takeIf { profile.hasHasAcceptedCgu() },
                hasConfirmedNickname = profile.hasConfirmedNickname.takeIf { profile.hasHasConfirmedNickname() },
                hasConfirmedBio = profile.hasConfirmedBio.takeIf { profile.hasHasConfirmedBio() },
                hasConfirmedPicture = profile.hasConfirmedPicture.takeIf { profile.hasHasConfirmedPicture() },
                isGuest = profile.isGuest,
                needMigration = !profile.hasHasConfirmedNickname(),
                createdAt = if (profile.hasAccountCreatedAt()) profile.accountCreatedAt else null,
                tags = profile.tagsList.mapNotNull(::toProfileTagType),
                blockedProfiles = profile.usersBlockListList.map {
                    // Each block-list entry of the proto becomes one BlockedProfileEntity.
                    CurrentUserProfileEntity.BlockedProfileEntity(it)
                },
                notSeenNotificationsCount = profile.notSeenNotificationsCount,
                messageCount = profile.totalMessages,
                gamificationLevelIndex = (if (profile.hasGamificationScore()) profile.gamificationScore else null)?.level,
                gamificationScore = (if (profile.hasGamificationScore()) profile.gamificationScore else null)?.score
            )
        }

        /**
         * The gamification level is copied directly, with no presence check.
         */
        fun toMinimalProfileEntityFromProto(profile: `GrpcModelProto$MinimalProfile`): MinimalProfileEntity =
            MinimalProfileEntity(
                userId = profile.profileId,
                nickname = profile.nickname,
                avatarUrl = profile.avatarUrl?.ifEmpty { null },
                tags = profile.tagsList.mapNotNull(::toProfileTagType),
                gamificationLevelIndex = profile.gamificationLevel
            )

        /**
         * Reverses toAuthor, taking the avatar URL from the domain image when one is set. The when
         * has no else branch, so a new Profile.Tag must be mapped here.
         */
        internal fun toMinimalProfileEntityFromAuthor(author: Author): MinimalProfileEntity =
            MinimalProfileEntity(
                userId = author.userId,
                nickname = author.nickname,
                avatarUrl = author.avatar?.url,
                tags = author.tags.map {
                    when(it) {
                        Profile.Tag.ADMIN -> ProfileTagEntity.ADMIN
                    }
                },
                gamificationLevelIndex = author.gamificationLevelIndex
            )

        /**
         * Maps each deletion reason to its proto code one to one. The when is exhaustive, so a new
         * DeleteProfileReason must be added here.
         */
        internal fun toDeleteMyProfileReason(reason: DeleteProfileReason): DeleteMyProfileRequest.DeleteMyProfileReason? =
            DeleteMyProfileRequest.DeleteMyProfileReason.newBuilder().apply {
                setCode(when(reason) {
                    DeleteProfileReason.Other -> DeleteMyProfileRequest.DeleteMyProfileReasonCode.OTHER
                    DeleteProfileReason.NoMoreInterested -> DeleteMyProfileRequest.DeleteMyProfileReasonCode.NO_MORE_INTERESTED
                    DeleteProfileReason.MissingKeyFeatures -> DeleteMyProfileRequest.DeleteMyProfileReasonCode.MISSING_KEY_FEATURES
                    DeleteProfileReason.TechnicalIssues -> DeleteMyProfileRequest.DeleteMyProfileReasonCode.TECHNICAL_ISSUES
                    DeleteProfileReason.ConfidentialityWorrying -> DeleteMyProfileRequest.DeleteMyProfileReasonCode.CONFIDENTIALITY_WORRYING
                    DeleteProfileReason.CommunityQuality -> DeleteMyProfileRequest.DeleteMyProfileReasonCode.COMMUNITY_QUALITY
                    DeleteProfileReason.ReducingSnTime -> DeleteMyProfileRequest.DeleteMyProfileReasonCode.REDUCING_SN_TIME
                })
            }.build()
    }

    /**
     * Fills the domain model with defaults: a null nickname becomes "" and each null flag becomes
     * false. The bio is trimmed, and a blank one becomes null; for example "  " trims to "" and
     * then to null. createdAt is treated as epoch milliseconds for Date.
     */
    internal fun toCurrentUserProfile(entity: CurrentUserProfileEntity): CurrentUserProfile = entity.run {
        CurrentUserProfile(
            userId = userId,
            nickname = nickname ?: "",
            avatar = avatar?.let(imageMapper::toImage),
            bio = bio?.trim()?.ifEmpty { null },
            postsFeeds = OctopusRequestMapper.toOctopusFeeds(postsFeeds),
            messageCount = messageCount,
            creationDate = createdAt?.let(::Date),
            tags = tags.map(::toProfileTag),
            gamificationLevelIndex = gamificationLevelIndex,
            gamificationScore = gamificationScore,
            email = email,
            originalNickname = originalNickname,
            notSeenNotificationsCount = notSeenNotificationsCount,
            blockedProfiles = blockedProfiles.map { CurrentUserProfile.BlockedProfile(it.userId) },
            hasSeenOnboarding = hasSeenOnboarding ?: false,
            hasAcceptedCgu = hasAcceptedCgu ?: false,
            hasConfirmedNickname = hasConfirmedNickname ?: false,
            hasConfirmedBio = hasConfirmedBio ?: false,
            hasConfirmedPicture = hasConfirmedPicture ?: false,
            isGuest = isGuest,
            needMigration = needMigration
        )
    }

    /**
     * The bio is trimmed, but unlike the current-user mapping a whitespace-only bio stays ""
     * instead of becoming null.
     */
    internal fun toOtherUserProfile(profile: OtherUserProfileEntity) = profile.run {
        OtherUserProfile(
            userId = userId,
            nickname = nickname,
            avatar = avatarUrl?.ifEmpty { null }?.let { Image.Remote(it) },
            bio = bio?.trim(),
            postsFeeds = OctopusRequestMapper.toOctopusFeeds(postsFeeds),
            messageCount = messageCount,
            creationDate = createdAt?.let(::Date),
            tags = tags.map(::toProfileTag),
            gamificationLevelIndex = gamificationLevelIndex,
        )
    }

    /**
     * Flags are written back non-null, so after a round trip through toCurrentUserProfile an
     * unsent flag is stored as false. creationDate returns to epoch milliseconds through
     * Date.time.
     */
    internal fun toCurrentUserProfileEntity(profile: CurrentUserProfile): CurrentUserProfileEntity = profile.run {
        CurrentUserProfileEntity(
            userId = userId,
            nickname = nickname,
            originalNickname = originalNickname,
            email = email,
            avatar = avatar?.let(imageMapper::toImageEntity),
            bio = bio,
            postsFeeds = FeedsEntity(
                descendingId = postsFeeds.descendingId,
                ascendingId = postsFeeds.ascendingId
            ),
            hasSeenOnboarding = hasSeenOnboarding,
            hasAcceptedCgu = hasAcceptedCgu,
            hasConfirmedNickname = hasConfirmedNickname,
            hasConfirmedBio = hasConfirmedBio,
            hasConfirmedPicture = hasConfirmedPicture,
            isGuest = isGuest,
            needMigration = needMigration,
            createdAt = creationDate?.time,
            tags = tags.map {
                when(it) {
                    Profile.Tag.ADMIN -> ProfileTagEntity.ADMIN
                }
            },
            blockedProfiles = blockedProfiles.map {
                CurrentUserProfileEntity.BlockedProfileEntity(userId = it.userId)
            },
            notSeenNotificationsCount = notSeenNotificationsCount,
            messageCount = messageCount,
            gamificationLevelIndex = gamificationLevelIndex,
            gamificationScore = gamificationScore,
        )
    }

    /**
     * Sets only the fields in which profile differs from previous. With previous null, every
     * non-null value counts as changed. The five flags are also sent whenever previous is null or
     * needMigration is set. optFindAvailableNickname is sent on every call.
     */
    internal suspend fun buildProfileUpdate(
        profile: CurrentUserProfile,
        previous: CurrentUserProfile?,
        optFindAvailableNickname: Boolean
    ) = ProfileUpdate.newBuilder().apply {
        // A change of email to null sets nothing, so this request cannot clear an email.
        if (profile.email != previous?.email) {
            profile.email?.let { setEmail(it) }
        }

        // The !! throws if the nickname changed to null.
        if (profile.nickname != previous?.nickname) {
            setNickname(profile.nickname!!)
        }

        // A removed avatar becomes a delete request and a new or changed one becomes an upload.
        // With previous null and no avatar, the comparison is null != null, so no picture part is
        // built.
        if(profile.avatar != previous?.avatar) {
            setPicture(PictureUpdateRequest.newBuilder().apply {
                if(profile.avatar == null) {
                    setDelete(PictureDeleteRequest.newBuilder().build())
                } else {
                    // Encodes the avatar off the main thread, passing 1500 as maxDimension and 80
                    // as quality. The nullable result is a pair whose first element is the file
                    // and whose second is the isOptimized flag.
                    val image = withContext(Dispatchers.IO) {
                        ImageBytesLambda(
                            mapper = imageMapper,
                            maxDimension = 1500,
                            quality = 80,
                            octopusImage = profile.avatar!!
                        )
                    }
                    setUpload(PictureUploadRequest.newBuilder().apply {
                        // When encoding yields null, an upload request is still sent, but with no
                        // file set.
                        if(image != null) {
                            setFile(image.first)
                            setIsOptimized(image.second)
                        }
                    }.build())
                }
            }.build())
        }

        if (profile.bio != previous?.bio) {
            // A cleared bio is sent as an empty string, since the request has no null form for it.
            setBio(profile.bio ?: "")
        }

        // A profile needing migration resends all five flags even when none changed.
        if(previous == null || profile.hasSeenOnboarding != previous.hasSeenOnboarding || profile.needMigration) {
            setHasSeenOnboarding(profile.hasSeenOnboarding)
        }

        if(previous == null || profile.hasAcceptedCgu != previous.hasAcceptedCgu || profile.needMigration) {
            setHasAcceptedCgu(profile.hasAcceptedCgu)
        }

        if(previous == null || profile.hasConfirmedNickname != previous.hasConfirmedNickname || profile.needMigration) {
            setHasConfirmedNickname(profile.hasConfirmedNickname)
        }

        if(previous == null || profile.hasConfirmedBio != previous.hasConfirmedBio || profile.needMigration) {
            setHasConfirmedBio(profile.hasConfirmedBio)
        }

        if(previous == null || profile.hasConfirmedPicture != previous.hasConfirmedPicture || profile.needMigration) {
            setHasConfirmedPicture(profile.hasConfirmedPicture)
        }

        // Sent on every call, whatever else changed.
        setOptFindAvailableNickname(optFindAvailableNickname)
    }.build()

}
