/*
 * Parcelable login inputs, either a username-and-password form or one provider data string, each
 * checking its own validity.
 */
package com.jalrilia.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LoginInput : Parcelable {

    abstract fun isValid(): Boolean

    @Parcelize
    data class InputForm(
        val username: String = "",
        val password: String = "",
    ) : LoginInput() {
        override fun isValid(): Boolean {
            return username.isNotEmpty() && password.isNotEmpty()
        }
    }

    @Parcelize
    data class ProviderData(val data: String) : LoginInput() {
        override fun isValid(): Boolean {
            // Unlike the form's emptiness check, data made only of spaces fails here.
            return data.isNotBlank()
        }
    }
}
