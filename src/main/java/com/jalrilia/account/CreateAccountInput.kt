/*
 * Holds the account-creation form's values as a Parcelable data class, so copy() can change one
 * field and keep the rest.
 */
package com.jalrilia.account

import android.os.Parcelable
import com.jalrilia.common.Country
import kotlinx.parcelize.Parcelize

/**
 * With no arguments it is an empty form: blank strings, no country and both checkboxes unchecked.
 */
@Parcelize
data class CreateAccountInput(
    val username: String = "",
    val email: String = "",
    val country: Country? = null,
    val password: String = "",
    val confirmPassword: String = "",
    val checkBoxPrivacy: Boolean = false,
    val checkBoxMail: Boolean = false,
) : Parcelable
