/*
 * Models a user profile that Gson fills from JSON through the @SerializedName keys, and that is
 * carried between Android components as a Parcelable. writeToParcel flattens the constructor
 * properties in one fixed order. UserObjectCreator.createFromParcel reads them back in that same
 * order and passes them to the constructor by position, so any added, removed or reordered
 * property must change in both methods and in the constructor call. Nullable values are framed by
 * an int marker: 0 for null, otherwise a nonzero marker followed by the value. Booleans travel as
 * 1/0 ints.
 */
package com.jalrilia.training.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.common.Country
import com.jalrilia.common.HasAvatar
import unnamed.ParcelIntWriter
import unnamed.DisplayNameFormatter

data class UserObject constructor(
        @SerializedName("hashId") var hashId: String? = null,
        @SerializedName("id") override var id: Int = 0,
        @SerializedName("userAccessToken") var userAccessToken: String? = null,
        @SerializedName("username") override var username: String = "-",
        override val fullname: String? = "",
        @SerializedName("gender") var gender: String? = "",
        @SerializedName("birthdate") var birthdate: String? = "",
        @SerializedName("roles") val roles: Set<UserRole?> = emptySet(),
        @SerializedName("avatar_url") var avatarUrl: String? = "",
        @SerializedName("is_followed") var isFollowed: Boolean = false,
        @SerializedName("is_contributor") override var isContributor: Boolean = false,
        @SerializedName("country") var country: Country? = null,
        @SerializedName("activity_sessions_count") var activitiesCount: Int = 0,
        @SerializedName("age") var age: Int = 0,
        @SerializedName("description") var description: String? = "",
        @SerializedName("followings_count") var followingsCount: Int = 0,
        @SerializedName("followers_count") override var followersCount: Int = 0,
        @SerializedName("badges_count") var badgesCount: Int = 0,
        val playlistsCount: Int = 0,
        @SerializedName("videos_count") var videosCount: Int = 0,
        @SerializedName("defaultDateFormat") var defaultDateFormat: String? = null,
        @SerializedName("unit") var unit: String? = null,
        @SerializedName("langId") var langId: Int? = null,
        @SerializedName("isNew") var isNew: Boolean? = null,
        @SerializedName("videos_coaching_count") var videosCoachingCount: Int = 0,
        val activitySessionsCount: Int = 0,
        val workoutCount: Int = 0,
        @SerializedName("training_distance") var trainingDistance: Int = 0,
        @SerializedName("training_duration") var trainingDuration: Int = 0,
        val uploadedVideoDistance: Int = 0,
        val uploadedVideoDuration: Int = 0,
        val favoriteVideosCount: Int = 0,
        val favoritePlaylistsCount: Int = 0,
        @SerializedName("is_parent") var isParent: Boolean = false,
        @SerializedName("email") var userEmail: String? = null,
        @SerializedName("is_in_party") var isInParty: Boolean = false,
        val communityCount: Int? = null,
        val communityFreeCount: Int? = null,
        val winedAwards: Int = 4,
        val usedEquipmentCount: Int = 3
) : HasAvatar, Parcelable {

    // Compares only id, so two instances with different counts or tokens still count as the same
    // user here, unlike data-class equality.
    fun isSameUser(targetUserId: Int) = id == targetUserId

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents() = 0

    override val avatarUrl2: String? get() = avatarUrl

    override val displayName: String get() = DisplayNameFormatter.format(this)

    // Writes the properties in the exact sequence that createFromParcel reads them. A mismatch
    // shifts every later read onto the wrong value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hashId)
        dest.writeInt(id)
        dest.writeString(userAccessToken)
        dest.writeString(username)
        dest.writeString(fullname)
        dest.writeString(gender)
        dest.writeString(birthdate)
        // The element count goes first so the reader knows how many marker/value pairs follow. A
        // Set holds at most one null role.
        dest.writeInt(roles.size)
        for (role in roles) {
            // Each role is written as a 0 marker for null, or 1 then its name string. The reader
            // rebuilds it with UserRole.valueOf.
            when (role) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeString(role.name)
                }
            }
        }
        dest.writeString(avatarUrl)
        dest.writeInt(if (isFollowed) 1 else 0)
        dest.writeInt(if (isContributor) 1 else 0)
        // The 0/1 marker lets the reader skip Country.CREATOR when there is no country. Country's
        // own writeToParcel layout must match that creator.
        when (country) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // The !! is needed because country is a mutable var and cannot be smart-cast, even
                // inside the non-null branch.
                country!!.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(activitiesCount)
        dest.writeInt(age)
        dest.writeString(description)
        dest.writeInt(followingsCount)
        dest.writeInt(followersCount)
        dest.writeInt(badgesCount)
        dest.writeInt(playlistsCount)
        dest.writeInt(videosCount)
        dest.writeString(defaultDateFormat)
        dest.writeString(unit)
        // For a non-null langId the reader expects a nonzero marker followed by the int value.
        when (langId) {
            null -> dest.writeInt(0)
            else -> ParcelIntWriter.writeIntAndInt(dest, 1, langId!!)
        }
        // Encodes the three states of isNew in one or two ints. null writes 0; true writes 1,1;
        // false writes 1,0, which reads back as marker 1, then 0 != 0, giving false.
        when (isNew) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (isNew == true) 1 else 0)
            }
        }
        dest.writeInt(videosCoachingCount)
        dest.writeInt(activitySessionsCount)
        dest.writeInt(workoutCount)
        dest.writeInt(trainingDistance)
        dest.writeInt(trainingDuration)
        dest.writeInt(uploadedVideoDistance)
        dest.writeInt(uploadedVideoDuration)
        dest.writeInt(favoriteVideosCount)
        dest.writeInt(favoritePlaylistsCount)
        dest.writeInt(if (isParent) 1 else 0)
        dest.writeString(userEmail)
        dest.writeInt(if (isInParty) 1 else 0)
        // The two community counts use the same null-marker framing as langId, read back by the
        // matching blocks in createFromParcel.
        when (communityCount) {
            null -> dest.writeInt(0)
            else -> ParcelIntWriter.writeIntAndInt(dest, 1, communityCount)
        }
        when (communityFreeCount) {
            null -> dest.writeInt(0)
            else -> ParcelIntWriter.writeIntAndInt(dest, 1, communityFreeCount)
        }
        dest.writeInt(winedAwards)
        dest.writeInt(usedEquipmentCount)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserObject> = UserObjectCreator()
    }

    internal class UserObjectCreator : Parcelable.Creator<UserObject> {

        /**
         * Reads the values in writeToParcel's order, then builds the object through the positional
         * constructor call at the end.
         */
        override fun createFromParcel(source: Parcel): UserObject {
            val hashId = source.readString()
            val id = source.readInt()
            val userAccessToken = source.readString()
            val username = source.readString()
            val fullname = source.readString()
            val gender = source.readString()
            val birthdate = source.readString()
            val setSize = source.readInt()
            // A LinkedHashSet keeps the roles in the order they were written, and setSize presizes
            // it.
            val roles = LinkedHashSet<UserRole?>(setSize)
            for (i in 0 until setSize) {
                when (source.readInt()) {
                    0 -> roles.add(null)
                    else -> roles.add(UserRole.valueOf(source.readString()!!))
                }
            }
            val avatarUrl = source.readString()
            // Any nonzero int reads as true, matching the 1/0 written for booleans.
            val isFollowed = source.readInt() != 0
            val isContributor = source.readInt() != 0
            val country: Country?
            when (source.readInt()) {
                0 -> country = null
                else -> country = Country.CREATOR.createFromParcel(source)
            }
            val activitiesCount = source.readInt()
            val age = source.readInt()
            val description = source.readString()
            val followingsCount = source.readInt()
            val followersCount = source.readInt()
            val badgesCount = source.readInt()
            val playlistsCount = source.readInt()
            val videosCount = source.readInt()
            val defaultDateFormat = source.readString()
            val unit = source.readString()
            val langId: Int?
            when (source.readInt()) {
                0 -> langId = null
                else -> langId = source.readInt()
            }
            // Reads the second int only after a nonzero marker, mirroring the one-or-two-int
            // encoding of isNew.
            var isNew: Boolean? = when (source.readInt()) {
                0 -> null
                else -> source.readInt() != 0
            }
            val videosCoachingCount = source.readInt()
            val activitySessionsCount = source.readInt()
            val workoutCount = source.readInt()
            val trainingDistance = source.readInt()
            val trainingDuration = source.readInt()
            val uploadedVideoDistance = source.readInt()
            val uploadedVideoDuration = source.readInt()
            val favoriteVideosCount = source.readInt()
            val favoritePlaylistsCount = source.readInt()
            val isParent = source.readInt() != 0
            val userEmail = source.readString()
            val isInParty = source.readInt() != 0
            val communityCount: Int?
            when (source.readInt()) {
                0 -> communityCount = null
                else -> {
                    communityCount = source.readInt()
                }
            }
            val communityFreeCount: Int?
            when (source.readInt()) {
                0 -> communityFreeCount = null
                else -> {
                    communityFreeCount = source.readInt()
                }
            }
            val winedAwards = source.readInt()
            val usedEquipmentCount = source.readInt()
            // writeToParcel always writes a non-null username, so the !! holds for parcels that
            // method produced. The argument order must follow the constructor's parameter order
            // exactly, because every value is passed by position.
            return UserObject(hashId, id, userAccessToken, username!!, fullname, gender,
                    birthdate, roles, avatarUrl, isFollowed, isContributor, country,
                    activitiesCount, age, description, followingsCount, followersCount,
                    badgesCount, playlistsCount, videosCount, defaultDateFormat, unit,
                    langId, isNew, videosCoachingCount, activitySessionsCount,
                    workoutCount, trainingDistance, trainingDuration,
                    uploadedVideoDistance, uploadedVideoDuration,
                    favoriteVideosCount, favoritePlaylistsCount, isParent, userEmail, isInParty,
                    communityCount, communityFreeCount, winedAwards, usedEquipmentCount)
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<UserObject?> {
            return arrayOfNulls(size)
        }
    }
}
