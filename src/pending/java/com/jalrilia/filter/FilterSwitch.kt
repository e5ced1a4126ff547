package com.jalrilia.filter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import unnamed.FilterCategory

/**
 * [FilterCheckBox] that represents a switch button.
 *
 * @property id Unique identifier for the switch.
 * @property jalriliaFilter Related [FilterCategory].
 * @property iconRes Optional drawable resource ID for switch icon.
 * @property options Boolean filter options of the switch.
 * @property defaultState Default filter options state.
 */
public data class FilterSwitch(
    override val id: Int,
    override val jalriliaFilter: FilterCategory,
    @DrawableRes override val iconRes: Int?,
    override val options: ArrayList<BooleanFilterOption<*>>,
    override val defaultState: List<@JvmSuppressWildcards FilterOptionState<*>>,
): FilterCheckBox(id, jalriliaFilter, iconRes, options, defaultState) {

    /**
     * Shorthand for a switch with no icon and no default state.
     */
    constructor(
        id: Int,
        jalriliaFilter: FilterCategory,
        options: ArrayList<BooleanFilterOption<*>>
    ) : this(
        id,
        jalriliaFilter,
        null,
        options,
        emptyList()
    )

    /**
     * Parcelable.Creator for creating instances of [FilterSwitch] from a Parcel.
     */
    public companion object CREATOR : Parcelable.Creator<FilterSwitch> {
        /**
         * Creates a [FilterSwitch] instance from a Parcel.
         *
         * @param parcel The Parcel to read from.
         * @return The created [FilterSwitch].
         */
        override fun createFromParcel(parcel: Parcel): FilterSwitch {
            // Fields are read in exactly the order writeToParcel writes them. Reordering one side
            // without the other misreads every later field.
            val id = parcel.readInt()
            // The category travels by constant name, so renaming a FilterCategory constant makes
            // valueOf throw for parcels written before the rename.
            val jalriliaFilter = FilterCategory.valueOf(parcel.readString()!!)
            // A leading 0 marks a null icon. A 1 means the resource ID follows.
            val iconRes = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            // Elements are taken as read, null ones included.
            @Suppress("UNCHECKED_CAST")
            val options = ArrayList(List(parcel.readInt()) {
                // writeParcelable stored each element's class name. This class loader resolves
                // that name, and the named class's CREATOR builds the element.
                parcel.readParcelable<BooleanFilterOption<*>>(FilterSwitch::class.java.classLoader)
            }) as ArrayList<BooleanFilterOption<*>>
            // These elements were written without a class name, so they are rebuilt only through
            // FilterOptionState.CREATOR.
            val defaultState = List(parcel.readInt()) {
                FilterOptionState.CREATOR.createFromParcel(parcel)
            }
            return FilterSwitch(
                id,
                jalriliaFilter,
                iconRes,
                options,
                defaultState
            )
        }

        /**
         * Creates an array of [FilterSwitch?] instances of the specified size.
         *
         * @param size The size of the array.
         * @return An array of [FilterSwitch?] instances.
         */
        override fun newArray(size: Int): Array<FilterSwitch?> = arrayOfNulls(size)
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable object instance.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the current object to a Parcel.
     *
     * @param parcel The Parcel to write the object to.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(jalriliaFilter.name)
        if (iconRes != null) {
            parcel.writeInt(1)
            parcel.writeInt(iconRes)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(options.size)
        options.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(defaultState.size)
        defaultState.forEach { it.writeToParcel(parcel, flags) }
    }

}
