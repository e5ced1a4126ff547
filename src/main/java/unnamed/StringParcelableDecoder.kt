package unnamed

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

/**
 * A Parcelable of [type] as it stands in a route: its parcel's bytes in URL-safe Base64, read back
 * by the type's CREATOR (as the routes' trainingStateType writes a training).
 */
class StringParcelableDecoder(private val type: Class<out Parcelable>) {

    fun encode(value: Parcelable): String {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return Base64.encodeToString(parcel.marshall(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        } finally {
            parcel.recycle()
        }
    }

    fun decode(value: String): Parcelable {
        val bytes = Base64.decode(value, Base64.URL_SAFE)
        val creator = type.getField("CREATOR").get(null) as Parcelable.Creator<*>
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel) as Parcelable
        } finally {
            parcel.recycle()
        }
    }
}
