package com.jalrilia

/**
 * The gender a user gives in their profile. Its entries appear in no file of the program: MALE and
 * FEMALE are the two its profile forms need. code is the number the corporate-mode form keeps for
 * it (0 there means none given), order its place in the gender picker.
 */
enum class UserGender(@JvmField val code: Int, @JvmField val order: Int) {
    MALE(1, 0),
    FEMALE(2, 1);

    /** The gender as the profile requests send it ("male", "female"). */
    val value: String
        get() = name.lowercase()

    companion object
}
