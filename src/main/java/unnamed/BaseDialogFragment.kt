/*
 * A dialog fragment base that reports its hosting activity as its context and keeps the default
 * dialog creation, both final.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {
    final override fun getContext(): Context? = activity

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)
}
