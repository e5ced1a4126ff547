/*
 * Holds one playlist as an Android Parcelable: its id, text fields, image and colour strings,
 * counts, an author UserObject and several boolean flags. The main constructor takes every value
 * plus a bitmask in which each set bit swaps an argument for its default, and the no-arg
 * constructor sets every bit. writeToParcel writes the fields in a fixed order.
 * PlaylistCreator.createFromParcel reads them back in that same order, so the two must be changed
 * together. equals and hashCode both cover all 21 fields, while toString and the parcel format
 * leave out isPublic.
 */
package com.jalrilia.api.helper.model;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DefaultConstructorMarker;
import unnamed.MessageBuilder;

public final class PlaylistObject implements Parcelable {
    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so this
     * name must stay. The null argument only fills the marker parameter of the nested class's
     * constructor.
     */
    public static final PlaylistCreator CREATOR = new PlaylistCreator(null);
    /**
     * Every field is public and mutable, so code can write it directly and skip the setters. Only
     * the constructors, whose bitmask defaults run before their checks, replace missing values.
     */
    public int playlistId;
    public String name;
    public String description;
    public int videosCount;
    public String imageSmall;
    public String imageLarge;
    public int completionPercent;
    public String primaryColor;
    public String secondaryColor;
    public String url;

    /**
     * Each String or author setter passes the new value to Intrinsics.f under the name "<set-?>"
     * before storing it. The int setters, such as setVideosCount, store any int with no range
     * check.
     */
    public final void setUrl(String str) {
        Intrinsics.f(str, "<set-?>");
        this.url = str;
    }

    public final void setVideosCount(int i) {
        this.videosCount = i;
    }

    public final String getImageSmall() {
        return this.imageSmall;
    }

    public final String getName() {
        return this.name;
    }

    public String status;
    public String type;


    public final int getVideosCount() {
        return this.videosCount;
    }

    public final void setAuthor(UserObject userObject) {
        Intrinsics.f(userObject, "<set-?>");
        this.author = userObject;
    }

    /**
     * The author is written as a nested Parcelable, so UserObject must itself implement Parcelable
     * for writeToParcel and createFromParcel to work.
     */
    public UserObject author;
    public int distance;
    public int duration;
    public int likesCount;
    public int commentsCount;
    public boolean hasLiked;
    public boolean hasCommented;
    public boolean isFavorite;
    /**
     * isPublic takes part in equals and hashCode but is neither written by writeToParcel nor
     * printed by toString.
     */
    public boolean isPublic;

    public final void setDescription(String str) {
        Intrinsics.f(str, "<set-?>");
        this.description = str;
    }

    public final void setPlaylistId(int i) {
        this.playlistId = i;
    }

    public final void setImageLarge(String str) {
        Intrinsics.f(str, "<set-?>");
        this.imageLarge = str;
    }

    public final void setImageSmall(String str) {
        Intrinsics.f(str, "<set-?>");
        this.imageSmall = str;
    }

    public final void setName(String str) {
        Intrinsics.f(str, "<set-?>");
        this.name = str;
    }

    public final void setPrimaryColor(String str) {
        Intrinsics.f(str, "<set-?>");
        this.primaryColor = str;
    }

    public final void setSecondaryColor(String str) {
        Intrinsics.f(str, "<set-?>");
        this.secondaryColor = str;
    }

    public final void setStatus(String str) {
        Intrinsics.f(str, "<set-?>");
        this.status = str;
    }


    public final void setType(String str) {
        Intrinsics.f(str, "<set-?>");
        this.type = str;
    }

