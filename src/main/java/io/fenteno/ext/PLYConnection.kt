/*
 * Holds a vendor connection and its actions, read by kotlinx.serialization and passed through a
 * Parcel; writeToParcel and createFromParcel must keep the same field order.
 */
package io.fenteno.ext

import android.os.Parcel
import android.os.Parcelable
import io.fenteno.internal.presentation.models.Action
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PLYConnection(
    @SerialName("vendor_id")
    val id: String? = null,
    val default: Boolean = false,
    val actions: List<Action> = emptyList()
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (default) 1 else 0)
        // The action count is written before the actions so that the reader knows how many to read
        // back.
        dest.writeInt(actions.size)
        actions.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PLYConnection> = object : Parcelable.Creator<PLYConnection> {
            override fun createFromParcel(parcel: Parcel): PLYConnection {
                val id = parcel.readString()
                // The flag is stored as an int, 1 for true and 0 for false, and any nonzero value
                // reads back as true.
                val default = parcel.readInt() != 0
                val size = parcel.readInt()
                val actions = List(size) { Action.CREATOR.createFromParcel(parcel) }
                return PLYConnection(id, default, actions)
            }
            override fun newArray(size: Int): Array<PLYConnection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
