/*
 * Describes one action as a data class that can be decoded from JSON using the snake_case keys and
 * also passed through Android parcels with hand-written parcel code. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. Each nullable nested
 * value is preceded by an int flag of 1 or 0.
 */
package io.fenteno.internal.presentation.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import io.fenteno.ext.ActionType
import io.fenteno.views.presentation.models.PLYTransition
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Action(
    val type: ActionType? = null,
    @SerialName("plan_vendor_id")
    val planVendorId: String? = null,
    @SerialName("promo_offer_vendor_id")
    val offerVendorId: String? = null,
    @SerialName("presentation_vendor_id")
    val presentationVendorId: String? = null,
    @SerialName("placement_vendor_id")
    val placementVendorId: String? = null,
    val title: String? = null,
    val url: String? = null,
    val select: SelectOption? = null,
    @SerialName("action_id")
    val actionId: String? = null,
    val conditional: Boolean = false,
    val transition: PLYTransition? = null,
    @SerialName("provider")
    val webCheckoutProvider: String? = null,
    @SerialName("query_parameter")
    val webCheckoutQueryParameter: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by its name after a 1 flag. Reading uses ActionType.valueOf, so a
        // name missing from ActionType makes createFromParcel throw.
        if (type?.name != null) {
            dest.writeInt(1)
            dest.writeString(type.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(planVendorId)
        dest.writeString(offerVendorId)
        dest.writeString(presentationVendorId)
        dest.writeString(placementVendorId)
        dest.writeString(title)
        dest.writeString(url)
        // select delegates to SelectOption's own writeToParcel and is read back through
        // SelectOption.CREATOR, so both layouts must stay in step.
        if (select != null) {
            dest.writeInt(1)
            select.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(actionId)
        // The boolean is written as an int, 1 for true and 0 for false; on reading, any nonzero
        // value gives true.
        dest.writeInt(if (conditional) 1 else 0)
        if (transition != null) {
            dest.writeInt(1)
            // Read back through parcelableCreator<PLYTransition>(), so the written layout must
            // match that creator.
            transition.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(webCheckoutProvider)
        dest.writeString(webCheckoutQueryParameter)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = Creator()
    }

    class Creator : Parcelable.Creator<Action> {
        /**
         * Each takeIf reads the flag int first; when it is 0 the nested value is skipped and the
         * field stays null, which keeps later reads aligned. Example: a null select writes only 0,
         * so the next read is actionId.
         */
        override fun createFromParcel(parcel: Parcel): Action = Action(
            type = parcel.takeIf { it.readInt() != 0 }?.let { ActionType.valueOf(it.readString()!!) },
            planVendorId = parcel.readString(),
            offerVendorId = parcel.readString(),
            presentationVendorId = parcel.readString(),
            placementVendorId = parcel.readString(),
            title = parcel.readString(),
            url = parcel.readString(),
            select = parcel.takeIf { it.readInt() != 0 }?.let { SelectOption.CREATOR.createFromParcel(it) },
            actionId = parcel.readString(),
            conditional = parcel.readInt() != 0,
            transition = parcel.takeIf { it.readInt() != 0 }?.let { parcelableCreator<PLYTransition>().createFromParcel(it) },
            webCheckoutProvider = parcel.readString(),
            webCheckoutQueryParameter = parcel.readString()
        )

        override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
    }
}
