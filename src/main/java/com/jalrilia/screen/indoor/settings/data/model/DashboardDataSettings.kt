/*
 * Holds the list of dashboard layouts for each sport and serialises that map for Gson and for
 * Android parcels. The parcel format is a presence flag, then an entry count, then for each entry
 * the sport written as a Parcelable, a disposition count and the dispositions themselves. equals,
 * hashCode and toString are written by hand and depend only on the map.
 */
package com.jalrilia.screen.indoor.settings.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.training.JalriliaSport

class DashboardDataSettings(
    @SerializedName("dashboard_data_dispositions") val dispositionsBySport: Map<JalriliaSport, List<DashboardDataDisposition>>? = null
) : Parcelable {

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        dispositionsBySport = parcel.run {
            if (readInt() == 0) {
                null
            } else {
                val size = readInt()
                // A LinkedHashMap keeps entries in parcel order. Its key type is nullable because
                // readParcelable returns a nullable value, and the map is cast to the non-null key
                // type below.
                val map = LinkedHashMap<JalriliaSport?, List<DashboardDataDisposition>>(size)
                repeat(size) {
                    // The class loader of this class is passed so the sport's concrete class can
                    // be resolved when unparcelling.
                    val sport = readParcelable<JalriliaSport>(
                        DashboardDataSettings::class.java.classLoader
                    )
                    val dispositions = MutableList(readInt()) {
                        DashboardDataDisposition.CREATOR.createFromParcel(this)
                    }
                    map[sport] = dispositions
                }
                map as Map<JalriliaSport, List<DashboardDataDisposition>>
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            dispositionsBySport?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    writeParcelable(it.key, flags)
                    writeInt(it.value.size)
                    it.value.forEach { it.writeToParcel(parcel, flags) }
                }
            } ?: let { writeInt(0) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardDataSettings) return false

        if (dispositionsBySport != other.dispositionsBySport) return false

        return true
    }

    override fun hashCode(): Int {
        // A null map hashes to 0, which is consistent with equals treating two null maps as equal.
        return dispositionsBySport?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DashboardDataSettings(dispositions=$dispositionsBySport)"
    }

    companion object CREATOR : Parcelable.Creator<DashboardDataSettings> {
        override fun createFromParcel(parcel: Parcel): DashboardDataSettings {
            return DashboardDataSettings(parcel)
        }

        override fun newArray(size: Int): Array<DashboardDataSettings?> {
            return arrayOfNulls(size)
        }
    }

}
