package com.jalrilia.filter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import unnamed.ExerciseMode
import unnamed.TypedKey

/**
 * Data class representing a measured boolean type filter option.
 *
 * @property id Unique identifier for the option.
 * @property key Key used to identify the option grouping.
 * @property titleRes Resource ID for the title of the option.
 * @property iconRes Optional resource ID for an icon (default is null).
 * @property backgroundRes Optional resource ID for the background (default is null).
 * @property meta Metadata associated with the option (default is null).
 * @property measureType The [ExerciseMode] type.
 */
public data class MeasuredBooleanFilterOption(
    override val id: Int,
    override val key: String,
    @StringRes override val titleRes: Int,
    @DrawableRes override val iconRes: Int? = null,
    @DrawableRes override val backgroundRes: Int? = null,
    override val meta: MinMax? = null,
    override val measureType: ExerciseMode,
) : BooleanFilterOption<MinMax>(
    id,
    key,
    titleRes,
    subtitle = null,
    iconRes,
    backgroundRes,
    meta
), Measurable {

    /**
     * Key describing the boolean value type of this option.
     */
    override val valueType: TypedKey<Boolean> get() = TypedKey(Boolean::class.java, null)

    /**
     * Writes the current object to a Parcel.
     *
     * @param parcel The Parcel to write the object to.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must match createFromParcel: id, key, title, icon flag and value,
        // background flag and value, meta flag and fields, then mode name.
        parcel.writeInt(id)
        parcel.writeString(key)
        parcel.writeInt(titleRes)
        // Each optional resource is written as a 0/1 flag, with the ID following only after a 1.
        // For example, icon 42 with no background writes 1, 42, 0.
        if (iconRes != null) {
            parcel.writeInt(1)
            parcel.writeInt(iconRes)
        } else {
            parcel.writeInt(0)
        }
        if (backgroundRes != null) {
            parcel.writeInt(1)
            parcel.writeInt(backgroundRes)
        } else {
            parcel.writeInt(0)
        }
        // MinMax fields follow inline with no class name, so after reading flag 1 the reader calls
        // MinMax.createFromParcel directly.
        if (meta != null) {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // Written by name, so renaming an ExerciseMode constant makes valueOf throw for parcels
        // written earlier.
        parcel.writeString(measureType.name)
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable object instance.
     */
    override fun describeContents(): Int = 0

    /**
     * Parcelable.Creator for creating instances of [MeasuredBooleanFilterOption] from a Parcel.
     */
    public companion object CREATOR : Parcelable.Creator<MeasuredBooleanFilterOption> {

        /**
         * Creates a [MeasuredBooleanFilterOption] instance from a Parcel.
         *
         * @param parcel The Parcel to read from.
         * @return The created [MeasuredBooleanFilterOption].
         */
        override fun createFromParcel(parcel: Parcel): MeasuredBooleanFilterOption {
            val id = parcel.readInt()
            // The key is always written as a non-null string, so a null here means the stream is
            // out of step with writeToParcel.
            val key = parcel.readString()!!
            val titleRes = parcel.readInt()
            val iconRes = if (parcel.readInt() == 0) null else parcel.readInt()
            val backgroundRes = if (parcel.readInt() == 0) null else parcel.readInt()
            val meta = if (parcel.readInt() == 0) null else MinMax.createFromParcel(parcel)
            val measureType = ExerciseMode.valueOf(parcel.readString()!!)

            return MeasuredBooleanFilterOption(
                id,
                key,
                titleRes,
                iconRes,
                backgroundRes,
                meta,
                measureType,
            )
        }

        /**
         * Creates an array of [MeasuredBooleanFilterOption?] instances of the specified size.
         *
         * @param size The size of the array.
         * @return An array of [MeasuredBooleanFilterOption?] instances.
         */
        override fun newArray(size: Int): Array<MeasuredBooleanFilterOption?> =
            arrayOfNulls(size)
    }
}
