/*
 * Lists two event modes; Gson maps each from the same string its value property holds.
 */
package com.jalrilia.challenge

import com.google.gson.annotations.SerializedName

enum class EventMode(val value: String) {

    @SerializedName("multimode")
    MULTI_MODE("multimode"),

    @SerializedName("scenic")
    SCENIC("scenic");
}
