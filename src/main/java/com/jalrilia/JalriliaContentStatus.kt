package com.jalrilia

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class JalriliaContentStatus(val apiName: String, val labelResId: Int) : Parcelable {

    /**
     * SerializedName makes Gson read and write the lowercase API values.
     */
    @SerializedName("public")
    PUBLIC("public", 2132019054),

    @SerializedName("private")
    PRIVATE("private", 2132019053);

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Parcelled by constant name, not apiName. createFromParcel uses valueOf, so a null or
        // unknown name throws.
        dest.writeString(name)
    }

    companion object Companion {

        @JvmField
        val CREATOR: Parcelable.Creator<JalriliaContentStatus> = ContentStatusCreator()
    }

    class ContentStatusCreator : Parcelable.Creator<JalriliaContentStatus> {
        override fun createFromParcel(parcel: Parcel): JalriliaContentStatus =
            JalriliaContentStatus.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<JalriliaContentStatus?> = arrayOfNulls(size)
    }
}
