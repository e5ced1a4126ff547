package com.jalrilia

import com.google.gson.annotations.SerializedName

/**
 * A user's gender as the profile stores it: code is the backend's value ("M" and "F", as the
 * onboarding and ranking screens compare them), order the position in the gender picker.
 */
enum class UserGender(val code: String, val order: Int) {
    @SerializedName("M")
    MALE("M", 0),

    @SerializedName("F")
    FEMALE("F", 1);

    companion object
}