    /**
     * Returning 0 tells Android that the parcel holds no special objects, such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in PlaylistCreator.createFromParcel. Adding, removing
     * or reordering a write without the matching read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.f(parcel, "parcel");
        parcel.writeInt(this.playlistId);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeInt(this.videosCount);
        parcel.writeString(this.imageSmall);
        parcel.writeString(this.imageLarge);
        parcel.writeInt(this.completionPercent);
        parcel.writeString(this.primaryColor);
        parcel.writeString(this.secondaryColor);
        parcel.writeString(this.url);
        parcel.writeString(this.status);
        parcel.writeString(this.type);
        // The flags argument i is passed on unchanged, so the author is written under the same
        // conditions as this object.
        parcel.writeParcelable(this.author, i);
        parcel.writeInt(this.distance);
        parcel.writeInt(this.duration);
        parcel.writeInt(this.likesCount);
        parcel.writeInt(this.commentsCount);
        // The three booleans go out as bytes, 1 for true and 0 for false. The reader turns any
        // nonzero byte back into true.
        parcel.writeByte(hasLiked ? (byte) 1 : 0);
        parcel.writeByte(hasCommented ? (byte) 1 : 0);
        parcel.writeByte(isFavorite ? (byte) 1 : 0);
    }

    /**
     * defaults uses bit 0x1 for playlistId up to bit 0x100000 for isPublic, one bit for each of
     * the 21 value parameters in order. For example, defaults 0x6 sets bits 0x2 and 0x4, so the
     * name and description arguments are ignored and both become "".
     */
    public PlaylistObject(int playlistId, String name, String description, int videosCount, String imageSmall, String imageLarge, int completionPercent, String primaryColor, String secondaryColor, String url, String status, String type, UserObject author, int distance, int duration, int likesCount, int commentsCount, boolean hasLiked, boolean hasCommented, boolean isFavorite, boolean isPublic, int defaults) {
        // Each set bit of defaults replaces the argument at that position with its default value
        if ((defaults & 0x2) != 0) {
            name = "";
        }
        if ((defaults & 0x4) != 0) {
            description = "";
        }
        if ((defaults & 0x10) != 0) {
            imageSmall = "";
        }
        if ((defaults & 0x20) != 0) {
            imageLarge = "";
        }
        // Unlike the other string defaults, both colour strings default to "1" rather than to an
        // empty string.
        if ((defaults & 0x80) != 0) {
            primaryColor = "1";
        }
        if ((defaults & 0x100) != 0) {
            secondaryColor = "1";
        }
        if ((defaults & 0x200) != 0) {
            url = "";
        }
        if ((defaults & 0x400) != 0) {
            status = "";
        }
        if ((defaults & 0x800) != 0) {
            type = "";
        }
        // A defaulted author is a fresh UserObject built from its own constructor with the
        // arguments shown, not a shared instance.
        if ((defaults & 0x1000) != 0) {
            author = new UserObject(0, null, null, null, null, false, false, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, null, false, 134217727);
        }
        // The checks run only after the default substitutions above, so the nulls passed by the
        // no-arg constructor have already been replaced by "" or a new UserObject when they reach
        // Intrinsics.f.
        Intrinsics.f(name, "name");
        Intrinsics.f(description, "description");
        Intrinsics.f(imageSmall, "imageSmall");
        Intrinsics.f(imageLarge, "imageLarge");
        Intrinsics.f(primaryColor, "primaryColor");
        Intrinsics.f(secondaryColor, "secondaryColor");
        Intrinsics.f(url, "url");
        Intrinsics.f(status, "status");
        Intrinsics.f(type, "type");
        Intrinsics.f(author, "author");
        // Numeric and boolean defaults are applied inline as they are assigned, because a
        // primitive argument cannot hold a null placeholder. For example, defaults 0x1 stores
        // playlistId 0 whatever value was passed.
        this.playlistId = (defaults & 0x1) != 0 ? 0 : playlistId;
        this.name = name;
        this.description = description;
        this.videosCount = (defaults & 0x8) != 0 ? 0 : videosCount;
        this.imageSmall = imageSmall;
        this.imageLarge = imageLarge;
        this.completionPercent = (defaults & 0x40) != 0 ? 0 : completionPercent;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.url = url;
        this.status = status;
        this.type = type;
        this.author = author;
        this.distance = (defaults & 0x2000) != 0 ? 0 : distance;
        this.duration = (defaults & 0x4000) != 0 ? 0 : duration;
        this.likesCount = (defaults & 0x8000) != 0 ? 0 : likesCount;
        this.commentsCount = (defaults & 0x10000) != 0 ? 0 : commentsCount;
        this.hasLiked = (defaults & 0x20000) != 0 ? false : hasLiked;
        this.hasCommented = (defaults & 0x40000) != 0 ? false : hasCommented;
        this.isFavorite = (defaults & 0x80000) != 0 ? false : isFavorite;
        this.isPublic = (defaults & 0x100000) != 0 ? false : isPublic;
    }

    /**
     * 2097151 is 0x1FFFFF, which sets all 21 default bits. Every argument is therefore replaced:
     * strings become "" except the two colours, which become "1", numbers become 0, flags become
     * false, and author becomes a new default UserObject.
     */
    public PlaylistObject() {
        this(0, null, null, 0, null, null, 0, null, null, null, null, null, null, 0, 0, 0, 0, false, false, false, false, 2097151);
    }

