/*
 * Holds the account data returned at login as a value object whose fields carry Gson key names for
 * JSON mapping, and which can be turned back into a JSONObject, compared, hashed and passed
 * between Android components as a Parcelable. writeToParcel lays the thirteen fields out in a
 * fixed order, and LoginResponseCreator reads them back in that same order, so the two must change
 * together. equals and hashCode cover the same thirteen fields, so equal objects always get equal
 * hashes. toJson raises a JSON failure through sneakyThrow instead of declaring it.
 */
package com.jalrilia.api.helper.model.me;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;


public final class LoginResponse implements Parcelable {
    /**
     * Android looks this static field up by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<LoginResponse> CREATOR = new LoginResponseCreator();
    /**
     * Each SerializedName value is the JSON key Gson maps to the field, and toJson writes the same
     * key strings, so renaming a key means changing both places.
     */
    @SerializedName("hashId")
    private String hashId;
    @SerializedName("id")
    private Integer id;
    @SerializedName("userAccessToken")
    private String userAccessToken;
    @SerializedName("userName")
    private String userName;
    @SerializedName("userEmail")
    private String userEmail;
    @SerializedName("roles")
    private ArrayList<String> roles;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("userAvatars")
    private String userAvatars;
    @SerializedName("onboardingCompleted")
    private Boolean onboardingCompleted;
    @SerializedName("defaultDateFormat")
    private String defaultDateFormat;
    @SerializedName("unit")
    private String unit;
    @SerializedName("langId")
    private Integer langId;
    @SerializedName("isNew")
    private Boolean isNew;

    /**
     * Every argument may be null, because each field uses a boxed or reference type; the roles
     * list is stored as given, so later changes made through the caller's reference show up here.
     */
    public LoginResponse(String hashId, Integer id, String userAccessToken, String userName, String userEmail, ArrayList<String> roles, String countryCode, String userAvatars, Boolean onboardingCompleted, String defaultDateFormat, String unit, Integer langId, Boolean isNew) {
        this.hashId = hashId;
        this.id = id;
        this.userAccessToken = userAccessToken;
        this.userName = userName;
        this.userEmail = userEmail;
        this.roles = roles;
        this.countryCode = countryCode;
        this.userAvatars = userAvatars;
        this.onboardingCompleted = onboardingCompleted;
        this.defaultDateFormat = defaultDateFormat;
        this.unit = unit;
        this.langId = langId;
        this.isNew = isNew;
    }

    /**
     * Builds a fresh JSONObject on each call; with Android's org.json, putting a null value
     * removes the key, so null fields are left out of the result rather than written as JSON null.
     */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();

            json.put("hashId", hashId);
            json.put("id", id);
            json.put("userAccessToken", userAccessToken);
            json.put("userName", userName);
            json.put("userEmail", userEmail);
            json.put("roles", roles);
            json.put("countryCode", countryCode);
            json.put("userAvatars", userAvatars);
            json.put("onboardingCompleted", onboardingCompleted);
            json.put("defaultDateFormat", defaultDateFormat);
            json.put("unit", unit);
            json.put("langId", langId);
            json.put("isNew", isNew);

