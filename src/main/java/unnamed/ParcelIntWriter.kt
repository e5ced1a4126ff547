package unnamed

import android.os.Parcel

/**
 * Writes a present nullable Int to a parcel: its presence flag, then the value.
 */
object ParcelIntWriter {
    @JvmStatic
    fun writeIntAndInt(dest: Parcel, flag: Int, value: Int) {
        dest.writeInt(flag)
        dest.writeInt(value)
    }
}
