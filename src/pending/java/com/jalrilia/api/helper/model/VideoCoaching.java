/*
 * Models a coaching video as an Android Parcelable subtype of ActivityDetails, keeping its own
 * backing field for every ActivityDetails property it overrides plus hardware, equipment and
 * language data. The main constructor forwards values to the superclass, rejects nulls for the
 * non-null fields, then fills the local fields that the overridden accessors read. A bitmask
 * constructor fills in defaults for any arguments the caller marks, and both the no-arg
 * constructor and the parcel creator go through it. Outgoing data takes two routes: flattening
 * into a CoachingEntry or a MultiplayerEvent, and parcelling, where writeToParcel and
 * ParcelCreator.createFromParcel must stay in the same field order.
 */
package com.jalrilia.api.helper.model;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;

import java.util.EnumMap;

import unnamed.ActivityDetails;
import unnamed.CoachingEntry;
import unnamed.DefaultArgsMarker;
import unnamed.EventMeta;
import unnamed.Language;
import unnamed.Thumbnails;
import unnamed.UserRef;
import unnamed.VideoInfo;

@Keep
public final class VideoCoaching extends ActivityDetails implements Parcelable {
    /**
     * Android looks up this static field to rebuild instances from a Parcel; it delegates to
     * ParcelCreator, which reads fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<VideoCoaching> CREATOR = new VideoCoaching.ParcelCreator();
    /**
     * Hardware, equipment type and the four language fields exist only on this class; they are
     * copied into CoachingEntry and into the Language of a multiplayer event.
     */
    private String hardware;
    private String equipmentType;
    private int langId;
    private String langCode;
    private String langName;
    private String langNativeName;

    // Backing fields for the properties declared by ActivityDetails
    private int id;
    private String hashId;
    private String name;
    private long createdAt;
    private int duration;
    private int distance;
    private int difficultyLevel;
    private int completionPercent;
    private boolean soundAvailable;
    private String sport;
    private String quality;
    private int activitiesFinished;
    private String description;
    private float ratio;
    private UserObject user;
    /**
     * likeCount, commentCount and trainingType are final and have no setters, so they can only be
     * set through a constructor.
     */
    private final int likeCount;
    private final int commentCount;
    private boolean hasLiked;
    private boolean hasCommented;
    private boolean isFavorite;
    private String thumbnailSmall;
    private String thumbnailMedium;
    private String thumbnailLarge;
    private int thumbnailTime;

    /**
     * Keyed by UrlType; it goes into the parcel as a single Serializable and comes back out with a
     * cast to EnumMap.
     */
    private EnumMap<UrlType, String> urls;
    private AudioType recommendedAudio;
    private ModeType recommendedMode;
    /**
     * Not written to the parcel, so a parcelled copy always comes back as TrainingType.COACHING
     * through the default mask.
     */
    private final TrainingType trainingType;


