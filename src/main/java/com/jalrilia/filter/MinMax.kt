package com.jalrilia.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data class representing the Min and Max values for a filter option.
 *
 * @property minValue Minimum value represented by a Number.
 * @property maxValue Maximum value represented by a Number.
 */
public data class MinMax(
    @SerializedName("min") private val minValue: Number? = null,
    @SerializedName("max") private val maxValue: Number? = null
): Parcelable {
    /**
     * Secondary constructor for creating MinMax from a Parcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Number?,
        parcel.readSerializable() as Number?
    )

    /**
     * Returns the minimum value of the MinMax range.
     *
     * @return The minimum value represented by the MinMax range as a Number.
     */
    public fun getMinValue(): Number? = minValue

    /**
     * Returns the maximum value of the MinMax range.
     *
     * @return The maximum value represented by the MinMax range as a Number.
     */
    public fun getMaxValue(): Number? = maxValue

    /**
     * Returns a string representation of the MinMax item.
     *
     * @return A string representation of the MinMax item.
     */
    override fun toString(): String = "MinMax(min=$minValue, max=$maxValue)"

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable object instance.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes this MinMax to a Parcel.
     *
     * @param dest The Parcel to write to.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeSerializable keeps the concrete Number type and nulls. For example, min=1 and
        // max=2.5 read back as Int 1 and Double 2.5, so the copy equals the original. Min is
        // written before max, matching the private constructor.
        dest.writeSerializable(minValue)
        dest.writeSerializable(maxValue)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * when it rebuilds this type by class name.
     */
    public companion object CREATOR : Parcelable.Creator<MinMax> {

        /**
         * Creates a [MinMax] instance from a Parcel.
         *
         * @param parcel The Parcel to read from.
         * @return The created [MinMax].
         */
        override fun createFromParcel(parcel: Parcel): MinMax {
            // The private constructor reads min first and max second, mirroring writeToParcel.
            return MinMax(parcel)
        }

        /**
         * Creates an array of [MinMax?] instances of the specified size.
         *
         * @param size The size of the array.
         * @return An array of [MinMax?] instances.
         */
        override fun newArray(size: Int): Array<MinMax?> {
            return arrayOfNulls(size)
        }
    }
}
