package unnamed

import androidx.annotation.StringRes

import com.jalrilia.training.R

/**
 * Why signing in or creating an account failed: the backend's HTTP status codes that mean it
 * (409 is an email already in use, as the login screen reads it), the message of the exception
 * and the text shown to the user. The other codes are fixed by no file.
 */
enum class AuthenticationError(@JvmField val statusCodes: IntArray, val message: String, @StringRes val resource: Int) : LocalizedException {
    FORM_INVALID(intArrayOf(400, 422), "The form is invalid", R.string.auth_error_form_invalid),
    EMAIL_ALREADY_USED(intArrayOf(409), "The email is already used", R.string.auth_error_email_already_used),
    ACCOUNT_NOT_FOUND(intArrayOf(401, 404), "No account matches these credentials", R.string.auth_error_account_not_found);

    override fun messageRes(): Int = resource

    companion object
}
