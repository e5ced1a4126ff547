package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * A snackbar with a message resource on the given view; duration is one of Snackbar's LENGTH_
 * values, and the optional action shows its label and runs its listener.
 */
class SnackBarHelper(
    private val view: View,
    private val message: Int,
    private val duration: Int,
    private val actionLabel: Int?,
    private val action: View.OnClickListener?
) {
    fun show() {
        val snackbar = Snackbar.make(view, message, duration)
        if (actionLabel != null && action != null) {
            snackbar.setAction(actionLabel, action)
        }
        snackbar.show()
    }
}
