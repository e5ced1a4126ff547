/*
 * Holds the data of one section-type activity as a mutable object that Gson can fill from JSON,
 * that Android can pass between components as a Parcel, and that can be turned into a
 * CoachingEntry or a MultiplayerEvent. Every constructor ends in the full constructor, which
 * rejects null for most reference fields. The mask-driven constructor first swaps in defaults, and
 * both the no-argument constructor and the Parcel creator depend on it. writeToParcel and
 * ParcelCreator.createFromParcel must keep exactly the same field order, because a Parcel is read
 * back positionally.
 */
package com.jalrilia.api.helper.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.jalrilia.api.helper.Country;
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;

import java.util.EnumMap;

import unnamed.ActivityDetails;
import unnamed.CoachingEntry;
import unnamed.DefaultArgsMarker;
import unnamed.EmptyExtras;
import unnamed.Location;
import unnamed.MultiplayerSection;
import unnamed.Thumbnails;
import unnamed.UserInfo;

/**
 * Marks the class to be kept when the app's code is shrunk; Gson matches JSON keys to field names
 * by reflection, so renamed fields would no longer be filled.
 */
@Keep
public final class VideoSection extends ActivityDetails implements Parcelable {
    /**
     * Android looks up this public static field to rebuild instances from a Parcel; ParcelCreator
     * reads values in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<VideoSection> CREATOR = new ParcelCreator();
    @SerializedName("activities_completed")
    private int activitiesFinished;
    private int avgPower;
    private double avgSpeed;
    private int climbCategory;
    private int commentCount;
    private int completionPercent;
    /**
     * Must be non-null, as the constructor and setter enforce; toJalriliaVideoV3 reads its code
     * directly, and writeToParcel delegates to its own writeToParcel.
     */
    private Country countryStart;
    private long createdAt;
    private String description;
    private int difficultyLevel;
    private int distance;
    private int duration;
    private double elevationAscent;
    private boolean hasCommented;
    private boolean hasLiked;
    /**
     * Filled from the "hash_id" JSON key; the constructor and setter reject null, and the mask
     * default is the empty string.
     */
    @SerializedName("hash_id")
    private String hashId;
    private int id;
    private int likeCount;
    private String name;
    private String polyline;
    @SerializedName("polyline_image_url")
    private String polylineImageUrl;
    private String quality;
    private float ratio;
    /**
     * Never null through the constructor or setter; parcelled as the enum constant's name and
     * restored with valueOf, and the mask default is NONE.
     */
    private ActivityDetails.RecommendedAudio recommendedAudio;
    private ActivityDetails.RecommendedMode recommendedMode;
    private boolean soundAvailable;
    private String sport;
    private String thumbnailLarge;
    private String thumbnailMedium;
    private String thumbnailSmall;
    private int thumbnailTime;
    /**
     * Final and without a setter, so only a constructor sets it; it is not parcelled, so every
     * instance rebuilt from a Parcel has SECTION whatever the original held.
     */
    private final ActivityDetails.TrainingType trainingType;
    private UserObject user;
    /**
     * Must be non-null; parcelled through writeSerializable, and the mask default is a new empty
     * EnumMap keyed by UrlKey.
     */
    private EnumMap<ActivityDetails.UrlKey, String> urls;
    private int viewsCount;
    /**
     * Boxed so it has three states: null, TRUE and FALSE. writeToParcel keeps null apart from
     * FALSE with a presence flag.
     */
    @SerializedName("is_360")
    private Boolean is360;
    /**
     * Unlike most reference fields, accessType may be null: neither the constructor nor the setter
     * checks it. SUBSCRIPTION is used only when its mask bit is set.
     */
    @SerializedName("access_type")
    private ActivityDetails.AccessType accessType;
    private boolean isFavorite;

