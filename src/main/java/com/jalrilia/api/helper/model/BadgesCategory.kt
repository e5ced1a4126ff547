/*
 * Holds a named group of badge objects that can be passed between Android components as a
 * Parcelable. writeToParcel writes the name, then the badge count, then each badge. The CREATOR
 * reads them back in that same order and rebuilds the object through the primary constructor.
 */
package com.jalrilia.api.helper.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.badge.BadgeObject

class BadgesCategory(badges: ArrayList<BadgeObject>, name: String) : Parcelable {
    @SerializedName("name")
    private var name: String = name

    @SerializedName("badges")
    private val badges: List<BadgeObject> = badges

    /**
     * No-argument form that yields an empty badge list and an empty name.
     */
    constructor() : this(ArrayList(), "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The count lets createFromParcel know how many badges follow. For example, two badges are
        // written as the name, then 2, then the two badge records.
        parcel.writeInt(badges.size)
        for (badge in badges) {
            parcel.writeParcelable(badge, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BadgesCategory> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BadgesCategory {
            // readString can return null, and the `as String` cast on return then throws instead
            // of creating a category without a name.
            val name = parcel.readString()
            val size = parcel.readInt()
            val badges = ArrayList<BadgeObject?>(size)
            for (i in 0 until size) {
                // Uses this class's class loader to rebuild each BadgeObject. The unchecked list
                // cast does not check the elements, so a null badge from the parcel would remain
                // in the list.
                badges.add(parcel.readParcelable(BadgesCategory::class.java.classLoader))
            }
            return BadgesCategory(badges as ArrayList<BadgeObject>, name as String)
        }

        override fun newArray(size: Int): Array<BadgesCategory?> {
            return arrayOfNulls(size)
        }
    }

    fun getBadges(): List<BadgeObject> {
        return badges
    }

    fun getName(): String {
        return name
    }

}
