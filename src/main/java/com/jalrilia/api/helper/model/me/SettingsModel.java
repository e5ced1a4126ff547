/*
 * Holds a user's settings, including body measurements, time zone, display units, activity and
 * notification choices and nested heart rate zones, as an immutable value object mapped to
 * snake_case JSON keys through Gson annotations. It supports equals and hashCode over all sixteen
 * fields and travels between Android components as a Parcelable. writeToParcel writes the fields
 * in a fixed order, using a presence flag before every boxed number, Boolean and the nested zones,
 * and SettingsModelCreator reads them back in that same order. The nested HeartRateZoneModel
 * writes and reads its own part of the parcel, so the layout here depends on its methods staying
 * symmetric.
 */
package com.jalrilia.api.helper.model.me;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;


public final class SettingsModel implements Parcelable {
    /**
     * Android finds this static field by name when recreating instances, so its name and modifiers
     * must not change.
     */
    public static final Parcelable.Creator<SettingsModel> CREATOR = new SettingsModelCreator();
    /**
     * All fields are final and set only in the constructor; only the heart rate zones have a
     * getter here.
     */
    @SerializedName("weight")
    private final Integer weight;
    @SerializedName("sex")
    private final String sex;
    @SerializedName("birthdate")
    private final String birthdate;
    @SerializedName("unit")
    private final String unit;
    @SerializedName("timezone")
    private final String timezone;
    @SerializedName("timezone_offset")
    private final Integer timezoneOffset;
    @SerializedName("default_date_format")
    private final String defaultDateFormat;
    @SerializedName("default_activity_status")
    private final Integer defaultActivityStatus;
    @SerializedName("hidden_from_ranking")
    private final Boolean hiddenFromRanking;
    @SerializedName("height")
    private final Integer height;
    @SerializedName("frontal_area")
    private final String frontalArea;
    @SerializedName("activity_main")
    private final String activityMain;
    @SerializedName("activity_level")
    private final String activityLevel;
    @SerializedName("notifications_enabled")
    private final Boolean notificationsEnabled;
    @SerializedName("notifications_settings")
    private final List<String> notificationsSettings;
    @SerializedName("heartrate_zones")
    private final HeartRateZoneModel heartrateZones;

    /**
     * Stores each argument as given, without copying the settings list; any argument may be null.
     */
    public SettingsModel(Integer weight, String sex, String birthdate, String unit, String timezone, Integer timezoneOffset, String defaultDateFormat, Integer defaultActivityStatus, Boolean hiddenFromRanking, Integer height, String frontalArea, String activityMain, String activityLevel, Boolean notificationsEnabled, ArrayList<String> notificationsSettings, HeartRateZoneModel heartrateZones) {
        this.weight = weight;
        this.sex = sex;
        this.birthdate = birthdate;
        this.unit = unit;
        this.timezone = timezone;
        this.timezoneOffset = timezoneOffset;
        this.defaultDateFormat = defaultDateFormat;
        this.defaultActivityStatus = defaultActivityStatus;
        this.hiddenFromRanking = hiddenFromRanking;
        this.height = height;
        this.frontalArea = frontalArea;
        this.activityMain = activityMain;
        this.activityLevel = activityLevel;
        this.notificationsEnabled = notificationsEnabled;
        this.notificationsSettings = notificationsSettings;
        this.heartrateZones = heartrateZones;
    }

    @Override
    public String toString() {
        // Prints each field in declaration order, using HeartRateZoneModel's own toString for the
        // nested zones and the text null for missing values.
        return "SettingsModel(weight=" + weight
                + ", sex=" + sex
                + ", birthdate=" + birthdate
                + ", unit=" + unit
                + ", timezone=" + timezone
                + ", timezone_offset=" + timezoneOffset
                + ", defaulDateFormat=" + defaultDateFormat
                + ", defaultActivitStatus=" + defaultActivityStatus
                + ", hiddenFromRanking=" + hiddenFromRanking
                + ", height=" + height
                + ", frontalArea=" + frontalArea
                + ", activityMain=" + activityMain
                + ", activityLevel=" + activityLevel
                + ", notificationsEnabled=" + notificationsEnabled
                + ", notificationsSettings=" + notificationsSettings
                + ", heartrateZones=" + heartrateZones + ')';
    }