    /**
     * Full constructor: 14 reference parameters must be non-null, while description, sport,
     * accessType and is360 may be null. The superclass receives its own copy of most values, but
     * every overriding accessor below reads and writes only the fields declared in this class.
     */
    public VideoSection(int id, String hashId, String name, long createdAt, int duration, int difficultyLevel,
            int completionPercent, boolean soundAvailable, String description, String sport, String quality,
            int activitiesFinished, float ratio, UserObject user, int likeCount, int commentCount, boolean hasLiked,
            boolean hasCommented, String thumbnailSmall, String thumbnailMedium, String thumbnailLarge,
            int thumbnailTime, int distance, double elevationAscent, int climbCategory, int viewsCount,
            Country countryStart, ActivityDetails.AccessType accessType, double avgSpeed, int avgPower, String polyline,
            String polylineImageUrl, boolean isFavorite, EnumMap<ActivityDetails.UrlKey, String> urls, Boolean is360,
            ActivityDetails.RecommendedAudio recommendedAudio, ActivityDetails.RecommendedMode recommendedMode,
            ActivityDetails.TrainingType trainingType) {
        // The two masks select the superclass defaults for the arguments not passed here.
        super(id, hashId, name, createdAt, duration, distance, difficultyLevel, completionPercent, soundAvailable,
                description, sport, quality, activitiesFinished, ratio, user, likeCount, commentCount, hasLiked,
                hasCommented, isFavorite, thumbnailSmall, thumbnailMedium, thumbnailLarge, thumbnailTime, urls,
                recommendedAudio, recommendedMode, polyline, polylineImageUrl, null, null, null, null, 0.0, 0.0, null,
                -536870912, 15, null);
        // Java requires the super call first, so these checks run only after the superclass
        // constructor has already received the arguments; a null here throws from Kotlin's
        // Intrinsics before any field of this class is assigned.
        Intrinsics.checkNotNullParameter(hashId, "hashId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(thumbnailSmall, "thumbnailSmall");
        Intrinsics.checkNotNullParameter(thumbnailMedium, "thumbnailMedium");
        Intrinsics.checkNotNullParameter(thumbnailLarge, "thumbnailLarge");
        Intrinsics.checkNotNullParameter(countryStart, "countryStart");
        Intrinsics.checkNotNullParameter(polyline, "polyline");
        Intrinsics.checkNotNullParameter(polylineImageUrl, "polylineImageUrl");
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(recommendedAudio, "recommendedAudio");
        Intrinsics.checkNotNullParameter(recommendedMode, "recommendedMode");
        Intrinsics.checkNotNullParameter(trainingType, "trainingType");
        // These assignments back the getters in this class, so the values returned later come from
        // here rather than from what was handed to super.
        this.id = id;
        this.hashId = hashId;
        this.name = name;
        this.createdAt = createdAt;
        this.duration = duration;
        this.difficultyLevel = difficultyLevel;
        this.completionPercent = completionPercent;
        this.soundAvailable = soundAvailable;
        this.description = description;
        this.sport = sport;
        this.quality = quality;
        this.activitiesFinished = activitiesFinished;
        this.ratio = ratio;
        this.user = user;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.hasLiked = hasLiked;
        this.hasCommented = hasCommented;
        this.thumbnailSmall = thumbnailSmall;
        this.thumbnailMedium = thumbnailMedium;
        this.thumbnailLarge = thumbnailLarge;
        this.thumbnailTime = thumbnailTime;
        this.distance = distance;
        this.elevationAscent = elevationAscent;
        this.climbCategory = climbCategory;
        this.viewsCount = viewsCount;
        this.countryStart = countryStart;
        this.accessType = accessType;
        this.avgSpeed = avgSpeed;
        this.avgPower = avgPower;
        this.polyline = polyline;
        this.polylineImageUrl = polylineImageUrl;
        this.isFavorite = isFavorite;
        this.urls = urls;
        this.is360 = is360;
        this.recommendedAudio = recommendedAudio;
        this.recommendedMode = recommendedMode;
        this.trainingType = trainingType;
    }

    // Default-arguments constructor: each set bit in the masks replaces the matching argument with its default.
    public VideoSection(int id, String hashId, String name, long createdAt, int duration, int difficultyLevel,
            int completionPercent, boolean soundAvailable, String description, String sport, String quality,
            int activitiesFinished, float ratio, UserObject user, int likeCount, int commentCount, boolean hasLiked,
            boolean hasCommented, String thumbnailSmall, String thumbnailMedium, String thumbnailLarge,
            int thumbnailTime, int distance, double elevationAscent, int climbCategory, int viewsCount,
            Country countryStart, ActivityDetails.AccessType accessType, double avgSpeed, int avgPower, String polyline,
            String polylineImageUrl, boolean isFavorite, EnumMap<ActivityDetails.UrlKey, String> urls, Boolean is360,
            ActivityDetails.RecommendedAudio recommendedAudio, ActivityDetails.RecommendedMode recommendedMode,
            ActivityDetails.TrainingType trainingType, int defaultsMask, int defaultsMask2,
            DefaultArgsMarker marker) {
        // Example: defaultsMask 0x6 with defaultsMask2 0 replaces only hashId and name with "" and
        // keeps every other argument. The avgSpeed test is written with == 0 but has the same
        // effect: bit 0x10000000 set gives 0.0. Bit 0x80000000 is the sign bit, so any negative
        // mask, such as -1, resets polylineImageUrl. The marker argument is never read.
        this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? "" : hashId,
                (defaultsMask & 4) != 0 ? "" : name, (defaultsMask & 8) != 0 ? 0L : createdAt,
                (defaultsMask & 0x10) != 0 ? 0 : duration, (defaultsMask & 0x20) != 0 ? 0 : difficultyLevel,
                (defaultsMask & 0x40) != 0 ? 0 : completionPercent, (defaultsMask & 0x80) != 0 ? false : soundAvailable,
                (defaultsMask & 0x100) != 0 ? "" : description, (defaultsMask & 0x200) != 0 ? "" : sport,
                (defaultsMask & 0x400) != 0 ? "" : quality, (defaultsMask & 0x800) != 0 ? 0 : activitiesFinished,
                (defaultsMask & 0x1000) != 0 ? 0.0F : ratio, (defaultsMask & 0x2000) != 0 ? new UserObject(0) : user,
                (defaultsMask & 0x4000) != 0 ? 0 : likeCount, (defaultsMask & 0x8000) != 0 ? 0 : commentCount,
                (defaultsMask & 0x10000) != 0 ? false : hasLiked, (defaultsMask & 0x20000) != 0 ? false : hasCommented,
                (defaultsMask & 0x40000) != 0 ? "" : thumbnailSmall, (defaultsMask & 0x80000) != 0 ? "" : thumbnailMedium,
                (defaultsMask & 0x100000) != 0 ? "" : thumbnailLarge, (defaultsMask & 0x200000) != 0 ? 0 : thumbnailTime,
                (defaultsMask & 0x400000) != 0 ? 0 : distance, (defaultsMask & 0x800000) != 0 ? 0.0 : elevationAscent,
                (defaultsMask & 0x1000000) != 0 ? 0 : climbCategory, (defaultsMask & 0x2000000) != 0 ? 0 : viewsCount,
                (defaultsMask & 0x4000000) != 0 ? new Country(0, null, null, 7, null) : countryStart,
                (defaultsMask & 0x8000000) != 0 ? ActivityDetails.AccessType.SUBSCRIPTION : accessType,
                (defaultsMask & 0x10000000) == 0 ? avgSpeed : 0.0, (defaultsMask & 0x20000000) != 0 ? 0 : avgPower,
                (defaultsMask & 0x40000000) != 0 ? "" : polyline, (defaultsMask & 0x80000000) != 0 ? "" : polylineImageUrl,
                (defaultsMask2 & 1) != 0 ? false : isFavorite,
                (defaultsMask2 & 2) != 0 ? new EnumMap<ActivityDetails.UrlKey, String>(ActivityDetails.UrlKey.class) : urls,
                (defaultsMask2 & 4) != 0 ? Boolean.FALSE : is360,
                (defaultsMask2 & 8) != 0 ? ActivityDetails.RecommendedAudio.NONE : recommendedAudio,
                (defaultsMask2 & 0x10) != 0 ? ActivityDetails.RecommendedMode.NONE : recommendedMode,
                (defaultsMask2 & 0x20) != 0 ? ActivityDetails.TrainingType.SECTION : trainingType);
    }

