/*
 * Holds the QR scanner layout's views: inflate builds activity_qr_scanner and looks up the content
 * frame and four buttons by id once, so callers reach them as fields afterwards.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.jalrilia.training.R

/**
 * The QR scanner's layout (activity_qr_scanner): the frame the camera view goes into and the flash
 * and auto-focus buttons ActivityQRScanner swaps.
 */
class ScannerBinding(
    private val rootView: RelativeLayout,
    @JvmField val contentFrame: RelativeLayout,
    @JvmField val flashOn: ImageButton,
    @JvmField val flashOff: ImageButton,
    @JvmField val autoFocusOn: ImageButton,
    @JvmField val autoFocusOff: ImageButton,
) {
    fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ScannerBinding {
            // No parent is given and attachToRoot is false, so the root stays detached until the
            // caller adds it; a root that is not a RelativeLayout fails this cast.
            val root = inflater.inflate(R.layout.activity_qr_scanner, null, false) as RelativeLayout
            return ScannerBinding(
                root,
                root.findViewById(R.id.content_frame),
                root.findViewById(R.id.flashOn),
                root.findViewById(R.id.flashOff),
                root.findViewById(R.id.autoFocusOn),
                root.findViewById(R.id.autoFocusOff),
            )
        }
    }
}
