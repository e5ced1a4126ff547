/*
 * Holds a user profile: id, names, gender, avatar, several flags, a Country, a description, an
 * email and a run of count, distance and duration integers. It has value-based equals and
 * hashCode, a toString covering every field, and Parcel support. Only the full constructor assigns
 * fields; the int and no-argument constructors route through it with fixed defaults.
 * UserObjectCreator rebuilds an instance by feeding parcel reads straight into that constructor.
 * Because the parcel carries no field names, writeToParcel and createFromParcel must keep the same
 * field order and encodings.
 */
package com.jalrilia.api.helper.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.jalrilia.api.helper.Country;


public final class UserObject implements Parcelable {
    /**
     * Android's Parcelable mechanism looks up this public static CREATOR field to rebuild
     * instances, so it must stay public, static and named CREATOR.
     */
    public static final Creator<UserObject> CREATOR = new UserObjectCreator();
    
    @SerializedName("id")
    private int id;
    
    @SerializedName("username")
    private String username;
    
    /**
     * fullname, description, email and the count fields are public and are assigned directly.
     * Direct assignment skips the constructor's non-null checks on fullname and email, which
     * hashCode later dereferences.
     */
    public String fullname;

    @SerializedName("gender")
    private String gender;
    
    @SerializedName("avatar_url")
    private String avatarUrl;
    
    @SerializedName("is_followed")
    private boolean isFollowed;
    
    @SerializedName("is_contributor")
    private boolean isContributor;
    
    /**
     * Country defines no equals or hashCode of its own. In this class's equals and hashCode, the
     * country therefore compares by instance identity: two users with separate but identical
     * Country objects are unequal.
     */
    @SerializedName("country")
    private Country country;

    public int activitiesCount;

    public String description;
    public int followingsCount;

    @SerializedName("followers_count")
    private int followersCount;
    public int badgesCount;
    public int playlistsCount;
    public int videosCount;
    public int videosCoachingCount;
    public int activitySessionsCount;
    public int workoutCount;
    public int trainingDistance;
    public int trainingDuration;
    public int uploadedVideoDistance;
    public int uploadedVideoDuration;
    public int favoriteVideosCount;
    public int favoritePlaylistsCount;
    
    @SerializedName("is_parent")
    private boolean isParent;
    
    public String email;
    
    @SerializedName("is_in_party")
    private boolean isInParty;
    
    public final int getId() { return id; }
    
    public final void setId(int id) { this.id = id; }
    
    public final String getUsername() { return username; }
    
    /**
     * Unlike the constructor, setUsername, setGender and setAvatarUrl do not check for null.
     * hashCode calls hashCode on these fields directly, so storing null here makes a later
     * hashCode call throw.
     */
    public final void setUsername(String username) {
        this.username = username;
    }

    /**
     * gender is private and has no getter, so only this class reads it, in toString, equals,
     * hashCode and writeToParcel.
     */
    public final void setGender(String gender) {
        this.gender = gender;
    }
    
    public final String getAvatarUrl() { return avatarUrl; }
    
    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
    
    public final boolean isFollowed() { return isFollowed; }
    
    public final void setFollowed(boolean isFollowed) { this.isFollowed = isFollowed; }
    
    public final boolean isContributor() { return isContributor; }
    
    public final void setContributor(boolean isContributor) { this.isContributor = isContributor; }
    
    public final Country getCountry() { return country; }
    
    public final void setCountry(Country country) { this.country = country; }

    public final int getFollowersCount() { return followersCount; }
    
    public final void setFollowersCount(int followersCount) { this.followersCount = followersCount; }
    
    /**
     * isParent and isInParty have getters but no setters, and in this class they are assigned only
     * in the full constructor.
     */
    public final boolean isParent() { return isParent; }
    
    public final boolean isInParty() { return isInParty; }

