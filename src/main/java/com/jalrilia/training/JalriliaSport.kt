package com.jalrilia.training

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

/**
 * A sport the app's content, equipment and sessions belong to. The first three take their order
 * from the callers that switch on the ordinal (speed text "bike"/"treadmill"/"rowing", cadence and
 * power per sport, a profile's 1-based sportId); ALL (no narrowing) and MOCK come after them, in an
 * order no file fixes. Room's converter in FilterEntityDao names exactly these five. apiName is the
 * sport's key on the backend and in intents ("cycling", "running", "rowing", as the code compares
 * them); "all" and "mock" are fixed by no file. ALL and MOCK have no icon of their own.
 */
enum class JalriliaSport(@JvmField val apiName: String, @JvmField @DrawableRes val iconRes: Int?) : Parcelable {
    CYCLING("cycling", R.drawable.ic_cycling),
    RUNNING("running", R.drawable.ic_running),
    ROWING("rowing", R.drawable.ic_rowing),
    ALL("all", null),
    MOCK("mock", null);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class SportCreator : Parcelable.Creator<JalriliaSport> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<JalriliaSport>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JalriliaSport> = SportCreator()

        /** The sport a screen starts on, and the one that stands for the environment's sport. */
        @JvmField
        val defaultSport = CYCLING

        /** The sport whose apiName is [apiName] (case aside); the default sport for null or an unknown one. */
        @JvmStatic
        fun fromApiName(apiName: String?): JalriliaSport =
            entries.firstOrNull { it.apiName.equals(apiName, ignoreCase = true) } ?: defaultSport
    }
}
