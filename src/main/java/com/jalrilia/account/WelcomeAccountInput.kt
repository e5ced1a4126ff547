/*
 * Parcelable form state with an optional email and country and a form-error flag that starts
 * false.
 */
package com.jalrilia.account

import android.os.Parcelable
import com.jalrilia.common.Country
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelcomeAccountInput(
    val email: String? = null,
    val country: Country? = null,
    val isFormError: Boolean = false,
) : Parcelable
