/*
 * Single shared ParcelableTypeAdapterBase instance fixed to the Parcelable type.
 */
package unnamed

import android.os.Parcelable

object ParcelableTypeAdapter : ParcelableTypeAdapterBase<Parcelable>()
