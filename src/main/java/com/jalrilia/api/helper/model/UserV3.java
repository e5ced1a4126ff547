/*
 * Holds one user record as an immutable value and converts it to an org.json object, a readable
 * string, or an Android Parcel. The constructor rejects null for hashId, userAccessToken, roles
 * and countryCode, and every other member leans on that: hashCode and toJson dereference them
 * without checks. writeToParcel and ParcelCreator.createFromParcel share a fixed field order and
 * null-flag layout, so a change to one must be mirrored in the other. equals and hashCode read the
 * same twelve fields, keeping equal objects on equal hashes.
 */
package com.jalrilia.api.helper.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.HashCombiner;

public final class UserV3 implements Parcelable {

    @SerializedName("hashId")
    private final String hashId;
    @SerializedName("id")
    private final int id;
    @SerializedName("userAccessToken")
    private final String userAccessToken;
    @SerializedName("userName")
    private final String userName;
    @SerializedName("userEmail")
    private final String userEmail;
    /**
     * Held by reference as passed in, so a caller that later changes its list also changes this
     * object's roles, its hash and its JSON.
     */
    @SerializedName("roles")
    private final ArrayList<String> roles;
    @SerializedName("countryCode")
    private final String countryCode;
    @SerializedName("userAvatars")
    private final String userAvatars;
    @SerializedName("onboardingCompleted")
    private final Boolean onboardingCompleted;
    @SerializedName("defaultDateFormat")
    private final String defaultDateFormat;
    @SerializedName("unit")
    private final String unit;
    @SerializedName("langId")
    private final Float langId;

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UserV3> CREATOR = new ParcelCreator();

    public UserV3(String hashId,
                  int id,
                  String userAccessToken,
                  String userName,
                  String userEmail,
                  ArrayList<String> roles,
                  String countryCode,
                  String userAvatars,
                  Boolean onboardingCompleted,
                  String defaultDateFormat,
                  String unit,
                  Float langId) {
        // Rejecting these four here keeps hashCode and toJson free of null checks on them; the
        // remaining eight may be null.
        Intrinsics.checkNotNullParameter(hashId, "hashId");
        Intrinsics.checkNotNullParameter(userAccessToken, "userAccessToken");
        Intrinsics.checkNotNullParameter(roles, "roles");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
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
    }

