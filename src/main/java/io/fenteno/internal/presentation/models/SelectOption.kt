/*
 * Carries one selectable option set (an id, a minimum, the choice strings and a default flag),
 * serializable and hand-written as Parcelable. writeToParcel and Creator.createFromParcel must
 * keep the same field order, id, min, options, default, or reading shifts values into the wrong
 * fields.
 */
package io.fenteno.internal.presentation.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SelectOption(
    val id: String? = null,
    val min: Int = 1,
    val options: List<String> = emptyList(),
    val default: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(min)
        dest.writeStringList(options)
        // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (default) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectOption> = Creator()
    }

    class Creator : Parcelable.Creator<SelectOption> {
        override fun createFromParcel(parcel: Parcel): SelectOption =
            SelectOption(
                id = parcel.readString(),
                min = parcel.readInt(),
                options = parcel.createStringArrayList()!!,
                default = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<SelectOption?> = arrayOfNulls(size)
    }
}
