/*
 * Measurement system choice, mapped by Gson from lowercase JSON strings and sent through Parcels
 * by constant name.
 */
package com.jalrilia.metric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class UnitType(val value: String) : Parcelable {
    /**
     * The serialized name equals value, so JSON "imperial" becomes IMPERIAL.
     */
    @SerializedName("imperial")
    IMPERIAL("imperial"),
    @SerializedName("metric")
    METRIC("metric");

    override fun describeContents() = 0

    /**
     * Writes name (IMPERIAL or METRIC), not the lowercase value, because the creator's valueOf
     * needs that form.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply { writeString(this@UnitType.name) }
    }

    class UnitTypeCreator : Parcelable.Creator<UnitType> {
        override fun createFromParcel(parcel: Parcel): UnitType = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<UnitType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<UnitType> = UnitTypeCreator()
    }
}
