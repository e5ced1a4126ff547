/*
 * Describes one step of a coaching plan: a position, a raw value, a percentage and a coaching
 * type. It can be read from JSON, parcelled and Java-serialized. The parcel carries the three ints
 * in declaration order followed by the enum constant's name, and createFromParcel reads them back
 * in that same order.
 */
package com.jalrilia.api.helper.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoachingInterval(
    @Expose
    @SerializedName("position")
    val position: Int = 0,

    @Expose
    @SerializedName("value")
    val rawValue: Int = 0,

    @SerializedName("percentage")
    val percentage: Int = 0,

    @SerializedName("coaching_type")
    val coachingType: CoachingType = CoachingType.NONE,
) : Parcelable, Serializable {

    enum class CoachingType(val code: String) {
        @SerializedName("warm_up")
        WARM_UP("WU"),

        @SerializedName("cool_down")
        COOL_DOWN("CD"),

        @SerializedName("active")
        ACTIVE("A"),

        @SerializedName("recovery")
        RECOVERY("RY"),

        @SerializedName("stretching")
        STRETCHING("SG"),

        @SerializedName("muscle_stregthening")
        MUSCLE_STREGTHENING("MS"),

        @SerializedName("none")
        NONE("null")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel,
                               flags: Int) {
        dest.writeInt(position)
        dest.writeInt(rawValue)
        dest.writeInt(percentage)
        // Writes the constant's name, such as "WARM_UP", not its code or its JSON name. valueOf on
        // the reading side needs that exact name and throws IllegalArgumentException for anything
        // else.
        dest.writeString(coachingType.name)
    }

    companion object CREATOR : Parcelable.Creator<CoachingInterval> {
        override fun createFromParcel(parcel: Parcel): CoachingInterval {
            return CoachingInterval(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                CoachingType.valueOf(parcel.readString() as String)
            )
        }

        override fun newArray(size: Int): Array<CoachingInterval?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Labels position as time and percentage as resistancePercentage. For example, (30, 120, 75,
     * ACTIVE) prints as "CoachingInterval(time=30, value=120, resistancePercentage=75,
     * type=ACTIVE)".
     */
    override fun toString(): String {
        return "CoachingInterval(time=$position, value=$rawValue, resistancePercentage=$percentage, type=$coachingType)"
    }

}
