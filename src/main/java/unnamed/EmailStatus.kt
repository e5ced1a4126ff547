/*
 * Gson fills these private fields from the JSON keys active, autoshare and list, and list may be
 * null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EmailStatus (

    @SerializedName("active") private var active : Boolean,
    @SerializedName("autoshare") private var autoshare : Boolean,
    @SerializedName("list") private var list : MutableList<String>?


)