    public UserObject(int id, String username, String fullname, String gender, String avatarUrl, boolean isFollowed, boolean isContributor, Country country, int activitiesCount, String description, int followingsCount, int followersCount, int badgesCount, int playlistsCount, int videosCount, int videosCoachingCount, int activitySessionsCount, int workoutCount, int trainingDistance, int trainingDuration, int uploadedVideoDistance, int uploadedVideoDuration, int favoriteVideosCount, int favoritePlaylistsCount, boolean isParent, String email, boolean isInParty) {
        // username, fullname, gender, avatarUrl and email must be non-null, or a check throws
        // before any field is assigned. country and description may be null.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(fullname, "fullname");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(email, "email");
        this.id = id;
        this.username = username;
        this.fullname = fullname;
        this.gender = gender;
        this.avatarUrl = avatarUrl;
        this.isFollowed = isFollowed;
        this.isContributor = isContributor;
        this.country = country;
        this.activitiesCount = activitiesCount;
        this.description = description;
        this.followingsCount = followingsCount;
        this.followersCount = followersCount;
        this.badgesCount = badgesCount;
        this.playlistsCount = playlistsCount;
        this.videosCount = videosCount;
        this.videosCoachingCount = videosCoachingCount;
        this.activitySessionsCount = activitySessionsCount;
        this.workoutCount = workoutCount;
        this.trainingDistance = trainingDistance;
        this.trainingDuration = trainingDuration;
        this.uploadedVideoDistance = uploadedVideoDistance;
        this.uploadedVideoDuration = uploadedVideoDuration;
        this.favoriteVideosCount = favoriteVideosCount;
        this.favoritePlaylistsCount = favoritePlaylistsCount;
        this.isParent = isParent;
        this.email = email;
        this.isInParty = isInParty;
    }
    
    public UserObject(int ignored) {
        // The int argument is not read. Defaults are username "-", other strings "", counts 0 and
        // flags false. The Country is built with mask 7 (id 0, name "", code null), so a default
        // user has a non-null country.
        this(0, "-", "", "", "", false, false, new Country(0, null, null, 7, null), 0, "", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, false, "", false);
    }
    
    public UserObject() { this(0); }
    
    /**
     * Country is appended through its toString, which returns its name, so a country named X
     * prints as country=X and a null one as country=null. The email is included in the output.
     */
    @Override
    public String toString() { return "UserObject(id=" + id + ", username=" + username + ", fullname=" + fullname + ", gender=" + gender + ", avatarUrl=" + avatarUrl + ", isFollowed=" + isFollowed + ", isContributor=" + isContributor + ", country=" + country + ", activitiesCount=" + activitiesCount + ", description=" + description + ", followingsCount=" + followingsCount + ", followersCount=" + followersCount + ", badgesCount=" + badgesCount + ", playlistsCount=" + playlistsCount + ", videosCount=" + videosCount + ", videosCoachingCount=" + videosCoachingCount + ", activitySessionsCount=" + activitySessionsCount + ", workoutCount=" + workoutCount + ", trainingDistance=" + trainingDistance + ", trainingDuration=" + trainingDuration + ", uploadedVideoDistance=" + uploadedVideoDistance + ", uploadedVideoDuration=" + uploadedVideoDuration + ", favoriteVideosCount=" + favoriteVideosCount + ", favoritePlaylistsCount=" + favoritePlaylistsCount + ", isParent=" + isParent + ", email=" + email + ", isInParty=" + isInParty + ')';
    }
    
