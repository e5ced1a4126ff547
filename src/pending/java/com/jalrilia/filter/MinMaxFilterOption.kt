package com.jalrilia.filter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import unnamed.ExerciseMode
import unnamed.Measurable
import unnamed.TypedKey

/**
 * Data class representing a min-max type filter option.
 *
 * @param T The type of the metadata associated with the filter option.
 * @property id Unique identifier for the option.
 * @property key Key used to identify the grouping of options in UI.
 * @property titleRes Resource ID for the title of the option.
 * @property iconRes Optional resource ID for an icon (default is null).
 * @property backgroundRes Optional resource ID for the background (default is null).
 * @property meta Metadata associated with the option.
 * @property steps Number of steps for the slider.
 * @property measureType The [ExerciseMode] type.
 */
public data class MinMaxFilterOption<T>(
    override val id: Int,
    override val key: String,
    @StringRes override val titleRes: Int,
    @DrawableRes override val iconRes: Int? = null,
    @DrawableRes override val backgroundRes: Int? = null,
    override val meta: T,
    val steps: Int = 50,
    override val measureType: ExerciseMode,
): BaseFilterOption<T, MinMax>(
    id,
    key,
    titleRes,
    type = null,
    iconRes,
    backgroundRes,
    meta
), Measurable {

    /**
     * Key describing the [MinMax] value type of this option.
     */
    override fun valueKey(): TypedKey<MinMax> = TypedKey(MinMax::class.java, null)

    /**
     * Writes the current object to a Parcel.
     *
     * @param parcel The Parcel to write the object to.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match createFromParcel field for field. Unlike in
        // MeasuredBooleanFilterOption, meta has no presence flag here, because writeValue encodes
        // null itself.
        parcel.writeInt(id)
        parcel.writeString(key)
        parcel.writeInt(titleRes)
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
        // writeValue tags meta with its type so readValue can restore it. A meta type that Parcel
        // cannot marshal makes this call throw at write time.
        parcel.writeValue(meta)
        parcel.writeInt(steps)
        parcel.writeString(measureType.name)
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable object instance.
     */
    override fun describeContents(): Int = 0

    /**
     * Parcelable.Creator for creating instances of [MinMaxFilterOption] from a Parcel.
     */
    public companion object CREATOR : Parcelable.Creator<MinMaxFilterOption<*>> {

        /**
         * Creates a [MinMaxFilterOption<*>] instance from a Parcel.
         *
         * @param parcel The Parcel to read from.
         * @return The created [MinMaxFilterOption<*>].
         */
        override fun createFromParcel(parcel: Parcel): MinMaxFilterOption<*> {
            val id = parcel.readInt()
            val key = parcel.readString()!!
            val titleRes = parcel.readInt()
            // 0 means null. A 1 is followed by the resource ID.
            val iconRes = if (parcel.readInt() == 0) null else parcel.readInt()
            val backgroundRes = if (parcel.readInt() == 0) null else parcel.readInt()
            // A class loader is needed to rebuild a Parcelable meta. readValue returns Any?, so
            // the generic type is lost and the creator yields MinMaxFilterOption<*>.
            val meta = parcel.readValue(MinMaxFilterOption::class.java.classLoader)
            // steps is always written, even at its default of 50, so the restored slider keeps the
            // sender's step count.
            val steps = parcel.readInt()
            // valueOf throws if the stored mode name no longer matches an ExerciseMode constant.
            val measureType = ExerciseMode.valueOf(parcel.readString()!!)
            return MinMaxFilterOption(
                id,
                key,
                titleRes,
                iconRes,
                backgroundRes,
                meta,
                steps,
                measureType=measureType
            )
        }

        /**
         * Creates an array of [MinMaxFilterOption?] instances of the specified size.
         *
         * @param size The size of the array.
         * @return An array of [MinMaxFilterOption?] instances.
         */
        override fun newArray(size: Int): Array<MinMaxFilterOption<*>?> = arrayOfNulls(size)
    }
}
