/*
 * Holds one badge as Gson parses it from JSON, plus passport and country-count fields that have no
 * JSON name, and moves it through Android parcels. writeToParcel and CREATOR handle the same
 * sixteen values in the same order. Each nullable number, and the nested ImagesBadge, is preceded
 * by an int flag: 0 for null and 1 for present, which tells the reader whether a value follows. A
 * change to the fields must update both sides together, or every later field is read from the
 * wrong position.
 */
package com.jalrilia.badge

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Representation of Badge Object data
 *
 */
data class BadgeObject(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String = "",
    @SerializedName("action")
    var action: String = "",
    @SerializedName("category")
    var category: String = "",
    @SerializedName("unlocked_date")
    val unlockedDate: Long? = null,
    @SerializedName("unlocked_percent")
    val unlockedPercent: Long? = null,
    @SerializedName("images_url")
    val imagesBadge: ImagesBadge? = null,
    @SerializedName("logo_url")
    val logoUrl: String? = null,
    @SerializedName("banner_url")
    var bannerUrl: String = "",
    val namePassport: Int? = null,
    val imgPassport: Int? = null,
    val passportUnlock: Boolean = false,
    val totalCountry: Int = 0,
    val countryUnlock: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BadgeObject> {
            override fun createFromParcel(source: Parcel): BadgeObject {
                // Reads in write order. The `!!` on the non-null strings holds because
                // writeToParcel only writes non-null values in those slots, while title and
                // logoUrl rely on readString returning null.
                return BadgeObject(
                    source.readInt(),
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else ImagesBadge.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString()!!,
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<BadgeObject?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun toString() = "BadgeObject(id=$id, name=$name, title=$title, description=$description, action=$action, " +
            "category=${category}, unlockedDate=$unlockedDate, unlockedPercent=$unlockedPercent, " +
            "imagesBadge=$imagesBadge, logoUrl=$logoUrl, bannerUrl=$bannerUrl, namePassport=$namePassport, " +
            "imgPassport=$imgPassport, passportUnlock=$passportUnlock, totalCountry=$totalCountry, " +
            "countryUnlock=$countryUnlock)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.title)
        parcel.writeString(this.description)
        parcel.writeString(this.action)
        parcel.writeString(this.category)
        // For example, a null unlockedDate writes only 0, and the reader returns null without
        // reading a long. A value of 1700 writes 1 and then 1700.
        if(unlockedDate == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeLong(unlockedDate)
        }
        if(unlockedPercent == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeLong(unlockedPercent)
        }
        if(imagesBadge == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // The nested badge writes its own two strings inline, and ImagesBadge.CREATOR reads
            // them back right after the flag.
            imagesBadge.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.logoUrl)
        parcel.writeString(this.bannerUrl)
        if(namePassport == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(namePassport)
        }
        if(imgPassport == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(imgPassport)
        }
        // The boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (passportUnlock) 1 else 0)
        // The two counts are written without flags because they can never be null and default to
        // 0.
        parcel.writeInt(totalCountry)
        parcel.writeInt(countryUnlock)
    }
}