    /**
     * A reference check comes first, then all 21 fields are compared, primitives with == and
     * object fields through Intrinsics.a. Any other type, including null, gives false.
     */
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PlaylistObject) {
                PlaylistObject playlistObject = (PlaylistObject) object;
                if (this.playlistId == playlistObject.playlistId && Intrinsics.a(this.name, playlistObject.name) && Intrinsics.a(this.description, playlistObject.description) && this.videosCount == playlistObject.videosCount && Intrinsics.a(this.imageSmall, playlistObject.imageSmall) && Intrinsics.a(this.imageLarge, playlistObject.imageLarge) && this.completionPercent == playlistObject.completionPercent && Intrinsics.a(this.primaryColor, playlistObject.primaryColor) && Intrinsics.a(this.secondaryColor, playlistObject.secondaryColor) && Intrinsics.a(this.url, playlistObject.url) && Intrinsics.a(this.status, playlistObject.status) && Intrinsics.a(this.type, playlistObject.type) && Intrinsics.a(this.author, playlistObject.author) && this.distance == playlistObject.distance && this.duration == playlistObject.duration && this.likesCount == playlistObject.likesCount && this.commentsCount == playlistObject.commentsCount && this.hasLiked == playlistObject.hasLiked && this.hasCommented == playlistObject.hasCommented && this.isFavorite == playlistObject.isFavorite && this.isPublic == playlistObject.isPublic) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The hash folds the fields in declaration order: each one is added and the running total is
     * multiplied by 31, with arithmetic wrapping on int overflow. A null string or author adds 0,
     * and each boolean adds 1 or 0. For example, playlistId ends up multiplied by 31 twenty times,
     * while isPublic is added last with no multiplier.
     */
    @Override
    public int hashCode() {
        int result = this.playlistId * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String description = this.description;
        result = (((result + (description != null ? description.hashCode() : 0)) * 31) + this.videosCount) * 31;
        String imageSmall = this.imageSmall;
        result = (result + (imageSmall != null ? imageSmall.hashCode() : 0)) * 31;
        String imageLarge = this.imageLarge;
        result = (((result + (imageLarge != null ? imageLarge.hashCode() : 0)) * 31) + this.completionPercent) * 31;
        String primaryColor = this.primaryColor;
        result = (result + (primaryColor != null ? primaryColor.hashCode() : 0)) * 31;
        String secondaryColor = this.secondaryColor;
        result = (result + (secondaryColor != null ? secondaryColor.hashCode() : 0)) * 31;
        String url = this.url;
        result = (result + (url != null ? url.hashCode() : 0)) * 31;
        String status = this.status;
        result = (result + (status != null ? status.hashCode() : 0)) * 31;
        String type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        UserObject userObject = this.author;
        // Several fields are folded in a single expression here. The pattern is unchanged: add the
        // field, then multiply by 31, from author through hasLiked.
        result = (((((((((((result + (userObject != null ? userObject.hashCode() : 0)) * 31) + this.distance) * 31) + this.duration) * 31) + this.likesCount) * 31) + this.commentsCount) * 31) + (this.hasLiked ? 1 : 0)) * 31;
        result = (result + (this.hasCommented ? 1 : 0)) * 31;
        result = (result + (this.isFavorite ? 1 : 0)) * 31;
        return result + (this.isPublic ? 1 : 0);
    }

    /**
     * The text lists the fields in declaration order and wraps string values in single quotes. It
     * stops after isFavorite.
     */
    @Override
    public String toString() {
        StringBuilder builder = MessageBuilder.newBuilder("PlaylistObject(id=");
        builder.append(this.playlistId);
        builder.append(", name='");
        builder.append(this.name);
        builder.append("', description='");
        builder.append(this.description);
        builder.append("', videosCount=");
        builder.append(this.videosCount);
        builder.append(", imageSmall='");
        builder.append(this.imageSmall);
        builder.append("', imageLarge='");
        builder.append(this.imageLarge);
        builder.append("', completionPercent=");
        builder.append(this.completionPercent);
        builder.append(", primaryColor='");
        builder.append(this.primaryColor);
        builder.append("', secondaryColor='");
        builder.append(this.secondaryColor);
        builder.append("', url='");
        builder.append(this.url);
        builder.append("', status='");
        builder.append(this.status);
        builder.append("', type='");
        builder.append(this.type);
        builder.append("', author=");
        builder.append(this.author);
        builder.append(", distance=");
        builder.append(this.distance);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", likesCount=");
        builder.append(this.likesCount);
        builder.append(", commentsCount=");
        builder.append(this.commentsCount);
        builder.append(", hasLiked=");
        builder.append(this.hasLiked);
        builder.append(", hasCommented=");
        builder.append(this.hasCommented);
        builder.append(", isFavorite=");
        // MessageBuilder.appendAndToString receives the builder, isFavorite and the closing ')'
        // character, and its result is returned as the whole text.
        return MessageBuilder.appendAndToString(builder, this.isFavorite, ')');
    }


    /**
     * The nested creator rebuilds a PlaylistObject from a parcel. newArray supplies the typed
     * arrays that Android asks for when it reads arrays of this class.
     */
    public static final class PlaylistCreator implements Parcelable.Creator {
        /**
         * The marker parameter is ignored, and the only instance is the CREATOR field, which
         * passes null for it.
         */
        public PlaylistCreator(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Reads follow the exact order of writeToParcel. Each string and the author must be
         * non-null, and the nested branches reach the constructor only when all of them are
         * present.
         */
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.f(parcel, "parcel");
            Intrinsics.f(parcel, "parcel");
            int playlistId = parcel.readInt();
            String name = parcel.readString();
            if (name != null) {
                Intrinsics.b(name, "parcel.readString()!!");
                String description = parcel.readString();
                if (description != null) {
                    Intrinsics.b(description, "parcel.readString()!!");
                    int videosCount = parcel.readInt();
                    String imageSmall = parcel.readString();
                    if (imageSmall != null) {
                        Intrinsics.b(imageSmall, "parcel.readString()!!");
                        String imageLarge = parcel.readString();
                        if (imageLarge != null) {
                            Intrinsics.b(imageLarge, "parcel.readString()!!");
                            int completionPercent = parcel.readInt();
                            String primaryColor = parcel.readString();
                            if (primaryColor != null) {
                                Intrinsics.b(primaryColor, "parcel.readString()!!");
                                String secondaryColor = parcel.readString();
                                if (secondaryColor != null) {
                                    Intrinsics.b(secondaryColor, "parcel.readString()!!");
                                    String url = parcel.readString();
                                    if (url != null) {
                                        Intrinsics.b(url, "parcel.readString()!!");
                                        String status = parcel.readString();
                                        if (status != null) {
                                            Intrinsics.b(status, "parcel.readString()!!");
                                            String type = parcel.readString();
                                            if (type != null) {
                                                Intrinsics.b(type, "parcel.readString()!!");
                                                // The author is loaded with UserObject's class
                                                // loader, so its class can be resolved when the
                                                // parcel is read in another context.
                                                Parcelable authorParcelable = parcel.readParcelable(UserObject.class.getClassLoader());
                                                if (authorParcelable != null) {
                                                    UserObject userObject = (UserObject) authorParcelable;
                                                    int distance = parcel.readInt();
                                                    int duration = parcel.readInt();
                                                    int likesCount = parcel.readInt();
                                                    int commentsCount = parcel.readInt();
                                                    // The first byte is read here for hasLiked. The next
                                                    // two readByte calls sit inside the argument list,
                                                    // and Java evaluates arguments left to right, so
                                                    // they give hasCommented and then isFavorite in the
                                                    // order they were written.
                                                    byte hasLikedByte = parcel.readByte();
                                                    byte zero = (byte) 0;
                                                    // isPublic is passed as false with only bit 0x100000
                                                    // set, because the parcel carries no value for it.
                                                    // Every other argument comes from the parcel as
                                                    // read.
                                                    return new PlaylistObject(playlistId, name, description, videosCount, imageSmall, imageLarge, completionPercent, primaryColor, secondaryColor, url, status, type, userObject, distance, duration, likesCount, commentsCount, hasLikedByte != zero, parcel.readByte() != zero, parcel.readByte() != zero, false, 0x100000);
                                                }
                                                // A null author ends here. Intrinsics.k is called,
                                                // and if it returns, throw null raises a
                                                // NullPointerException, so no object is returned.
                                                // Each matching pair below does the same for a
                                                // missing string.
                                                Intrinsics.k();
                                                throw null;
                                            }
                                            Intrinsics.k();
                                            throw null;
                                        }
                                        Intrinsics.k();
                                        throw null;
                                    }
                                    Intrinsics.k();
                                    throw null;
                                }
                                Intrinsics.k();
                                throw null;
                            }
                            Intrinsics.k();
                            throw null;
                        }
                        Intrinsics.k();
                        throw null;
                    }
                    Intrinsics.k();
                    throw null;
                }
                Intrinsics.k();
                throw null;
            }
            Intrinsics.k();
            throw null;
        }

        /**
         * The returned array has length i with every slot null, ready for Android to fill.
         */
        @Override
        public Object[] newArray(int i) {
            return new PlaylistObject[i];
        }
    }
}
