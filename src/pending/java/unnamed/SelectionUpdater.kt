/*
 * Forwards selection and composition range updates for a view to the system input method manager,
 * looked up from the view's context the first time an update is sent.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.LazyThreadSafetyMode

@Deprecated("")
class SelectionUpdater(val view: View) {

    /**
     * NONE mode does no locking, so the first lookup is not guarded against concurrent access from
     * several threads.
     */
    private val inputMethodManager: InputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    val helper: ViewWrapper = ViewWrapper(view)

    fun updateSelection(selectionStart: Int, selectionEnd: Int, compositionStart: Int,
                        compositionEnd: Int) = inputMethodManager.updateSelection(view,
            selectionStart, selectionEnd, compositionStart, compositionEnd)

}
