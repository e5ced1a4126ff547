/*
 * Holds preview settings that are decoded from JSON with kotlinx.serialization and passed between
 * Android components as a Parcelable. The enabled flag is left out of JSON but still travels in
 * parcels. The private Parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package io.fenteno.models

import android.os.Parcel
import android.os.Parcelable
import io.fenteno.ext.PLYOfferType
import io.fenteno.views.presentation.PLYThemeMode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PreviewInfo(
    @SerialName("intro_offer")
    val introOffer: Boolean = false,
    @SerialName("theme_mode")
    val themeMode: PLYThemeMode = PLYThemeMode.SYSTEM,
    @SerialName("visibility_conditions_selected")
    val visibilityConditions: Map<String, List<String>>? = null,
    @Transient
    val enabled: Boolean = false
): Parcelable {

    /**
     * Each read mirrors a write in writeToParcel, so a change in order on either side shifts every
     * later field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        PLYThemeMode.valueOf(parcel.readString()!!),
        if (parcel.readInt() != 0) {
        parcel.readInt().let { size ->
            LinkedHashMap<String, List<String>>(size)
                .apply {
                    repeat(size) {
                        val key = parcel.readString()!!
                        val value = parcel.createStringArrayList()!!
                        this[key] = value
                    }
                }
        } } else null,
        parcel.readInt() != 0
    ) {

    }

    fun offerType(): PLYOfferType {
        return if (introOffer) {
            PLYOfferType.INTRO_OFFER
        } else {
            PLYOfferType.NONE
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (introOffer) 1 else 0)
        parcel.writeString(themeMode.name)
        // For example, {"a": ["x"]} writes 1, 1, "a", then the list ["x"].
        if (visibilityConditions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visibilityConditions.size)
            visibilityConditions.forEach {
                parcel.writeString(it.key)
                parcel.writeStringList(it.value)
            }
        }
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PreviewInfo> {
        override fun createFromParcel(parcel: Parcel) = PreviewInfo(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PreviewInfo>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the platform looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewInfo> = Creator()
    }
}
