/*
 * Models a track entry with its author, counters, user flags and numeric stats, filled by Gson
 * from JSON and carried between Android components as a Parcel. Fields without @SerializedName use
 * their own names as JSON keys. writeToParcel and TrackCreator.createFromParcel walk the fields in
 * one fixed sequence, so any field that is added, removed or moved must change in both, and each
 * nullable field is preceded by a 0/1 presence int. Many getters and setters override the
 * parent's, so callers working through ActivityDetails read and write this object's own fields.
 * The final fields have no setters and are fixed at construction.
 */
package com.jalrilia.api.helper.model.activityDetails;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.jalrilia.api.helper.Country;

import unnamed.ActivityDetails;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.jalrilia.content.VideoObject.AccessType;

@Keep
public final class Track extends ActivityDetails implements Parcelable {

    /**
     * Android looks this field up by name when unparcelling; TrackCreator reads fields in the same
     * order that writeToParcel writes them.
     */
    public static final Creator<Track> CREATOR = new TrackCreator();


    private int id;

    private String name;

    private String description;
    private String thumbnails;
    private String sport;
    private String status;
    private String polyline;

    @SerializedName("access_type")
    private AccessType accessType;

    private int distance;

    @SerializedName("author")
    private final AuthorTrack author;
    @SerializedName("is_favorite")
    private boolean isFavorite;
    @SerializedName("completion_percent")
    private int completionPercent;
    @SerializedName("has_liked")
    private boolean hasLiked;
    @SerializedName("has_commented")
    private boolean hasCommented;
    @SerializedName("likes_count")
    private Integer likeCount;
    @SerializedName("comments_count")
    private int commentsCount;
    /**
     * Has three states, null, true and false, and is parceled as a presence int followed by 1 or
     * 0.
     */
    @SerializedName("has_disliked")
    private final Boolean hasDisliked;
    @SerializedName("dislikes_count")
    private final Integer dislikesCount;

    private final Float min;
    private final Float max;
    private final Float avg;

    @SerializedName("positive_slope")
    private final Float positiveSlope;

    /**
     * Nullable; it is parceled as a presence int followed by Country's own parcel data, which is
     * read back through Country.CREATOR.
     */
    @SerializedName("country_start")
    private final Country countryStart;

    @SerializedName("activities_completed")
    private final Integer activitiesCompleted;

    // Substitutes the default value for every parameter whose bit is set in mask.
    public Track(int id, String name, String description, String thumbnails, String sport, AuthorTrack author,
            String status, int commentsCount, Integer likeCount, Integer dislikesCount, Float min, Float max,
            Float avg, Country countryStart, AccessType accessType, Integer activitiesCompleted, boolean isFavorite,
            int completionPercent, boolean hasLiked, Boolean hasDisliked, boolean hasCommented, String polyline,
            int distance, Float positiveSlope, int mask, DefaultConstructorMarker marker) {
        // Bit 0x1 is never tested, so id is always taken as passed; every other parameter from
        // name (0x2) to positiveSlope (0x800000) has its own bit. For example, mask 0x4042 gives
        // name "", status "" and accessType SUBSCRIPTION, and keeps the passed values of all other
        // parameters. marker is not read.
        this(id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : description,
                (mask & 8) != 0 ? null : thumbnails, (mask & 0x10) != 0 ? "" : sport,
                (mask & 0x20) != 0 ? null : author, (mask & 0x40) != 0 ? "" : status,
                (mask & 0x80) != 0 ? 0 : commentsCount, (mask & 0x100) != 0 ? null : likeCount,
                (mask & 0x200) != 0 ? null : dislikesCount, (mask & 0x400) != 0 ? null : min,
                (mask & 0x800) != 0 ? null : max, (mask & 0x1000) != 0 ? null : avg,
                (mask & 0x2000) != 0 ? null : countryStart,
                (mask & 0x4000) != 0 ? AccessType.SUBSCRIPTION : accessType,
                (mask & 0x8000) != 0 ? null : activitiesCompleted, (mask & 0x10000) != 0 ? false : isFavorite,
                (mask & 0x20000) != 0 ? 0 : completionPercent, (mask & 0x40000) != 0 ? false : hasLiked,
                (mask & 0x80000) != 0 ? Boolean.FALSE : hasDisliked, (mask & 0x100000) != 0 ? false : hasCommented,
                (mask & 0x200000) != 0 ? "" : polyline, (mask & 0x400000) != 0 ? 0 : distance,
                (mask & 0x800000) != 0 ? null : positiveSlope);
    }

