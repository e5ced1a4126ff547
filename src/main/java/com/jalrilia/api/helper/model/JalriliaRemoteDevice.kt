/*
 * Models a remote device record, with browser and OS details and two permission flags, as a
 * Parcelable data class. writeToParcel and createFromParcel share a fixed field order. Nullable
 * numbers and booleans travel behind a presence int, while strings are written directly because
 * writeString accepts null. The two flags default to true in the constructor, but a parcel round
 * trip keeps whatever value was written, including null.
 */
package com.jalrilia.api.helper.model

import android.os.Parcel
import android.os.Parcelable

data class JalriliaRemoteDevice constructor(
    val id: Long? = null,
    val browserId: String? = null,
    val deviceOs: String? = null,
    val displayName: String? = null,
    val browser: String? = null,
    val browserVersion: String? = null,
    val device: String? = null,
    val ip: String? = null,
    val allowDiscovery: Boolean? = true,
    val allowChallenge: Boolean? = true,
) : Parcelable {

    override fun writeToParcel(dest: Parcel,
                               flags: Int) {
        // A 0 marker means the id is absent and nothing else follows for it. A 1 marker is
        // followed by the long value.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(browserId)
        dest.writeString(deviceOs)
        dest.writeString(displayName)
        dest.writeString(browser)
        dest.writeString(browserVersion)
        dest.writeString(device)
        dest.writeString(ip)
        // Each flag takes one or two ints. For example, null is written as 0, false as 1 then 0,
        // and true as 1 then 1.
        if (allowDiscovery == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allowDiscovery) 1 else 0)
        }

        if (allowChallenge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allowChallenge) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JalriliaRemoteDevice> {
        override fun createFromParcel(parcel: Parcel): JalriliaRemoteDevice {
            // Reads must follow the exact write order. Reading one int too many or too few would
            // shift every later field.
            val id = if (parcel.readInt() == 0) null else
                parcel.readLong()
            val browserId = parcel.readString()
            val deviceOs = parcel.readString()
            val displayName = parcel.readString()
            val browser = parcel.readString()
            val browserVersion = parcel.readString()
            val device = parcel.readString()
            val ip = parcel.readString()
            // Any nonzero second int becomes true. The first readInt is evaluated before the
            // second, matching the marker-then-value layout.
            val allowDiscovery = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val allowChallenge = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return JalriliaRemoteDevice(
                id = id,
                browserId = browserId,
                deviceOs = deviceOs,
                displayName = displayName,
                browser = browser,
                browserVersion = browserVersion,
                device = device,
                ip = ip,
                allowDiscovery = allowDiscovery,
                allowChallenge = allowChallenge,
            )
        }

        override fun newArray(size: Int): Array<JalriliaRemoteDevice?> {
            return arrayOfNulls(size)
        }
    }
}
