/*
 * Holds the author of a track as Gson fills it from the JSON keys id, username, avatar_url and
 * country, and carries it between Android components as a Parcel. writeToParcel emits the fields
 * in a fixed order and AuthorTrackCreator reads them back in that same order, so the two must
 * change together. The nullable country is preceded by a 0/1 presence int. Equality and hashing
 * cover all four fields.
 */
package com.jalrilia.api.helper.model.activityDetails;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.jalrilia.api.helper.Country;


public final class AuthorTrack implements Parcelable {
    /**
     * Android finds this static field by its name CREATOR when rebuilding instances from a Parcel,
     * so it must stay public, static and keep that name.
     */
    public static final Creator<AuthorTrack> CREATOR = new AuthorTrackCreator();

    @SerializedName("id")
    private final int id;

    @SerializedName("username")
    private final String userName;

    @SerializedName("avatar_url")
    private final String avatarUrl;

    @SerializedName("country")
    private final Country country;

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final String getUserName() {
        return userName;
    }

    public AuthorTrack(int id,
                       String userName,
                       String avatarUrl,
                       Country country){
        // userName and avatarUrl must not be null, which lets hashCode call their hashCode without
        // checks; country may be null.
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        this.id = id;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.country = country;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(id);
        out.writeString(userName);
        out.writeString(avatarUrl);
        // Writes 0 for a missing country, or 1 followed by the country's own parcel data, which
        // matches the readInt() == 0 test in createFromParcel.
        if (country == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            country.writeToParcel(out, flags);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthorTrack)) return false;
        AuthorTrack that = (AuthorTrack) other;

        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.userName, that.userName)) return false;
        if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) return false;
        if (!Intrinsics.areEqual(this.country, that.country)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + userName.hashCode();
        result = 31 * result + avatarUrl.hashCode();
        result = 31 * result + (country == null ? 0 : country.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AuthorTrack(id=" + id + ", userName=" + userName + ", avatarUrl=" + avatarUrl + ", country=" + country + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class AuthorTrackCreator implements Parcelable.Creator<AuthorTrack> {

        @Override
        public AuthorTrack createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads run in the order writeToParcel
            // wrote them: id, userName, avatarUrl, the presence flag, then the country data.
            return new AuthorTrack(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Country.CREATOR.createFromParcel(parcel));
        }

        @Override
        public AuthorTrack[] newArray(int size) {
            return new AuthorTrack[size];
        }
    }


}