    public Track(int id,
                 String name,
                 String description,
                 String thumbnails,
                 String sport,
                 AuthorTrack author,
                 String status,
                 int commentsCount,
                 Integer likeCount,
                 Integer dislikesCount,
                 Float min,
                 Float max,
                 Float avg,
                 Country countryStart,
                 AccessType accessType,
                 Integer activitiesCompleted,
                 boolean isFavorite,
                 int completionPercent,
                 boolean hasLiked,
                 Boolean hasDisliked,
                 boolean hasCommented,
                 String polyline,
                 int distance,
                 Float positiveSlope

    ) {
        // The parent constructor receives fixed zero, null and false values, while this class
        // keeps its own copies in its fields and overrides the matching getters, so the values
        // assigned below are what those getters return.
        super(0, null, null, 0L, 0, 0, 0, 0, false, null, null, null, 0, 0.0F, null, 0, 0, false, false, false, null,
                null, null, 0, null, null, null, null, null, null, null, null, null, 0.0, 0.0, null, -1, 15, null);
        // name, status and polyline must not be null, so a parcel that yields a null string for
        // any of them makes createFromParcel throw from here; the other strings and all boxed
        // values may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(polyline, "polyline");
        this.id = id;
        this.name = name;
        this.description = description;
        this.thumbnails = thumbnails;
        this.sport = sport;
        this.author = author;
        this.status = status;
        this.commentsCount = commentsCount;
        this.likeCount = likeCount;
        this.dislikesCount = dislikesCount;
        this.min = min;
        this.max = max;
        this.avg = avg;
        this.countryStart = countryStart;
        this.accessType = accessType;
        this.activitiesCompleted = activitiesCompleted;
        this.isFavorite = isFavorite;
        this.completionPercent = completionPercent;
        this.hasLiked = hasLiked;
        this.hasDisliked = hasDisliked;
        this.hasCommented = hasCommented;
        this.polyline = polyline;
        this.distance = distance;
        this.positiveSlope = positiveSlope;
    }


    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        // Keeps the constructor's non-null rule for name; setStatus and setPolyline do the same
        // for their fields.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    public final String getThumbnails() {
        return thumbnails;
    }

    public final void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }

    @Override
    public String getSport() {
        return sport;
    }

    @Override
    public void setSport(String sport) {
        this.sport = sport;
    }

    /**
     * May return null, because the parcel format and the mask constructor both allow a missing
     * author.
     */
    public final AuthorTrack getAuthor() {
        return author;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    @Override
    public boolean isFavorite() {
        return isFavorite;
    }

    @Override
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    @Override
    public int getCompletionPercent() {
        return completionPercent;
    }

    @Override
    public void setCompletionPercent(int completionPercent) {
        this.completionPercent = completionPercent;
    }

    @Override
    public boolean getHasLiked() {
        return hasLiked;
    }

    @Override
    public void setHasLiked(boolean hasLiked) {
        this.hasLiked = hasLiked;
    }

    public final Integer getLikeCount() {
        return likeCount;
    }

    public final void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public int getCommentsCount() {
        return commentsCount;
    }

    @Override
    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public final Integer getDislikesCount() {
        return dislikesCount;
    }

    public final Boolean getHasDisliked() {
        return hasDisliked;
    }

    public final Float getMin() {
        return min;
    }

    public final Float getMax() {
        return max;
    }

    public final Float getAvg() {
        return avg;
    }

    public final Country getCountryStart() {
        return countryStart;
    }

    @Override
    public AccessType getAccessType() {
        return accessType;
    }

    @Override
    public void setAccessType(AccessType accessType) {
        this.accessType = accessType;
    }

    public final Integer getActivitiesCompleted() {
        return activitiesCompleted;
    }

    @Override
    public boolean getHasCommented() {
        return hasCommented;
    }

    @Override
    public void setHasCommented(boolean hasCommented) {
        this.hasCommented = hasCommented;
    }

    @Override
    public void setPolyline(String polyline) {
        Intrinsics.checkNotNullParameter(polyline, "<set-?>");
        this.polyline = polyline;
    }

    @Override
    public void setDistance(int distance) {
        this.distance = distance;
    }

    public final Float getPositiveSlope() {
        return positiveSlope;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format: id, name, description, thumbnails, sport, author,
     * status, commentsCount, the nullable counts and stats, countryStart, accessType,
     * activitiesCompleted, the flags, polyline, distance, then positiveSlope. TrackCreator passes
     * its reads straight into the constructor's parameters, which follow this same sequence.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(id);
        out.writeString(name);
        out.writeString(description);
        out.writeString(thumbnails);
        out.writeString(sport);
        // A 0 marks a missing author; otherwise 1 is followed by AuthorTrack's own fields written
        // inline, so the reader must hand the same parcel to AuthorTrack.CREATOR at this point.
        if (author == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            author.writeToParcel(out, flags);
        }
        out.writeString(status);
        out.writeInt(commentsCount);
        if (likeCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Unboxes likeCount; the presence int lets the reader tell null apart from an actual
            // count of 0.
            out.writeInt(likeCount);
        }

        if (dislikesCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(dislikesCount);
        }

        if (min == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(min);
        }
        if (max == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(max);
        }

        if (avg == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(avg);
        }

        if (countryStart == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            countryStart.writeToParcel(out, flags);
        }
        if (accessType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The enum constant's name is the stored form; on reading, AccessType.valueOf throws
            // IllegalArgumentException if no constant has that name.
            out.writeString(accessType.name());
        }
        if (activitiesCompleted == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(activitiesCompleted);
        }

        // Booleans go out as the ints 1 or 0, and the reader treats any non-zero value as true.
        out.writeInt(isFavorite ? 1 : 0);
        out.writeInt(completionPercent);
        out.writeInt(hasLiked ? 1 : 0);
        // hasDisliked uses two ints, a presence flag and then 1 or 0, so null, false and true all
        // survive the round trip.
        if (hasDisliked == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(hasDisliked ? 1 : 0);
        }
        out.writeInt(hasCommented ? 1 : 0);
        // polyline, like name and status, goes out with no presence flag; the constructor requires
        // all three to be non-null.
        out.writeString(this.polyline);
        out.writeInt(distance);
        if (positiveSlope == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(positiveSlope);
        }
    }

    @Override
    public String getPolyline() {
        return polyline;
    }

    @Override
    public int getDistance() {
        return distance;
    }

    public static final class TrackCreator implements Creator<Track> {

        @Override
        public Track createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so each read consumes the parcel in
            // the order writeToParcel wrote it, and each readInt() == 0 test consumes the presence
            // flag before the optional value is read. For example, for likeCount a flag of 1
            // followed by 12 yields Integer 12, while a flag of 0 yields null and reads nothing
            // more for that field.
            return new Track(parcel.readInt(), parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : AuthorTrack.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readInt() == 0 ? null : parcel.readFloat(),
                    parcel.readInt() == 0 ? null : parcel.readFloat(),
                    parcel.readInt() == 0 ? null : parcel.readFloat(),
                    parcel.readInt() == 0 ? null : Country.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : AccessType.valueOf(parcel.readString()),
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() == 0 ? null : parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() == 0 ? null : parcel.readFloat());
        }

        @Override
        public Track[] newArray(int size) {
            return new Track[size];
        }
    }
}
