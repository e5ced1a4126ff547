package unnamed

import androidx.annotation.StringRes

/**
 * An error that names its own user-facing text: the string resource [messageRes] gives.
 */
interface LocalizedException {
    @StringRes
    fun messageRes(): Int
}
