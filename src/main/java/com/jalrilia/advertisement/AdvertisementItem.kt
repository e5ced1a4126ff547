/*
 * Describes one advertisement entry, with its text, images, button, display colours and time
 * window, as Gson fills it from JSON and as it travels through a Parcel. writeToParcel writes the
 * fields in constructor order and createFromParcel reads them back in that order, so the two must
 * change together. Strings use writeString, which carries null by itself. The nested author and
 * config objects and the nullable start and end Longs each get a leading int flag, 0 for null or 1
 * before the value. updatedAt is written as a Serializable.
 */
package com.jalrilia.advertisement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.common.Author
import java.util.Date

data class AdvertisementItem constructor(
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "slug") val slug: String?,
    @SerializedName(value = "type") val type: String?,
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "author") val author: Author?,
    @SerializedName(value = "config") val config: AdvertisementDisplayConfig?,
    @SerializedName(value = "content_line1") val contentLine1: String?,
    @SerializedName(value = "content_line2") val contentLine2: String?,
    @SerializedName(value = "background_url") val backgroundImageUrl: String?,
    @SerializedName(value = "logo_url") val logoImageUrl: String?,
    @SerializedName(value = "section_header") val sectionHeader: String?,
    @SerializedName(value = "section_image") val sectionImage: String?,
    @SerializedName(value = "button_content") val buttonText: String?,
    @SerializedName(value = "button_link") val buttonLink: String?,
    @SerializedName(value = "start_date") val startDate: Long?,
    @SerializedName(value = "end_date") val endDate: Long?,
    @SerializedName(value = "created_at") val createdAt: String?,
    @SerializedName(value = "updated_at") val updatedAt: Date?,
    @SerializedName(value = "secondary_logo_url") val secondaryLogoUrl: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is a non-null Int, so it is written bare and read back first with readInt.
        parcel.writeInt(id)
        parcel.writeString(slug)
        parcel.writeString(type)
        parcel.writeString(title)

        // Author's own fields follow only after a 1 flag, and the reader in CREATOR checks the
        // same flag before calling Author.CREATOR.
        if(author == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            author.writeToParcel(parcel, flags)
        }

        if(config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            config.writeToParcel(parcel, flags)
        }

        parcel.writeString(contentLine1)
        parcel.writeString(contentLine2)
        parcel.writeString(backgroundImageUrl)
        parcel.writeString(logoImageUrl)
        parcel.writeString(sectionHeader)
        parcel.writeString(sectionImage)
        parcel.writeString(buttonText)
        parcel.writeString(buttonLink)

        // A null Long? cannot go through writeLong, so the flag decides whether the reader calls
        // readLong. For example, startDate 42 writes 1 then 42, while null writes just 0.
        if(startDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startDate)
        }

        if(endDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endDate)
        }

        parcel.writeString(createdAt)
        // The Date goes through Java serialization and is cast back with as Date?, so a null
        // updatedAt reads back as null.
        parcel.writeSerializable(updatedAt)
        parcel.writeString(secondaryLogoUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertisementItem> = object : Parcelable.Creator<AdvertisementItem> {
            // Argument order here is the read order. Each if(readInt() == 0) consumes its flag
            // before deciding whether to read a value, so it must sit exactly where the matching
            // flag was written.
            override fun createFromParcel(parcel: Parcel): AdvertisementItem = AdvertisementItem(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else Author.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else AdvertisementDisplayConfig.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readLong(),
                if(parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<AdvertisementItem?> = arrayOfNulls(size)
        }
    }
}
