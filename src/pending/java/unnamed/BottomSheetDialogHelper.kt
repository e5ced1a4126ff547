/*
 * Configures a BottomSheetDialog. It attaches a global layout listener to the sheet, sized by the
 * height fraction and capped near 640 dp. It clips the sheet to a corner outline and expands it,
 * then gives a dismiss listener the sheet and that same listener.
 */
package unnamed

import android.app.Dialog
import android.content.res.Resources
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

object BottomSheetDialogHelper {

    /**
     * Expands the sheet of a BottomSheetDialog, clips it to its outline and
     * follows its layout changes until the dialog is dismissed.
     */
    @JvmStatic
    fun configure(dialog: Dialog, heightFraction: Double) {
        // Any other Dialog is only reported; nothing about it is changed.
        if (dialog !is BottomSheetDialog) {
            CoroutineErrors.report("Dialog must be a BottomSheetDialog.")
        } else {
            // 640 dp in pixels at the system density, so a density of 2.0 gives 1280.
            val maxHeight = (640.0f * Resources.getSystem().displayMetrics.density).toInt()
            val sheet = dialog.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
            val lastViewportHeight = Ref.IntRef()
            // Starts at 0 and is handed to the listener, which keeps it across layout passes.
            val viewportListener = ViewportFitListener(sheet, lastViewportHeight, heightFraction, maxHeight)

            sheet?.viewTreeObserver?.addOnGlobalLayoutListener(viewportListener)

            sheet?.clipToOutline = true
            sheet?.outlineProvider = CornerOutlineProvider()

            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.L = false
            dialog.behavior.K = true

            // Gets the same listener instance that was registered on the sheet's view tree
            // observer.
            dialog.setOnDismissListener(ViewportDismissListener(sheet, viewportListener))
        }
    }
}
