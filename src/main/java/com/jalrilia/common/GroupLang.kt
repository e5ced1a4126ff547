/*
 * Describes a language group with its group id, native name and a list of ids. Equality and
 * hashing use all three, and the id lists are compared element by element in order. The parcel
 * holds the id list prefixed by its length, then the group id, then the native name.
 */
package com.jalrilia.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GroupLang(
    @SerializedName("group_id") val groupId: Int,
    @SerializedName("native_name") val nativeName: String,
    @SerializedName("ids") private val listId: List<Int>
) : Parcelable {

    override fun toString(): String {
        return "GroupLang(listId=$listId, groupId=$groupId, nativeName=$nativeName)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id list is written as its size followed by its elements
        parcel.writeInt(listId.size)
        for (listItem in listId) {
            parcel.writeInt(listItem)
        }
        parcel.writeInt(groupId)
        parcel.writeString(nativeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GroupLang) {
            return false
        }
        return listId == other.listId && groupId == other.groupId && nativeName == other.nativeName
    }

    override fun hashCode(): Int {
        // For example, an empty list hashes to 1 and groupId 5 gives (1·31+5)·31 = 1116, to which
        // the native name's hash is added.
        return (listId.hashCode() * 31 + groupId) * 31 + nativeName.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupLang> = GroupLangCreator()
    }

    class GroupLangCreator : Parcelable.Creator<GroupLang> {
        override fun createFromParcel(parcel: Parcel): GroupLang {
            val listId = mutableListOf<Int>()
            // The range bound is read once before the loop, so the count is consumed ahead of the
            // elements, and a count of 0 yields an empty list.
            for (x in 0 until parcel.readInt()) {
                listId.add(parcel.readInt())
            }
            val groupId = parcel.readInt()
            val nativeName = parcel.readString()!!
            // The mutable list built above is stored as the read-only listId.
            return GroupLang(groupId, nativeName, listId)
        }

        override fun newArray(size: Int): Array<GroupLang?> {
            return arrayOfNulls(size)
        }
    }
}