    /**
     * -1 sets all 32 bits of the first mask and 63 (0x3F) sets all six bits of the second, so
     * every null passed here is replaced before the null checks run. The result has empty strings,
     * zeros, new UserObject(0), new Country(0, null, null, 7, null), SUBSCRIPTION, an empty
     * EnumMap, FALSE, NONE, NONE and SECTION. Gson can build objects through this no-argument
     * constructor before it writes the fields.
     */
    public VideoSection() {
        this(0, null, null, 0L, 0, 0, 0, false, null, null, null, 0, 0.0F, null, 0, 0, false, false, null, null, null,
                0, 0, 0.0, 0, 0, null, null, 0.0, 0, null, null, false, null, null, null, null, null, -1, 63, null);
    }

    /**
     * The overriding getters and setters from here on use the fields of this class, so a setter
     * changes what this class's getters return.
     */
    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getHashId() {
        return this.hashId;
    }

    @Override
    public void setHashId(String hashId) {
        // Non-null setters throw on null before assigning, which keeps the constructor's non-null
        // rule for hashId, name, quality, user, the thumbnails, countryStart, polyline,
        // polylineImageUrl, urls and the recommendations.
        Intrinsics.checkNotNullParameter(hashId, "<set-?>");
        this.hashId = hashId;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    @Override
    public long getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public int getDuration() {
        return this.duration;
    }

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public int getDistance() {
        return this.distance;
    }

    @Override
    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public int getDifficultyLevel() {
        return this.difficultyLevel;
    }

    @Override
    public void setDifficultyLevel(int difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    @Override
    public int getCompletionPercent() {
        return this.completionPercent;
    }

    @Override
    public void setCompletionPercent(int completionPercent) {
        this.completionPercent = completionPercent;
    }

    @Override
    public boolean getSoundAvailable() {
        return this.soundAvailable;
    }

    @Override
    public void setSoundAvailable(boolean soundAvailable) {
        this.soundAvailable = soundAvailable;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    /**
     * Description and sport accept null both here and in the constructor; the CoachingEntry and
     * MultiplayerEvent conversions pass them on unchanged.
     */
    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getSport() {
        return this.sport;
    }

    @Override
    public void setSport(String sport) {
        this.sport = sport;
    }

    @Override
    public String getQuality() {
        return this.quality;
    }

    @Override
    public void setQuality(String quality) {
        Intrinsics.checkNotNullParameter(quality, "<set-?>");
        this.quality = quality;
    }

    @Override
    public int getActivitiesFinished() {
        return this.activitiesFinished;
    }

    @Override
    public void setActivitiesFinished(int activitiesFinished) {
        this.activitiesFinished = activitiesFinished;
    }

    @Override
    public float getRatio() {
        return this.ratio;
    }

    @Override
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public UserObject getUser() {
        return this.user;
    }

    /**
     * The user must stay non-null because both conversions and writeToParcel dereference it
     * without a check.
     */
    @Override
    public void setUser(UserObject user) {
        Intrinsics.checkNotNullParameter(user, "<set-?>");
        this.user = user;
    }

    public final int getLikeCount() {
        return this.likeCount;
    }

    public final void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public final int getCommentCount() {
        return this.commentCount;
    }

    public final void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    @Override
    public boolean getHasLiked() {
        return this.hasLiked;
    }

    @Override
    public void setHasLiked(boolean hasLiked) {
        this.hasLiked = hasLiked;
    }

    @Override
    public boolean getHasCommented() {
        return this.hasCommented;
    }

    @Override
    public void setHasCommented(boolean hasCommented) {
        this.hasCommented = hasCommented;
    }

    @Override
    public String getThumbnailSmall() {
        return this.thumbnailSmall;
    }

    @Override
    public void setThumbnailSmall(String thumbnailSmall) {
        Intrinsics.checkNotNullParameter(thumbnailSmall, "<set-?>");
        this.thumbnailSmall = thumbnailSmall;
    }

    @Override
    public String getThumbnailMedium() {
        return this.thumbnailMedium;
    }

    @Override
    public void setThumbnailMedium(String thumbnailMedium) {
        Intrinsics.checkNotNullParameter(thumbnailMedium, "<set-?>");
        this.thumbnailMedium = thumbnailMedium;
    }

    @Override
    public String getThumbnailLarge() {
        return this.thumbnailLarge;
    }

    @Override
    public void setThumbnailLarge(String thumbnailLarge) {
        Intrinsics.checkNotNullParameter(thumbnailLarge, "<set-?>");
        this.thumbnailLarge = thumbnailLarge;
    }

    @Override
    public int getThumbnailTime() {
        return this.thumbnailTime;
    }

    @Override
    public void setThumbnailTime(int thumbnailTime) {
        this.thumbnailTime = thumbnailTime;
    }

    /**
     * Stored as double, but both conversions narrow it to float.
     */
    public final double getElevationAscent() {
        return this.elevationAscent;
    }

    public final void setElevationAscent(double elevationAscent) {
        this.elevationAscent = elevationAscent;
    }

    public final int getClimbCategory() {
        return this.climbCategory;
    }

    public final void setClimbCategory(int climbCategory) {
        this.climbCategory = climbCategory;
    }

    public final int getViewsCount() {
        return this.viewsCount;
    }

    public final void setViewsCount(int viewsCount) {
        this.viewsCount = viewsCount;
    }

    public final Country getCountryStart() {
        return this.countryStart;
    }

    /**
     * Rejects null so that toJalriliaVideoV3 and writeToParcel can call countryStart without
     * checking it.
     */
    public final void setCountryStart(Country countryStart) {
        Intrinsics.checkNotNullParameter(countryStart, "<set-?>");
        this.countryStart = countryStart;
    }

    @Override
    public ActivityDetails.AccessType getAccessType() {
        return this.accessType;
    }

    /**
     * Accepts null with no check, matching the nullable field; writeToParcel encodes null as a 0
     * flag.
     */
    @Override
    public void setAccessType(ActivityDetails.AccessType accessType) {
        this.accessType = accessType;
    }

    public final double getAvgSpeed() {
        return this.avgSpeed;
    }

    public final void setAvgSpeed(double avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public final int getAvgPower() {
        return this.avgPower;
    }

    public final void setAvgPower(int avgPower) {
        this.avgPower = avgPower;
    }

    @Override
    public String getPolyline() {
        return this.polyline;
    }

    @Override
    public void setPolyline(String polyline) {
        Intrinsics.checkNotNullParameter(polyline, "<set-?>");
        this.polyline = polyline;
    }

    @Override
    public String getPolylineImageUrl() {
        return this.polylineImageUrl;
    }

    @Override
    public void setPolylineImageUrl(String polylineImageUrl) {
        Intrinsics.checkNotNullParameter(polylineImageUrl, "<set-?>");
        this.polylineImageUrl = polylineImageUrl;
    }

    @Override
    public boolean isFavorite() {
        return this.isFavorite;
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    @Override
    public EnumMap<ActivityDetails.UrlKey, String> getUrls() {
        return this.urls;
    }

    @Override
    public void setUrls(EnumMap<ActivityDetails.UrlKey, String> urls) {
        Intrinsics.checkNotNullParameter(urls, "<set-?>");
        this.urls = urls;
    }

    @Override
    public Boolean is360() {
        return this.is360;
    }

    public void set360(Boolean is360) {
        this.is360 = is360;
    }

    @Override
    public ActivityDetails.RecommendedAudio getRecommendedAudio() {
        return this.recommendedAudio;
    }

    @Override
    public void setRecommendedAudio(ActivityDetails.RecommendedAudio recommendedAudio) {
        Intrinsics.checkNotNullParameter(recommendedAudio, "<set-?>");
        this.recommendedAudio = recommendedAudio;
    }

    @Override
    public ActivityDetails.RecommendedMode getRecommendedMode() {
        return this.recommendedMode;
    }

    @Override
    public void setRecommendedMode(ActivityDetails.RecommendedMode recommendedMode) {
        Intrinsics.checkNotNullParameter(recommendedMode, "<set-?>");
        this.recommendedMode = recommendedMode;
    }

    @Override
    public ActivityDetails.TrainingType getTrainingType() {
        return this.trainingType;
    }

    public static void getTrainingType$annotations() {
    }

    /**
     * Builds a new CoachingEntry on each call by copying a subset of fields; the large thumbnail
     * becomes its single thumbnailUrl, and type is set to the literal "section".
     */
    @Override
    public CoachingEntry toJalriliaVideoV3() {
        CoachingEntry coachingEntry = new CoachingEntry();
        coachingEntry.id = this.getId();
        coachingEntry.name = this.getName();
        coachingEntry.duration = this.getDuration();
        // The double-to-float cast can round: 1234.56789 becomes about 1234.5679 as a float, and
        // the same narrowing applies to avgSpeed below.
        coachingEntry.elevationAscent = (float)this.getElevationAscent();
        coachingEntry.ratio = this.getRatio();
        coachingEntry.distance = this.getDistance();
        coachingEntry.difficultyLevel = this.getDifficultyLevel();
        coachingEntry.sport = this.getSport();
        coachingEntry.activitiesFinished = this.getActivitiesFinished();
        // Reads the field directly rather than through getCountryStart; the non-null rule on
        // countryStart keeps this from throwing.
        coachingEntry.countryCode = this.countryStart.getCode();
        coachingEntry.avgSpeed = (float)this.getAvgSpeed();
        coachingEntry.avgPower = this.getAvgPower();
        coachingEntry.thumbnailUrl = this.getThumbnailLarge();
        coachingEntry.quality = this.getQuality();
        coachingEntry.polyline = this.getPolyline();
        // The user's username and avatar URL are copied as plain values, so later changes to the
        // user do not reach the entry.
        coachingEntry.username = this.getUser().getUsername();
        coachingEntry.avatarUrl = this.getUser().getAvatarUrl();
        coachingEntry.soundAvailable = this.getSoundAvailable();
        coachingEntry.type = "section";
        return coachingEntry;
    }

    /**
     * Builds a MultiplayerEvent around a MultiplayerSection that carries this section's id,
     * thumbnails, name, duration, distance and elevation. Other event fields get zero,
     * empty-string, false or null values.
     */
    @Override
    public MultiplayerEvent toMultiPlayersEvent() {
        String sport = this.getSport();
        UserInfo owner = new UserInfo(this.getUser().getUsername(), this.getUser().getAvatarUrl());
        // Owner and section user are two separate UserInfo objects with the same username and
        // avatar URL. The Location is built from empty strings and 0, so no start place is taken
        // from countryStart.
        MultiplayerSection section = new MultiplayerSection(this.getId(), new Thumbnails(this.getThumbnailSmall(), this.getThumbnailMedium(), this.getThumbnailLarge()), this.getName(), this.getDuration(), this.getDistance(), (float)this.getElevationAscent(), new Location("", "", 0, ""), new UserInfo(this.getUser().getUsername(), this.getUser().getAvatarUrl()));
        EmptyExtras extras = EmptyExtras.INSTANCE;
        // The "section" type string matches the one used in toJalriliaVideoV3.
        return new MultiplayerEvent(0, "", 0L, sport, "", 0, 0, "", false, "section", "", "", owner, section, extras, null, false);
    }

    /**
     * Returning 0 declares that the parcelled data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields positionally; ParcelCreator reads them back in the same order, so inserting,
     * removing or reordering a write here without the matching read change misaligns every value
     * after it.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.hashId);
        out.writeString(this.name);
        out.writeLong(this.createdAt);
        out.writeInt(this.duration);
        out.writeInt(this.difficultyLevel);
        out.writeInt(this.completionPercent);
        // Booleans are written as int 1 or 0, and the reader turns them back with != 0.
        out.writeInt(this.soundAvailable ? 1 : 0);
        out.writeString(this.description);
        out.writeString(this.sport);
        out.writeString(this.quality);
        out.writeInt(this.activitiesFinished);
        out.writeFloat(this.ratio);
        // The user writes its own fields inline at this position, and UserObject.CREATOR reads
        // them back at the same spot in the argument list.
        this.user.writeToParcel(out, flags);
        out.writeInt(this.likeCount);
        out.writeInt(this.commentCount);
        out.writeInt(this.hasLiked ? 1 : 0);
        out.writeInt(this.hasCommented ? 1 : 0);
        out.writeString(this.thumbnailSmall);
        out.writeString(this.thumbnailMedium);
        out.writeString(this.thumbnailLarge);
        out.writeInt(this.thumbnailTime);
        out.writeInt(this.distance);
        out.writeDouble(this.elevationAscent);
        out.writeInt(this.climbCategory);
        out.writeInt(this.viewsCount);
        this.countryStart.writeToParcel(out, flags);
        // A nullable enum takes either one int (0 for null) or an int 1 followed by the constant's
        // name, so the reader consumes a string only when the flag is non-zero.
        ActivityDetails.AccessType accessType = this.accessType;
        if (accessType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(accessType.name());
        }
        out.writeDouble(this.avgSpeed);
        out.writeInt(this.avgPower);
        out.writeString(this.polyline);
        out.writeString(this.polylineImageUrl);
        out.writeInt(this.isFavorite ? 1 : 0);
        // EnumMap is Serializable, so the whole map goes in as one value; the reader casts
        // readSerializable's result back to EnumMap.
        out.writeSerializable(this.urls);
        // Example encodings: null writes 0; TRUE writes 1 then 1; FALSE writes 1 then 0.
        Boolean is360 = this.is360;
        if (is360 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(is360.booleanValue() ? 1 : 0);
        }
        // Enums are written by name, and the reader uses valueOf, so a renamed constant cannot be
        // read back from a Parcel that holds the old name.
        out.writeString(this.recommendedAudio.name());
        out.writeString(this.recommendedMode.name());
    }

    /**
     * Implements the raw Creator interface, so both methods return Object and Object[] rather than
     * VideoSection types.
     */
    public static final class ParcelCreator
    implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so each read lines up with the write at the
            // same position in writeToParcel. Mask 0 keeps all 32 values of the first group, and
            // 32 (0x20) sets only the trainingType bit, so the null passed for it is replaced by
            // SECTION before the non-null check.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The training type is not parcelled; the second mask makes it fall back to its default.
            return new VideoSection(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readFloat(), UserObject.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readDouble(), parcel.readInt(), parcel.readInt(), Country.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ActivityDetails.AccessType.valueOf(parcel.readString()), parcel.readDouble(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, (EnumMap) parcel.readSerializable(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), ActivityDetails.RecommendedAudio.valueOf(parcel.readString()), ActivityDetails.RecommendedMode.valueOf(parcel.readString()), null, 0, 32, null);
        }

        /**
         * Android calls this to allocate a typed array for a parcelled list of sections; every
         * slot starts as null.
         */
        @Override
        public final Object[] newArray(int size) {
            return new VideoSection[size];
        }
    }

}
