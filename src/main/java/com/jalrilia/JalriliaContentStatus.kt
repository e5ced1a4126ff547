/*
 * Content visibility enum carrying an API name and a label resource; Gson maps it through
 * SerializedName. It is parcelled as its constant name and rebuilt with valueOf, so renaming a
 * constant breaks parcels written under the old name.
 */
package com.jalrilia

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.training.R

enum class JalriliaContentStatus(val apiName: String, val labelResId: Int) : Parcelable {

    @SerializedName("public")
    PUBLIC("public", R.string.content_status_public),

    @SerializedName("private")
    PRIVATE("private", R.string.content_status_private);

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(name)
    }

    companion object Companion {

        @JvmField
        val CREATOR: Parcelable.Creator<JalriliaContentStatus> = ContentStatusCreator()
    }

    class ContentStatusCreator : Parcelable.Creator<JalriliaContentStatus> {
        /**
         * A null or unknown name throws here.
         */
        override fun createFromParcel(parcel: Parcel): JalriliaContentStatus =
            JalriliaContentStatus.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<JalriliaContentStatus?> = arrayOfNulls(size)
    }
}
