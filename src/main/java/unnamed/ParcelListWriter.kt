package unnamed

import android.os.Parcel

/**
 * Writes a list's size to a parcel and hands back its iterator, so the caller writes the entries
 * after the count that the reader takes first.
 */
object ParcelListWriter {
    @JvmStatic
    fun writeSizeAndIterator(list: Collection<*>, parcel: Parcel): Iterator<*> {
        parcel.writeInt(list.size)
        return list.iterator()
    }
}