    /**
     * Returns the nested zones object itself, or null when the settings carry none.
     */
    public final HeartRateZoneModel getHeartrateZones() {
        return heartrateZones;
    }

    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsModel)) {
            return false;
        }
        SettingsModel accountSettingsModel = (SettingsModel)other;
        if (!Intrinsics.areEqual(weight, accountSettingsModel.weight)) {
            return false;
        }
        if (!Intrinsics.areEqual(sex, accountSettingsModel.sex)) {
            return false;
        }
        if (!Intrinsics.areEqual(birthdate, accountSettingsModel.birthdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(unit, accountSettingsModel.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(timezone, accountSettingsModel.timezone)) {
            return false;
        }
        if (!Intrinsics.areEqual(timezoneOffset, accountSettingsModel.timezoneOffset)) {
            return false;
        }
        if (!Intrinsics.areEqual(defaultDateFormat, accountSettingsModel.defaultDateFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(defaultActivityStatus, accountSettingsModel.defaultActivityStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(hiddenFromRanking, accountSettingsModel.hiddenFromRanking)) {
            return false;
        }
        if (!Intrinsics.areEqual(height, accountSettingsModel.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(frontalArea, accountSettingsModel.frontalArea)) {
            return false;
        }
        if (!Intrinsics.areEqual(activityMain, accountSettingsModel.activityMain)) {
            return false;
        }
        if (!Intrinsics.areEqual(activityLevel, accountSettingsModel.activityLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(notificationsEnabled, accountSettingsModel.notificationsEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(notificationsSettings, accountSettingsModel.notificationsSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(heartrateZones, accountSettingsModel.heartrateZones)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer weightValue = weight;
        int lastHash = 0;
        int weightHash = weightValue == null ? 0 : weightValue.hashCode();
        String sexValue = sex;
        // Nesting the first two multiplies yields the same value as folding weight and sex one
        // step at a time.
        int hash1 = 31 * (31 * weightHash + (sexValue == null ? 0 : sexValue.hashCode()));
        String birthdateValue = birthdate;
        int hash2 = 31 * (hash1 + (birthdateValue == null ? 0 : birthdateValue.hashCode()));
        String unitValue = unit;
        int hash3 = 31 * (hash2 + (unitValue == null ? 0 : unitValue.hashCode()));
        String timezoneValue = timezone;
        int hash4 = 31 * (hash3 + (timezoneValue == null ? 0 : timezoneValue.hashCode()));
        Integer offsetValue = timezoneOffset;
        int hash5 = 31 * (hash4 + (offsetValue == null ? 0 : offsetValue.hashCode()));
        String dateFormatValue = defaultDateFormat;
        int hash6 = 31 * (hash5 + (dateFormatValue == null ? 0 : dateFormatValue.hashCode()));
        Integer activityStatusValue = defaultActivityStatus;
        int hash7 = 31 * (hash6 + (activityStatusValue == null ? 0 : activityStatusValue.hashCode()));
        Boolean hiddenValue = hiddenFromRanking;
        int hash8 = 31 * (hash7 + (hiddenValue == null ? 0 : hiddenValue.hashCode()));
        Integer heightValue = height;
        int hash9 = 31 * (hash8 + (heightValue == null ? 0 : heightValue.hashCode()));
        String frontalAreaValue = frontalArea;
        int hash10 = 31 * (hash9 + (frontalAreaValue == null ? 0 : frontalAreaValue.hashCode()));
        String activityMainValue = activityMain;
        int hash11 = 31 * (hash10 + (activityMainValue == null ? 0 : activityMainValue.hashCode()));
        String activityLevelValue = activityLevel;
        int hash12 = 31 * (hash11 + (activityLevelValue == null ? 0 : activityLevelValue.hashCode()));
        Boolean notificationsEnabledValue = notificationsEnabled;
        int hash13 = 31 * (hash12 + (notificationsEnabledValue == null ? 0 : notificationsEnabledValue.hashCode()));
        List<String> list = notificationsSettings;
        int hash14 = 31 * (hash13 + (list == null ? 0 : list.hashCode()));
        HeartRateZoneModel zones = heartrateZones;
        // The nested zones are added last without a further multiply and depend on
        // HeartRateZoneModel's own hashCode.
        if (zones != null) {
            lastHash = zones.hashCode();
        }
        return hash14 + lastHash;
    }

    /**
     * Writes the fields in exactly the order the creator reads them; a boxed field gets a 0 flag
     * when null, or a 1 flag followed by its value.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer weightValue = weight;
        if (weightValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // A weight of 80 is written as the ints 1 then 80; a null weight is written as the
            // single int 0.
            out.writeInt((int)weightValue);
        }
        out.writeString(sex);
        out.writeString(birthdate);
        out.writeString(unit);
        out.writeString(timezone);
        Integer offsetValue = timezoneOffset;
        if (offsetValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt((int)offsetValue);
        }
        out.writeString(defaultDateFormat);
        Integer activityStatusValue = defaultActivityStatus;
        if (activityStatusValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt((int)activityStatusValue);
        }
        Boolean hiddenValue = hiddenFromRanking;
        if (hiddenValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // True is stored as 1 and false as 0 after the presence flag, and the creator turns
            // any nonzero value back into true.
            out.writeInt(hiddenValue.booleanValue() ? 1 : 0);
        }
        Integer heightValue = height;
        if (heightValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt((int)heightValue);
        }
        out.writeString(frontalArea);
        out.writeString(activityMain);
        out.writeString(activityLevel);
        Boolean notificationsEnabledValue = notificationsEnabled;
        if (notificationsEnabledValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(notificationsEnabledValue.booleanValue() ? 1 : 0);
        }
        // The string list needs no separate flag here, since Parcel's string list methods encode a
        // null list themselves and the creator reads it back with createStringArrayList.
        out.writeStringList(notificationsSettings);
        HeartRateZoneModel heartRateZoneModel = heartrateZones;
        // A 0 flag alone marks missing zones; otherwise the zones object appends its own fields
        // with the same flags, and HeartRateZoneModel.CREATOR must read back exactly what it
        // writes.
        if (heartRateZoneModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            heartRateZoneModel.writeToParcel(out, flags);
        }
    }

    /**
     * Rebuilds SettingsModel objects for Android's Parcelable machinery, consuming the parcel in
     * the order writeToParcel produced it.
     */
    public static final class SettingsModelCreator implements Parcelable.Creator<SettingsModel> {
        @Override
        public SettingsModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so the reads follow the write order;
            // each conditional reads a flag and then reads a value only when the flag is nonzero,
            // so a 0 flag consumes one int and a present value consumes two.
            return new SettingsModel(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.createStringArrayList(),
                    parcel.readInt() == 0 ? null : HeartRateZoneModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public SettingsModel[] newArray(int size) {
            // Gives the Parcelable machinery a typed array of nulls of the requested size.
            return new SettingsModel[size];
        }
    }
}