    /**
     * Sport and description are not checked for null here, unlike the other String parameters, and
     * their setters accept null as well.
     */
    public VideoCoaching(String hardware, String equipmentType, int langId, String langCode, String langName, String langNativeName, int id, String hashId, String name, long createdAt, int duration, int distance, int difficultyLevel, int completionPercent, boolean soundAvailable, String sport, String quality, int activitiesFinished, String description, float ratio, UserObject user, int likeCount, int commentCount, boolean hasLiked, boolean hasCommented, boolean isFavorite, String thumbnailSmall, String thumbnailMedium, String thumbnailLarge, int thumbnailTime, EnumMap<UrlType, String> urls, AudioType recommendedAudio, ModeType recommendedMode, TrainingType trainingType) {
        // The superclass receives the same values followed by fixed trailing arguments; in its
        // argument list description comes before sport, so its parameter order differs from this
        // constructor's.
        super(
                id,
                hashId,
                name,
                createdAt,
                duration,
                distance,
                difficultyLevel,
                completionPercent, soundAvailable, description, sport, quality, activitiesFinished, ratio,
                user, likeCount, commentCount, hasLiked, hasCommented, isFavorite, thumbnailSmall,
                thumbnailMedium, thumbnailLarge, thumbnailTime, urls, recommendedAudio, recommendedMode, null,
                null, null, null, null, null, 0.0, 0.0, null, -134217728, 15, null);
        // Each check throws if its argument is null; these run only after super has already been
        // called with the same values.
        Intrinsics.checkNotNullParameter(hardware, "hardware");
        Intrinsics.checkNotNullParameter(equipmentType, "equipmentType");
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        Intrinsics.checkNotNullParameter(langName, "langName");
        Intrinsics.checkNotNullParameter(langNativeName, "langNativeName");
        Intrinsics.checkNotNullParameter(hashId, "hashId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(thumbnailSmall, "thumbnailSmall");
        Intrinsics.checkNotNullParameter(thumbnailMedium, "thumbnailMedium");
        Intrinsics.checkNotNullParameter(thumbnailLarge, "thumbnailLarge");
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(recommendedAudio, "recommendedAudio");
        Intrinsics.checkNotNullParameter(recommendedMode, "recommendedMode");
        Intrinsics.checkNotNullParameter(trainingType, "trainingType");

        // The overridden getters read these local fields, so any value ActivityDetails stores from
        // the super call is not what callers of this class see.
        this.hardware = hardware;
        this.equipmentType = equipmentType;
        this.langId = langId;
        this.langCode = langCode;
        this.langName = langName;
        this.langNativeName = langNativeName;
        this.id = id;
        this.hashId = hashId;
        this.name = name;
        this.createdAt = createdAt;
        this.duration = duration;
        this.distance = distance;
        this.difficultyLevel = difficultyLevel;
        this.completionPercent = completionPercent;
        this.soundAvailable = soundAvailable;
        this.sport = sport;
        this.quality = quality;
        this.activitiesFinished = activitiesFinished;
        this.description = description;
        this.ratio = ratio;
        this.user = user;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.hasLiked = hasLiked;
        this.hasCommented = hasCommented;
        this.isFavorite = isFavorite;
        this.thumbnailSmall = thumbnailSmall;
        this.thumbnailMedium = thumbnailMedium;
        this.thumbnailLarge = thumbnailLarge;
        this.thumbnailTime = thumbnailTime;
        this.urls = urls;
        this.recommendedAudio = recommendedAudio;
        this.recommendedMode = recommendedMode;
        this.trainingType = trainingType;

    }

    @Override
    public TrainingType getTrainingType() {
        return this.trainingType;
    }


    @Override
    public CoachingEntry toJalriliaVideoV3() {
        CoachingEntry entry = new CoachingEntry();
        entry.id = this.getId();
        entry.name = this.getName();
        entry.duration = this.getDuration();
        entry.hardware = this.hardware;
        entry.equipmentType = this.equipmentType;
        entry.soundAvailable = this.getSoundAvailable();
        entry.ratio = this.getRatio();
        entry.distance = this.getDistance();
        entry.difficultyLevel = this.getDifficultyLevel();
        entry.sport = this.getSport();
        entry.activitiesFinished = this.getActivitiesFinished();
        entry.langCode = this.langCode;
        entry.langNativeName = this.langNativeName;
        entry.thumbnail = this.getThumbnailLarge();
        entry.quality = this.getQuality();
        entry.username = this.getUser().getUsername();
        entry.avatarUrl = this.getUser().getAvatarUrl();
        // This constant marks the entry's kind, and toMultiPlayersEvent passes the same literal.
        entry.type = "coaching";
        return entry;
    }


    @Override
    public MultiplayerEvent toMultiPlayersEvent() {
        // EventMeta is used through its shared singleton INSTANCE rather than a new instance.
        EventMeta meta = EventMeta.INSTANCE;
        // Two separate UserRef instances are built from the same username and avatar: one for the
        // event and one inside VideoInfo.
        return new MultiplayerEvent(
                0,
                "",
                0L,
                this.getSport(),
                "",
                0,
                0,
                "",
                false,
                "coaching",
                "",
                "",

                new UserRef(this.getUser().getUsername(), this.getUser().getAvatarUrl()),
                new VideoInfo(
                        this.getId(),
                        new Thumbnails(this.getThumbnailSmall(), this.getThumbnailMedium(), this.getThumbnailLarge()),
                        this.getName(),
                        this.getDuration(),
                        this.getDistance(),
                        0.0F,
                        new Language(this.langCode, this.langName, this.langId, this.langNativeName),
                        new UserRef(this.getUser().getUsername(), this.getUser().getAvatarUrl())),
                meta,
                null,
                false);
    }


    public final int getLikeCount() {
        return this.likeCount;
    }


    public final int getCommentCount() {
        return this.commentCount;
    }

    /**
     * Returning 0 tells Android that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final String getHardware() {
        return hardware;
    }

    public final void setHardware(String value) {
        // The "<set-?>" label is the name reported if a null value is rejected; every non-null
        // setter below uses it.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        hardware = value;
    }

    public final String getEquipmentType() {
        return equipmentType;
    }

    public final void setEquipmentType(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        equipmentType = value;
    }

    public final int getLangId() {
        return langId;
    }

    public final void setLangId(int value) {
        langId = value;
    }

    public final String getLangCode() {
        return langCode;
    }

    public final void setLangCode(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        langCode = value;
    }

    public final String getLangName() {
        return langName;
    }

    public final void setLangName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        langName = value;
    }

    public final String getLangNativeName() {
        return langNativeName;
    }

    public final void setLangNativeName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        langNativeName = value;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int value) {
        id = value;
    }

    @Override
    public String getHashId() {
        return hashId;
    }

    @Override
    public void setHashId(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        hashId = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        name = value;
    }

    @Override
    public long getCreatedAt() {
        return createdAt;
    }

    @Override
    public void setCreatedAt(long value) {
        createdAt = value;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public void setDuration(int value) {
        duration = value;
    }

    @Override
    public int getDistance() {
        return distance;
    }

    @Override
    public void setDistance(int value) {
        distance = value;
    }

    @Override
    public int getDifficultyLevel() {
        return difficultyLevel;
    }

    @Override
    public void setDifficultyLevel(int value) {
        difficultyLevel = value;
    }

    @Override
    public int getCompletionPercent() {
        return completionPercent;
    }

    @Override
    public void setCompletionPercent(int value) {
        completionPercent = value;
    }

    @Override
    public boolean getSoundAvailable() {
        return soundAvailable;
    }

    @Override
    public void setSoundAvailable(boolean value) {
        soundAvailable = value;
    }

    @Override
    public String getSport() {
        return sport;
    }

    /**
     * Unlike most String setters here, this one and setDescription store null without a check.
     */
    @Override
    public void setSport(String value) {
        sport = value;
    }

    @Override
    public String getQuality() {
        return quality;
    }

    @Override
    public void setQuality(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        quality = value;
    }

    @Override
    public int getActivitiesFinished() {
        return activitiesFinished;
    }

    @Override
    public void setActivitiesFinished(int value) {
        activitiesFinished = value;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String value) {
        description = value;
    }

    @Override
    public float getRatio() {
        return ratio;
    }

    @Override
    public void setRatio(float value) {
        ratio = value;
    }

    @Override
    public UserObject getUser() {
        return user;
    }

    /**
     * A null user is rejected, because toJalriliaVideoV3, toMultiPlayersEvent and writeToParcel
     * all dereference it.
     */
    @Override
    public void setUser(UserObject value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        user = value;
    }



    @Override
    public boolean getHasLiked() {
        return hasLiked;
    }

    @Override
    public void setHasLiked(boolean value) {
        hasLiked = value;
    }

    @Override
    public boolean getHasCommented() {
        return hasCommented;
    }

    @Override
    public void setHasCommented(boolean value) {
        hasCommented = value;
    }

    @Override
    public boolean isFavorite() {
        return isFavorite;
    }

    @Override
    public void setFavorite(boolean value) {
        isFavorite = value;
    }

    @Override
    public String getThumbnailSmall() {
        return thumbnailSmall;
    }

    @Override
    public void setThumbnailSmall(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        thumbnailSmall = value;
    }

    @Override
    public String getThumbnailMedium() {
        return thumbnailMedium;
    }

    @Override
    public void setThumbnailMedium(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        thumbnailMedium = value;
    }

    @Override
    public String getThumbnailLarge() {
        return thumbnailLarge;
    }

    @Override
    public void setThumbnailLarge(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        thumbnailLarge = value;
    }

    @Override
    public int getThumbnailTime() {
        return thumbnailTime;
    }

    @Override
    public void setThumbnailTime(int value) {
        thumbnailTime = value;
    }


    @Override
    public EnumMap<UrlType, String> getUrls() {
        return urls;
    }

    /**
     * The map is stored as given, not copied, so later changes to the caller's map show through
     * getUrls.
     */
    @Override
    public void setUrls(EnumMap<UrlType, String> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.urls = value;
    }

    @Override
    public AudioType getRecommendedAudio() {
        return recommendedAudio;
    }

    @Override
    public void setRecommendedAudio(AudioType value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.recommendedAudio = value;
    }

    @Override
    public ModeType getRecommendedMode() {
        return recommendedMode;
    }

    @Override
    public void setRecommendedMode(ModeType value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        recommendedMode = value;
    }


    /**
     * Writes every field except trainingType. The order here is the parcel format:
     * createFromParcel reads the same types in the same sequence, so adding, removing or
     * reordering a write without matching the reader shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeString(this.hardware);
        out.writeString(this.equipmentType);
        out.writeInt(this.langId);
        out.writeString(this.langCode);
        out.writeString(this.langName);
        out.writeString(this.langNativeName);
        out.writeInt(this.id);
        out.writeString(this.hashId);
        out.writeString(this.name);
        out.writeLong(this.createdAt);
        out.writeInt(this.duration);
        out.writeInt(this.distance);
        out.writeInt(this.difficultyLevel);
        out.writeInt(this.completionPercent);
        // Booleans go into the parcel as int 1 or 0, and the reader turns any nonzero int back
        // into true.
        out.writeInt(this.soundAvailable ? 1 : 0);
        out.writeString(this.sport);
        out.writeString(this.quality);
        out.writeInt(this.activitiesFinished);
        out.writeString(this.description);
        out.writeFloat(this.ratio);
        // The user is written inline at this position through its own writeToParcel, and the
        // reader calls UserObject.CREATOR at the matching point.
        this.user.writeToParcel(out, flags);
        out.writeInt(this.likeCount);
        out.writeInt(this.commentCount);
        out.writeInt(this.hasLiked ? 1 : 0);
        out.writeInt(this.hasCommented ? 1 : 0);
        out.writeInt(this.isFavorite ? 1 : 0);
        out.writeString(this.thumbnailSmall);
        out.writeString(this.thumbnailMedium);
        out.writeString(this.thumbnailLarge);
        out.writeInt(this.thumbnailTime);
        // Written as a Serializable; createFromParcel casts the result back to EnumMap without a
        // type check on the keys.
        out.writeSerializable(this.urls);
        // Enums are stored by constant name; on read, Enum.valueOf throws IllegalArgumentException
        // if the name is not a constant of that enum.
        out.writeString(this.recommendedAudio.name());
        out.writeString(this.recommendedMode.name());

    }

    public static void getTrainingType$annotations() {
    }

    /**
     * Passing mask0 = -1 (all 32 bits set) and mask1 = 3 (bits 1 and 2) replaces every argument
     * with its default. That yields empty strings, zeros, false, new UserObject(0), an empty
     * EnumMap, AudioType.NONE, ModeType.NONE and TrainingType.COACHING, so the nulls passed here
     * never reach the null checks.
     */
    public VideoCoaching() {
        this(null, null, 0, null, null, null, 0, null, null, 0L, 0, 0, 0, 0, false, null, null, 0, null, 0.0F, null, 0, 0, false, false, false, null, null, null, 0, null, null, null, null, -1, 3, null);
    }

    // Each bit set in mask0/mask1 replaces the matching argument with its default value
    public VideoCoaching(String hardware, String equipmentType, int langId, String langCode, String langName, String langNativeName, int id, String hashId, String name, long createdAt, int duration, int distance, int difficultyLevel, int completionPercent, boolean soundAvailable, String sport, String quality, int activitiesFinished, String description, float ratio, UserObject user, int likeCount, int commentCount, boolean hasLiked, boolean hasCommented, boolean isFavorite, String thumbnailSmall, String thumbnailMedium, String thumbnailLarge, int thumbnailTime, EnumMap<UrlType, String> urls, AudioType recommendedAudio, ModeType recommendedMode, TrainingType trainingType, int mask0, int mask1, DefaultArgsMarker argsMarker) {
        // Bit k of mask0 picks the (k+1)th argument for k from 0 to 31, and bits 1 and 2 of mask1
        // pick recommendedMode and trainingType. For example, createFromParcel passes mask0 = 0
        // and mask1 = 2, so only trainingType is replaced, by COACHING, and every parcel value
        // passes through unchanged. The argsMarker parameter is never read.
        this(
            (mask0 & 1) != 0 ? "" : hardware,
            (mask0 & 2) != 0 ? "" : equipmentType,
            (mask0 & 4) != 0 ? 0 : langId,
            (mask0 & 8) != 0 ? "" : langCode,
            (mask0 & 16) != 0 ? "" : langName,
            (mask0 & 32) != 0 ? "" : langNativeName,
            (mask0 & 64) != 0 ? 0 : id,
            (mask0 & 128) != 0 ? "" : hashId,
            (mask0 & 256) != 0 ? "" : name,
            (mask0 & 512) != 0 ? 0L : createdAt,
            (mask0 & 1024) != 0 ? 0 : duration,
            (mask0 & 2048) != 0 ? 0 : distance,
            (mask0 & 4096) != 0 ? 0 : difficultyLevel,
            (mask0 & 8192) != 0 ? 0 : completionPercent,
            (mask0 & 16384) != 0 ? false : soundAvailable,
            (mask0 & 32768) != 0 ? "" : sport,
            (mask0 & 65536) != 0 ? "" : quality,
            (mask0 & 131072) != 0 ? 0 : activitiesFinished,
            (mask0 & 262144) != 0 ? "" : description,
            (mask0 & 524288) != 0 ? 0.0F : ratio,
            (mask0 & 1048576) != 0 ? new UserObject(0) : user,
            (mask0 & 2097152) != 0 ? 0 : likeCount,
            (mask0 & 4194304) != 0 ? 0 : commentCount,
            (mask0 & 8388608) != 0 ? false : hasLiked,
            (mask0 & 16777216) != 0 ? false : hasCommented,
            (mask0 & 33554432) != 0 ? false : isFavorite,
            (mask0 & 67108864) != 0 ? "" : thumbnailSmall,
            (mask0 & 134217728) != 0 ? "" : thumbnailMedium,
            (mask0 & 268435456) != 0 ? "" : thumbnailLarge,
            (mask0 & 536870912) != 0 ? 0 : thumbnailTime,
            (mask0 & 1073741824) != 0 ? new EnumMap<>(UrlType.class) : urls,
            (mask0 & Integer.MIN_VALUE) != 0 ? AudioType.NONE : recommendedAudio,
            (mask1 & 1) != 0 ? ModeType.NONE : recommendedMode,
            (mask1 & 2) != 0 ? TrainingType.COACHING : trainingType
        );
    }

    /**
     * Declared with the raw Parcelable.Creator type, so createFromParcel returns Object and
     * newArray returns Object[].
     */
    public static final class ParcelCreator implements Parcelable.Creator {

        /**
         * Reads values in exactly the order writeToParcel wrote them. If a checked String comes
         * back null (readString returns null for a null that was written), the main constructor's
         * null check throws, because mask0 is 0 and no default replaces it.
         */
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new VideoCoaching(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readFloat(),
                UserObject.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                (EnumMap) parcel.readSerializable(),
                AudioType.valueOf(parcel.readString()),
                ModeType.valueOf(parcel.readString()),
                null,
                0,
                2,
                null
            );
        }

        /**
         * Returns a typed VideoCoaching array of the requested length with every element null, for
         * Android to fill when unparcelling arrays.
         */
        @Override
        public final Object[] newArray(int size) {
            return new VideoCoaching[size];
        }
    }
}
