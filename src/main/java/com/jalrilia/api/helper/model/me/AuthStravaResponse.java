/*
 * Holds one account or session reply from the server: identifiers, an access token, and profile
 * and preference fields. It moves this data between forms. The @SerializedName keys name the JSON
 * keys for Gson, and toJson writes those same keys into an org.json object. writeToParcel and the
 * nested Creator copy the object across Android Parcel boundaries. equals and hashCode both cover
 * all thirteen fields, and the parcel writer and the Creator reader share one field order and flag
 * layout, so they must be changed together.
 */
package com.jalrilia.api.helper.model.me;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONObject;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public final class AuthStravaResponse implements Parcelable {
    /**
     * Raw Creator instance that the Android framework finds by the name CREATOR to rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName("hashId")
    public String hashId;
    /**
     * The JSON key "id" maps to userId, and toJson and toString also use "id" rather than the
     * field name.
     */
    @SerializedName("id")
    public Integer userId;
    @SerializedName("userAccessToken")
    public String userAccessToken;
    @SerializedName("userName")
    public String userName;
    @SerializedName("userEmail")
    public String userEmail;
    @SerializedName("roles")
    public ArrayList<String> roles;
    @SerializedName("countryCode")
    public String countryCode;
    @SerializedName("userAvatars")
    public String userAvatars;
    @SerializedName("onboardingCompleted")
    public Boolean onboardingCompleted;
    @SerializedName("defaultDateFormat")
    public String defaultDateFormat;
    @SerializedName("unit")
    public String unit;
    @SerializedName("langId")
    public Integer langId;
    /**
     * The JSON key "isNew" maps to newAccount, and toJson writes it back under "isNew".
     */
    @SerializedName("isNew")
    public Boolean newAccount;

    /**
     * Stores each argument as given, nulls included. The roles list is kept by reference, so later
     * changes the caller makes to it show up here and in equals and hashCode.
     */
    public AuthStravaResponse(String hashId, Integer userId, String userAccessToken, String userName, String userEmail, ArrayList<String> roles, String countryCode, String userAvatars, Boolean onboardingCompleted, String defaultDateFormat, String unit, Integer langId, Boolean newAccount) {
        this.hashId = hashId;
        this.userId = userId;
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
        this.newAccount = newAccount;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true, and any object that is not an
        // AuthStravaResponse, null included, gives false.
        if (this != other) {
            if (other instanceof AuthStravaResponse) {
                AuthStravaResponse response = (AuthStravaResponse) other;
                // Objects.equals treats two nulls as equal. roles uses ArrayList.equals, so the
                // same roles in a different order are unequal.
                if (Objects.equals(this.hashId, response.hashId) && Objects.equals(this.userId, response.userId) && Objects.equals(this.userAccessToken, response.userAccessToken) && Objects.equals(this.userName, response.userName) && Objects.equals(this.userEmail, response.userEmail) && Objects.equals(this.roles, response.roles) && Objects.equals(this.countryCode, response.countryCode) && Objects.equals(this.userAvatars, response.userAvatars) && Objects.equals(this.onboardingCompleted, response.onboardingCompleted) && Objects.equals(this.defaultDateFormat, response.defaultDateFormat) && Objects.equals(this.unit, response.unit) && Objects.equals(this.langId, response.langId) && Objects.equals(this.newAccount, response.newAccount)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each field adds its own hashCode, or 0 when null, and the values are folded with the
        // multiplier 31 in field order, matching the fields that equals compares. Example: with
        // every field null except newAccount = true, all earlier terms are 0, so the result is
        // Boolean.TRUE.hashCode(), which is 1231.
        int newAccountHash = 0;
        String text = this.hashId;
        int hashIdHash;
        if (text != null) {
            hashIdHash = text.hashCode();
        } else {
            hashIdHash = 0;
        }

        Integer number = this.userId;
        int userIdHash;
        if (number != null) {
            userIdHash = number.hashCode();
        } else {
            userIdHash = 0;
        }

        text = this.userAccessToken;
        int accessTokenHash;
        if (text != null) {
            accessTokenHash = text.hashCode();
        } else {
            accessTokenHash = 0;
        }

        text = this.userName;
        int userNameHash;
        if (text != null) {
            userNameHash = text.hashCode();
        } else {
            userNameHash = 0;
        }

        text = this.userEmail;
        int userEmailHash;
        if (text != null) {
            userEmailHash = text.hashCode();
        } else {
            userEmailHash = 0;
        }

        ArrayList<String> roleList = this.roles;
        int rolesHash;
        if (roleList != null) {
            rolesHash = roleList.hashCode();
        } else {
            rolesHash = 0;
        }

        text = this.countryCode;
        int countryCodeHash;
        if (text != null) {
            countryCodeHash = text.hashCode();
        } else {
            countryCodeHash = 0;
        }

        text = this.userAvatars;
        int avatarsHash;
        if (text != null) {
            avatarsHash = text.hashCode();
        } else {
            avatarsHash = 0;
        }

        Boolean flag = this.onboardingCompleted;
        int onboardingHash;
        if (flag != null) {
            onboardingHash = flag.hashCode();
        } else {
            onboardingHash = 0;
        }

        text = this.defaultDateFormat;
        int dateFormatHash;
        if (text != null) {
            dateFormatHash = text.hashCode();
        } else {
            dateFormatHash = 0;
        }

        text = this.unit;
        int unitHash;
        if (text != null) {
            unitHash = text.hashCode();
        } else {
            unitHash = 0;
        }

        number = this.langId;
        int langIdHash;
        if (number != null) {
            langIdHash = number.hashCode();
        } else {
            langIdHash = 0;
        }

        flag = this.newAccount;
        if (flag != null) {
            newAccountHash = flag.hashCode();
        }

        // The arithmetic may overflow and wrap, which is harmless for a hash. The fields are
        // public and mutable, so changing one after the object is placed in a hash-based
        // collection leaves it filed under its old hash.
        return (((((((((((hashIdHash * 31 + userIdHash) * 31 + accessTokenHash) * 31 + userNameHash) * 31 + userEmailHash) * 31 + rolesHash) * 31 + countryCodeHash) * 31 + avatarsHash) * 31 + onboardingHash) * 31 + dateFormatHash) * 31 + unitHash) * 31 + langIdHash) * 31 + newAccountHash;
    }

    @Override
    public final String toString() {
        // Labels follow the JSON keys ("id", "isNew") rather than the field names, and null fields
        // print as "null".
        StringBuilder builder = new StringBuilder("AuthStravaResponse(hashId=");
        builder.append(this.hashId);
        builder.append(", id=");
        builder.append(this.userId);
        builder.append(", userAccessToken=");
        builder.append(this.userAccessToken);
        builder.append(", userName=");
        builder.append(this.userName);
        builder.append(", userEmail=");
        builder.append(this.userEmail);
        builder.append(", roles=");
        builder.append(this.roles);
        builder.append(", countryCode=");
        builder.append(this.countryCode);
        builder.append(", userAvatars=");
        builder.append(this.userAvatars);
        builder.append(", onboardingCompleted=");
        builder.append(this.onboardingCompleted);
        builder.append(", defaultDateFormat=");
        builder.append(this.defaultDateFormat);
        builder.append(", unit=");
        builder.append(this.unit);
        builder.append(", langId=");
        builder.append(this.langId);
        builder.append(", isNew=");
        builder.append(this.newAccount);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel form writes no file descriptors.
        return 0;
    }

    public final JSONObject toJson() {
        try {
            // Builds a fresh object on each call, with the same keys as the @SerializedName
            // annotations, so the output matches the mapping the fields are read with.
            JSONObject json = new JSONObject();
            json.put("hashId", this.hashId);
            json.put("id", this.userId);
            json.put("userAccessToken", this.userAccessToken);
            json.put("userName", this.userName);
            json.put("userEmail", this.userEmail);
            json.put("roles", this.roles);
            // the country code is sent as stored
            json.put("countryCode", this.countryCode);
            json.put("userAvatars", this.userAvatars);
            json.put("onboardingCompleted", this.onboardingCompleted);
            json.put("defaultDateFormat", this.defaultDateFormat);
            json.put("unit", this.unit);
            json.put("langId", this.langId);
            json.put("isNew", this.newAccount);
            return json;
        } catch (Throwable thrown) {
            // Any throwable from building the object, such as a checked JSONException from put,
            // escapes unchanged and undeclared. The throw keyword only tells the compiler this
            // branch ends.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fails fast with an exception naming "parcel" if it is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeString carries null by itself, so string fields need no presence flag.
        parcel.writeString(this.hashId);
        Integer number = this.userId;
        int value;
        // nullable values are preceded by a presence flag
        if (number != null) {
            // Example: userId 42 writes 1 then 42, while a null userId writes only 0, so the
            // reader must take the flag first to know whether a value follows.
            parcel.writeInt(1);
            parcel.writeInt(number);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.userAccessToken);
        parcel.writeString(this.userName);
        parcel.writeString(this.userEmail);
        // Layout for roles is flag 1, then the size, then each string, so ["a","b"] becomes 1, 2,
        // "a", "b". Null writes just 0 and an empty list writes 1, 0, which keeps empty and null
        // distinct.
        Collection<String> roleList = this.roles;
        if (roleList != null) {
            parcel.writeInt(1);
            parcel.writeInt(roleList.size());
            Iterator<String> iterator = roleList.iterator();

            while (iterator.hasNext()) {
                String item = iterator.next();
                parcel.writeString(item);
            }
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.countryCode);
        parcel.writeString(this.userAvatars);
        Boolean flag = this.onboardingCompleted;
        if (flag != null) {
            parcel.writeInt(1);
            // Booleans take two ints, the flag and then 1 for true or 0 for false, so true becomes
            // 1, 1 and false becomes 1, 0.
            value = flag.booleanValue() ? 1 : 0;
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.defaultDateFormat);
        parcel.writeString(this.unit);
        number = this.langId;
        if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
        } else {
            parcel.writeInt(0);
        }

        // newAccount is written last, and the Creator reads it last too.
        flag = this.newAccount;
        if (flag != null) {
            parcel.writeInt(1);
            value = flag.booleanValue() ? 1 : 0;
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. T
        // is inferred as RuntimeException at the call site, which is why callers need no throws
        // clause.
        throw (T) thrown;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later read and yields wrong values.
     */
    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "in");
            String hashId = in.readString();
            Integer userId;
            // A nonzero flag means an int value follows, and zero means the field was null and
            // nothing else was written for it.
            if (in.readInt() != 0) {
                userId = in.readInt();
            } else {
                userId = null;
            }

            String userAccessToken = in.readString();
            String userName = in.readString();
            String userEmail = in.readString();
            ArrayList<String> roles;
            if (in.readInt() != 0) {
                // On the writing side the count came from size(). The list is pre-sized to it, and
                // the loop reads exactly that many strings, counting down to zero.
                int count = in.readInt();
                roles = new ArrayList<>(count);

                while (count != 0) {
                    String role = in.readString();
                    roles.add(role);
                    --count;
                }
            } else {
                roles = null;
            }

            String countryCode = in.readString();
            String userAvatars = in.readString();
            Boolean onboardingCompleted;
            if (in.readInt() != 0) {
                // The second int maps back through != 0, so any nonzero value reads as true.
                onboardingCompleted = in.readInt() != 0;
            } else {
                onboardingCompleted = null;
            }

            String defaultDateFormat = in.readString();
            String unit = in.readString();
            Integer langId;
            if (in.readInt() != 0) {
                langId = in.readInt();
            } else {
                langId = null;
            }

            Boolean newAccount;
            if (in.readInt() != 0) {
                newAccount = in.readInt() != 0;
            } else {
                newAccount = null;
            }

            // Arguments must follow the constructor's parameter order. Several neighbours share a
            // type, so swapping two of them would still compile.
            return new AuthStravaResponse(hashId, userId, userAccessToken, userName, userEmail, roles, countryCode, userAvatars, onboardingCompleted, defaultDateFormat, unit, langId, newAccount);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns a typed array so the framework can hand out AuthStravaResponse[], with every
            // element starting as null.
            return new AuthStravaResponse[size];
        }
    }
}