            return json;
        } catch (JSONException exception) {
            // JSONException is checked, and sneakyThrow lets it escape unchanged without toJson
            // having to declare it; the throw keyword here only tells the compiler that the block
            // never completes normally.
            throw sneakyThrow(exception);
        }
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, and string concatenation prints a null field as
        // the text null.
        return "LoginResponse(" +
                "hashId=" + hashId +
                ", id=" + id +
                ", userAccessToken=" + userAccessToken +
                ", userName=" + userName +
                ", userEmail=" + userEmail +
                ", roles=" + roles +
                ", countryCode=" + countryCode +
                ", userAvatars=" + userAvatars +
                ", onboardingCompleted=" + onboardingCompleted +
                ", defaultDateFormat=" + defaultDateFormat +
                ", unit=" + unit +
                ", langId=" + langId +
                ", isNew=" + isNew +
                ')';
    }

    public Integer getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof LoginResponse)) {
            return false;
        }
        LoginResponse loginResponse = (LoginResponse)other;
        if (!Intrinsics.areEqual(hashId, loginResponse.hashId)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, loginResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(userAccessToken, loginResponse.userAccessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(userName, loginResponse.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(userEmail, loginResponse.userEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(roles, loginResponse.roles)) {
            return false;
        }
        if (!Intrinsics.areEqual(countryCode, loginResponse.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(userAvatars, loginResponse.userAvatars)) {
            return false;
        }
        if (!Intrinsics.areEqual(onboardingCompleted, loginResponse.onboardingCompleted)) {
            return false;
        }
        if (!Intrinsics.areEqual(defaultDateFormat, loginResponse.defaultDateFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(unit, loginResponse.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(langId, loginResponse.langId)) {
            return false;
        }
        if (!Intrinsics.areEqual(isNew, loginResponse.isNew)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String hashIdValue = hashId;
        int lastHash = 0;
        int hash1 = (hashIdValue == null ? 0 : hashIdValue.hashCode()) * 31;
        Integer idValue = id;
        int hash2 = 31 * (hash1 + (idValue == null ? 0 : idValue.hashCode()));
        String tokenValue = userAccessToken;
        int hash3 = 31 * (hash2 + (tokenValue == null ? 0 : tokenValue.hashCode()));
        String userNameValue = userName;
        int hash4 = 31 * (hash3 + (userNameValue == null ? 0 : userNameValue.hashCode()));
        String userEmailValue = userEmail;
        int hash5 = 31 * (hash4 + (userEmailValue == null ? 0 : userEmailValue.hashCode()));
        ArrayList<String> rolesValue = roles;
        int hash6 = 31 * (hash5 + (rolesValue == null ? 0 : rolesValue.hashCode()));
        String countryCodeValue = countryCode;
        int hash7 = 31 * (hash6 + (countryCodeValue == null ? 0 : countryCodeValue.hashCode()));
        String avatarsValue = userAvatars;
        int hash8 = 31 * (hash7 + (avatarsValue == null ? 0 : avatarsValue.hashCode()));
        Boolean onboardingValue = onboardingCompleted;
        int hash9 = 31 * (hash8 + (onboardingValue == null ? 0 : onboardingValue.hashCode()));
        String dateFormatValue = defaultDateFormat;
        int hash10 = 31 * (hash9 + (dateFormatValue == null ? 0 : dateFormatValue.hashCode()));
        String unitValue = unit;
        int hash11 = 31 * (hash10 + (unitValue == null ? 0 : unitValue.hashCode()));
        Integer langIdValue = langId;
        int hash12 = 31 * (hash11 + (langIdValue == null ? 0 : langIdValue.hashCode()));
        Boolean isNewValue = isNew;
        // The last field is added without a further multiply, so with every other field null and
        // isNew false the result is 1237, the hash of Boolean.FALSE.
        if (isNewValue != null) {
            lastHash = isNewValue.hashCode();
        }
        return hash12 + lastHash;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(hashId);
        Integer idValue = id;
        // An id of 7 is written as the ints 1 then 7, and a null id as the single int 0.
        if (idValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt((int)idValue);
        }
        out.writeString(userAccessToken);
        out.writeString(userName);
        out.writeString(userEmail);
        out.writeStringList(roles);
        out.writeString(countryCode);
        out.writeString(userAvatars);
        Boolean onboardingValue = onboardingCompleted;
        if (onboardingValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // A Boolean is stored as the int 1 for true or 0 for false after its presence flag,
            // and the creator turns any nonzero value back into true.
            out.writeInt(onboardingValue.booleanValue() ? 1 : 0);
        }
        out.writeString(defaultDateFormat);
        out.writeString(unit);
        Integer langIdValue = langId;
        if (langIdValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt((int)langIdValue);
        }
        Boolean isNewValue = isNew;
        if (isNewValue == null) {
            out.writeInt(0);
            // Returning here leaves a null isNew as just its 0 flag, matching the creator, which
            // reads no value int after a 0.
            return;
        }
        out.writeInt(1);
        out.writeInt(isNewValue.booleanValue() ? 1 : 0);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and checks nothing, so any Throwable passes straight
        // through; the RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }

    /**
     * Rebuilds LoginResponse objects for Android's Parcelable machinery, mirroring writeToParcel
     * step for step.
     */
    public static final class LoginResponseCreator implements Parcelable.Creator<LoginResponse> {
        @Override
        public LoginResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the reads below happen in the
            // same order as the writes; each conditional reads its presence flag first and reads
            // the value int only when the flag is nonzero.
            return new LoginResponse(parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
        }

        @Override
        public LoginResponse[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcelable machinery then
            // fills.
            return new LoginResponse[size];
        }
    }
}