    /**
     * Builds a fresh object on each call. org.json removes a key when put is given null, so null
     * nullable fields are left out of the output rather than written as JSON null.
     */
    public final JSONObject toJson() {
        try {
            // Roles are copied one by one into a JSONArray so they appear as a JSON array rather
            // than as the list's toString text.
            JSONArray roles = new JSONArray();
            Intrinsics.checkNotNull(this.roles);
            int rolesSize = this.roles.size();
            for (int i = 0; i < rolesSize; i++) {
                roles.put(this.roles.get(i));
            }

            JSONObject jsonUser = new JSONObject();
            jsonUser.put("hashId", hashId);
            jsonUser.put("id", id);
            jsonUser.put("userAccessToken", userAccessToken);
            jsonUser.put("userName", userName);
            jsonUser.put("userEmail", userEmail);
            jsonUser.put("roles", roles);
            jsonUser.put("countryCode", countryCode);
            jsonUser.put("userAvatars", userAvatars);
            jsonUser.put("onboardingCompleted", onboardingCompleted);
            jsonUser.put("defaultDateFormat", defaultDateFormat);
            jsonUser.put("unit", unit);
            jsonUser.put("langId", langId);

            return jsonUser;
        } catch (Throwable t) {
            // JSONObject.put declares the checked JSONException; routing it through rethrow lets
            // it escape unchanged without a throws clause on toJson.
            throw rethrow(t);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain in the same field order as equals. Null nullable fields add
        // 0, and int overflow simply wraps. For example, a hashId hashing to 2 with id 5 gives
        // (2*31 + 5)*31 = 2077 before userAccessToken is folded in.
        int hashId = this.hashId.hashCode() * 31;
        int id = (hashId + this.id) * 31;
        int userAccessToken = HashCombiner.combine(this.userAccessToken, id, 31);
        int userName = (userAccessToken + (this.userName == null ? 0 : this.userName.hashCode())) * 31;
        int userEmail = (userName + (this.userEmail == null ? 0 : this.userEmail.hashCode())) * 31;
        int roles = (userEmail + this.roles.hashCode()) * 31;
        int countryCode = HashCombiner.combine(this.countryCode, roles, 31);
        int userAvatars = (countryCode + (this.userAvatars == null ? 0 : this.userAvatars.hashCode())) * 31;
        int onboardingCompleted = (userAvatars + (this.onboardingCompleted == null ? 0 : this.onboardingCompleted.hashCode())) * 31;
        int defaultDateFormat = (onboardingCompleted + (this.defaultDateFormat == null ? 0 : this.defaultDateFormat.hashCode())) * 31;
        int unit = (defaultDateFormat + (this.unit == null ? 0 : this.unit.hashCode())) * 31;
        return unit + (this.langId == null ? 0 : this.langId.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserV3)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual counts two nulls as equal, so two users that both lack a userName
        // still match.
        UserV3 user = (UserV3) other;

        if (!Intrinsics.areEqual(hashId, user.hashId)) {
            return false;
        }
        if (id != user.id) {
            return false;
        }
        if (!Intrinsics.areEqual(userAccessToken, user.userAccessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(userName, user.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(userEmail, user.userEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(roles, user.roles)) {
            return false;
        }
        if (!Intrinsics.areEqual(countryCode, user.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(userAvatars, user.userAvatars)) {
            return false;
        }
        if (!Intrinsics.areEqual(onboardingCompleted, user.onboardingCompleted)) {
            return false;
        }
        if (!Intrinsics.areEqual(defaultDateFormat, user.defaultDateFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(unit, user.unit)) {
            return false;
        }
        // langId is compared through Float.equals, which is true for two NaN values and false for
        // 0.0f against -0.0f.
        if (!Intrinsics.areEqual(langId, user.langId)) {
            return false;
        }

        return true;
    }

    public final int getId() {
        return id;
    }

    @Override
    public String toString() {
        // All fields are printed, including userAccessToken; null fields appear as the text null.
        StringBuilder builder = new StringBuilder();
        builder.append("UserV3(hashId=").append(hashId).append(", id=").append(id).append(", userAccessToken=");
        builder.append(userAccessToken).append(", userName=").append(userName).append(", userEmail=");
        builder.append(userEmail).append(", roles=").append(roles).append(", countryCode=");
        builder.append(countryCode).append(", userAvatars=").append(userAvatars).append(", onboardingCompleted=");
        return builder.append(onboardingCompleted).append(", defaultDateFormat=").append(defaultDateFormat)
                .append(", unit=").append(unit).append(", langId=").append(langId).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // The write order here is the read order in createFromParcel; adding, removing or
        // reordering a field on only one side shifts every later read.
        out.writeString(hashId);
        out.writeInt(id);
        out.writeString(userAccessToken);
        out.writeString(userName);
        out.writeString(userEmail);
        out.writeStringList(roles);
        out.writeString(countryCode);
        out.writeString(userAvatars);
        // A nullable Boolean takes a presence flag, then its value: null writes just 0, true
        // writes 1 then 1, false writes 1 then 0.
        if (onboardingCompleted == null)
            out.writeInt(0);
        else {
            out.writeInt(1);
            out.writeInt(onboardingCompleted ? 1 : 0);
        }
        out.writeString(defaultDateFormat);
        out.writeString(unit);
        // langId follows the same flag scheme, with the value written as a float after a flag of
        // 1.
        if (langId == null)
            out.writeInt(0);
        else {
            out.writeInt(1);
            out.writeFloat(langId);
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Raw Creator type, so createFromParcel returns Object and newArray returns Object[];
     * CREATOR's declared generic type is what callers see.
     */
    public static final class ParcelCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Java evaluates arguments left to right, so these reads run in the exact order
            // writeToParcel wrote them. Each ternary reads its flag first and reads the value only
            // when the flag is nonzero. A null read for hashId, userAccessToken or countryCode is
            // rejected by the constructor.
            return new UserV3(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0 ? Float.valueOf(parcel.readFloat()) : null
            );

        }

        @Override
        public Object[] newArray(int size) {
            // Returns a typed UserV3 array of the requested length, filled with nulls.
            return new UserV3[size];
        }
    }
}
