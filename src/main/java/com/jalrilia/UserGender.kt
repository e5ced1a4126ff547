package com.jalrilia

/** The gender a user gives in their profile. */
enum class UserGender {
    MALE,
    FEMALE,
}