    @Override
    public int hashCode() {
        // Starts from id and folds in each field in declaration order with multiplier 31. Booleans
        // count as 1 or 0, and country and description count as 0 when null. For id 2 and username
        // "-" (hash 45), the running value after this next line is 2 * 31 + 45 = 107. Overflow
        // wraps as ordinary int arithmetic.
        int result = id;
        result = result * 31 + username.hashCode();
        result = result * 31 + fullname.hashCode();
        result = result * 31 + gender.hashCode();
        result = result * 31 + avatarUrl.hashCode();
        result = result * 31 + (isFollowed ? 1 : 0);
        result = result * 31 + (isContributor ? 1 : 0);
        result = result * 31 + (country == null ? 0 : country.hashCode());
        result = result * 31 + activitiesCount;
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + followingsCount;
        result = result * 31 + followersCount;
        result = result * 31 + badgesCount;
        result = result * 31 + playlistsCount;
        result = result * 31 + videosCount;
        result = result * 31 + videosCoachingCount;
        result = result * 31 + activitySessionsCount;
        result = result * 31 + workoutCount;
        result = result * 31 + trainingDistance;
        result = result * 31 + trainingDuration;
        result = result * 31 + uploadedVideoDistance;
        result = result * 31 + uploadedVideoDuration;
        result = result * 31 + favoriteVideosCount;
        result = result * 31 + favoritePlaylistsCount;
        result = result * 31 + (isParent ? 1 : 0);
        // email is dereferenced with no null guard, so a null written through the public field
        // makes this throw.
        result = result * 31 + email.hashCode();
        return result * 31 + (isInParty ? 1 : 0);
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserObject)) {
            return false;
        } else {
            UserObject that = (UserObject)other;
            // Fields are compared in the same order that hashCode folds them in, stopping at the
            // first difference. Both methods cover the same 27 fields, so objects equal here also
            // get equal hash codes.
            if (id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(username, that.username)) {
                return false;
            } else if (!Intrinsics.areEqual(fullname, that.fullname)) {
                return false;
            } else if (!Intrinsics.areEqual(gender, that.gender)) {
                return false;
            } else if (!Intrinsics.areEqual(avatarUrl, that.avatarUrl)) {
                return false;
            } else if (isFollowed != that.isFollowed) {
                return false;
            } else if (isContributor != that.isContributor) {
                return false;
            } else if (!Intrinsics.areEqual(country, that.country)) {
                return false;
            } else if (activitiesCount != that.activitiesCount) {
                return false;
            } else if (!Intrinsics.areEqual(description, that.description)) {
                return false;
            } else if (followingsCount != that.followingsCount) {
                return false;
            } else if (followersCount != that.followersCount) {
                return false;
            } else if (badgesCount != that.badgesCount) {
                return false;
            } else if (playlistsCount != that.playlistsCount) {
                return false;
            } else if (videosCount != that.videosCount) {
                return false;
            } else if (videosCoachingCount != that.videosCoachingCount) {
                return false;
            } else if (activitySessionsCount != that.activitySessionsCount) {
                return false;
            } else if (workoutCount != that.workoutCount) {
                return false;
            } else if (trainingDistance != that.trainingDistance) {
                return false;
            } else if (trainingDuration != that.trainingDuration) {
                return false;
            } else if (uploadedVideoDistance != that.uploadedVideoDistance) {
                return false;
            } else if (uploadedVideoDuration != that.uploadedVideoDuration) {
                return false;
            } else if (favoriteVideosCount != that.favoriteVideosCount) {
                return false;
            } else if (favoritePlaylistsCount != that.favoritePlaylistsCount) {
                return false;
            } else if (isParent != that.isParent) {
                return false;
            } else if (!Intrinsics.areEqual(email, that.email)) {
                return false;
            } else {
                return isInParty == that.isInParty;
            }
        }
    }
    
    @Override
    public int describeContents() { return 0; }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(id);
        out.writeString(username);
        out.writeString(fullname);
        out.writeString(gender);
        out.writeString(avatarUrl);
        // Booleans go out as int 1 or 0, and the creator maps any nonzero int back to true.
        out.writeInt(isFollowed ? 1 : 0);
        out.writeInt(isContributor ? 1 : 0);
        // A 0 or 1 marker tells the reader whether Country data follows. When it is 1, the
        // Country's id, name and code are written inline in this same parcel.
        if (country == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            country.writeToParcel(out, flags);
        }
        
        out.writeInt(activitiesCount);
        out.writeString(description);
        out.writeInt(followingsCount);
        out.writeInt(followersCount);
        out.writeInt(badgesCount);
        out.writeInt(playlistsCount);
        out.writeInt(videosCount);
        out.writeInt(videosCoachingCount);
        out.writeInt(activitySessionsCount);
        out.writeInt(workoutCount);
        out.writeInt(trainingDistance);
        out.writeInt(trainingDuration);
        out.writeInt(uploadedVideoDistance);
        out.writeInt(uploadedVideoDuration);
        out.writeInt(favoriteVideosCount);
        out.writeInt(favoritePlaylistsCount);
        out.writeInt(isParent ? 1 : 0);
        out.writeString(email);
        out.writeInt(isInParty ? 1 : 0);
    }
    
    public static final class UserObjectCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads consume values in the order
            // writeToParcel wrote them: id, four strings, two flags, the country marker and, if it
            // is 1, the country's fields, then the remaining values. A null read for username,
            // fullname, gender, avatarUrl or email makes the constructor throw.
            return new UserObject(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? (Country)null : Country.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0);
        }
        
        @Override
        public final Object[] newArray(int size) { return new UserObject[size]; }
    }
}
