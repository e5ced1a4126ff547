/*
 * One radio option with an image URL, a name and a selection state. Gson maps these fields from
 * the JSON keys in SerializedName, and the Parcelable implementation passes them between Android
 * components. All three fields are nullable, and the no-argument constructor builds an all-null
 * instance. Selection changes go through withSelected, which returns a copy rather than changing
 * the object. The parcel layout is imageUrl, then name, then a presence marker followed by the
 * selection value only when one exists.
 */
package com.jalrilia.screen.core.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Radio(
    @SerializedName("radio_image_url")
    val imageUrl: String?,
    @SerializedName("radio_is_selected")
    val isSelected: Boolean?,
    @SerializedName("radio_name")
    val name: String?,
) : Parcelable {
    constructor() : this(null, null, null)

    companion object {
        /**
         * Function for creating a new instance of the radio object that is selected or not.
         */
        @JvmStatic
        fun Radio.withSelected(isSelected: Boolean?): Radio {
            // The receiver is unchanged. For example, Radio("u", false, "n").withSelected(true)
            // yields Radio("u", true, "n").
            return Radio(this.imageUrl, isSelected, this.name)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Radio> = object : Parcelable.Creator<Radio> {
            override fun createFromParcel(source: Parcel): Radio {
                // Named arguments let the read order match writeToParcel (imageUrl, name,
                // selection) even though the constructor declares isSelected before name.
                return Radio(
                    imageUrl = source.readString(),
                    name = source.readString(),
                    isSelected = when (source.readInt()) {
                        0 -> null
                        else -> source.readInt() != 0
                    },
                )
            }

            override fun newArray(size: Int): Array<Radio?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "Radio(imageUrl=$imageUrl, name=$name, isSelected=$isSelected)"
    }

    /**
     * Combines imageUrl, name and isSelected with multiplier 31, counting null as 0. These are the
     * same fields the data-class equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = imageUrl?.hashCode() ?: 0
        result = result * 31 + (name?.hashCode() ?: 0)
        return result * 31 + (isSelected?.hashCode() ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(name)
        when (isSelected) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (isSelected) 1 else 0)
            }
        }
    }
}
