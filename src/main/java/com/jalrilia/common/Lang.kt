/*
 * Represents a language by code, id, name and native name, all non-null. Equality and hashing
 * compare all four fields. The parcel holds id, code, name and native name in that order, and
 * LangCreator reads them back in that order.
 */
package com.jalrilia.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Lang(
    @SerializedName("code") val code: String,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("native_name") val nativeName: String
) : Parcelable {

    override fun hashCode(): Int {
        // Starting from id, each field's hash is folded in after a multiplication by 31; for
        // example, id 1 gives 31 plus the code hash before the name is added.
        return ((id * 31 + code.hashCode()) * 31 + name.hashCode()) * 31 + nativeName.hashCode()
    }

    override fun toString(): String {
        return "Lang(id=$id, code=$code, name=$name, nativeName=$nativeName)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Lang) {
            return false
        }
        return id == other.id && code == other.code && name == other.name && nativeName == other.nativeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(nativeName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Lang> = LangCreator()
    }

    class LangCreator : Parcelable.Creator<Lang> {
        override fun createFromParcel(parcel: Parcel): Lang {
            val langId = parcel.readInt()
            // The constructor never allows null strings, so `!!` only throws if the parcel data is
            // out of step with writeToParcel.
            val code = parcel.readString()!!
            val name = parcel.readString()!!
            val nativeName = parcel.readString()!!
            // The constructor takes code before id, unlike the parcel order.
            return Lang(code, langId, name, nativeName)
        }

        override fun newArray(size: Int): Array<Lang?> {
            return arrayOfNulls(size)
        }
    }
}
