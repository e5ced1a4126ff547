/*
 * Holds one level of an equipment model: three coefficients, an id and a level number stored as
 * floats, two names, and a slope range. LevelCreator reads a Parcel in exactly the order
 * writeToParcel writes it: alpha, beta, gamma, id, level, name, nameShort, slopeMax, slopeMin.
 * equals and hashCode cover all nine fields, which also drives equality and hashing of the level
 * lists held by EquipmentModelV3.
 */
package com.jalrilia.api.helper.model.equipment;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FloatHashes;
import unnamed.HashCombiner;

public final class Level implements Parcelable {

    /**
     * Android looks this field up by the name CREATOR when unparceling, including from
     * EquipmentModelV3Creator.
     */
    public static final Parcelable.Creator<Level> CREATOR = new LevelCreator();

    @SerializedName("a")
    private final float alpha;

    @SerializedName("b")
    private final float beta;

    @SerializedName("c")
    private final float gamma;

    @SerializedName("id")
    private final float id;

    @SerializedName("level")
    private final float levelValue;

    @SerializedName("name")
    private final String name;

    @SerializedName("name_short")
    private final String nameShort;

    @SerializedName("slope_max")
    private final float slopeMax;

    @SerializedName("slope_min")
    private final float slopeMin;

    /**
     * The parameter levelId fills the field id. name throws at once when null, while nameShort may
     * be null.
     */
    public Level(float alpha, float beta, float gamma, float levelId, float levelValue, String name,
                 String nameShort, float slopeMax, float slopeMin) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.alpha = alpha;
        this.beta = beta;
        this.gamma = gamma;
        this.id = levelId;
        this.levelValue = levelValue;
        this.name = name;
        this.nameShort = nameShort;
        this.slopeMax = slopeMax;
        this.slopeMin = slopeMin;
    }

    @Override
    public final int hashCode() {
        // The seed is alpha's bit pattern times 31. floatToIntBits maps every NaN to one value and
        // keeps 0.0f and -0.0f apart, which matches Float.compare in equals, so equal levels hash
        // alike.
        int hashCode = Float.floatToIntBits(alpha) * 31;
        hashCode = FloatHashes.combine(beta, hashCode, 31);
        hashCode = FloatHashes.combine(gamma, hashCode, 31);
        hashCode = FloatHashes.combine(id, hashCode, 31);
        hashCode = FloatHashes.combine(levelValue, hashCode, 31);
        hashCode = HashCombiner.combine(name, hashCode, 31);
        // A null nameShort adds 0. This step adds without scaling, so the next line supplies the
        // multiply.
        hashCode += nameShort == null ? 0 : nameShort.hashCode();
        hashCode = hashCode * 31;
        hashCode = FloatHashes.combine(slopeMax, hashCode, 31);
        // slopeMin is the last field and is added without a further multiply.
        return hashCode + Float.floatToIntBits(slopeMin);
    }

    public final float getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getNameShort() {
        return nameShort;
    }

    public final float getSlopeMax() {
        return slopeMax;
    }

    public final float getSlopeMin() {
        return slopeMin;
    }

    public final float getAlpha() {
        return alpha;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final float getBeta() {
        return beta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Level)) {
            return false;
        } else {
            Level level = (Level)other;
            // Every float goes through Float.compare, so two levels with NaN slopes are equal, and
            // a slope of -0.0f does not equal 0.0f.
            if (Float.compare(alpha, level.alpha) != 0) {
                return false;
            } else if (Float.compare(beta, level.beta) != 0) {
                return false;
            } else if (Float.compare(gamma, level.gamma) != 0) {
                return false;
            } else if (Float.compare(id, level.id) != 0) {
                return false;
            } else if (Float.compare(levelValue, level.levelValue) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(name, level.name)) {
                return false;
            } else if (!Intrinsics.areEqual(nameShort, level.nameShort)) {
                return false;
            } else if (Float.compare(slopeMax, level.slopeMax) != 0) {
                return false;
            } else if (Float.compare(slopeMin, level.slopeMin) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("Level(a=").append(alpha).append(", b=").append(beta)
            .append(", c=").append(gamma).append(", id=").append(id).append(", level=")
            .append(levelValue).append(", name=").append(name).append(", nameShort=").append(nameShort)
            .append(", slopeMax=").append(slopeMax).append(", slopeMin=").append(slopeMin).append(")");
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Nine values in a fixed order with no tags. LevelCreator reads them back by position, so
        // reordering either side silently swaps values.
        out.writeFloat(alpha);
        out.writeFloat(beta);
        out.writeFloat(gamma);
        out.writeFloat(id);
        out.writeFloat(levelValue);
        out.writeString(name);
        out.writeString(nameShort);
        out.writeFloat(slopeMax);
        out.writeFloat(slopeMin);
    }

    public final float getGamma() {
        return gamma;
    }

    public static final class LevelCreator implements Creator {

        @Override
        public final Level createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read left to right in write order: the five floats fill alpha, beta,
            // gamma, id and level, then come the two strings, then slopeMax and slopeMin. A parcel
            // whose name slot holds null makes the constructor throw.
            return new Level(parcel.readFloat(),
                             parcel.readFloat(),
                             parcel.readFloat(),
                             parcel.readFloat(),
                             parcel.readFloat(),
                             parcel.readString(),
                             parcel.readString(),
                             parcel.readFloat(),
                             parcel.readFloat());
        }

        @Override
        public final Level[] newArray(int size) {
            return new Level[size];
        }

    }

}
