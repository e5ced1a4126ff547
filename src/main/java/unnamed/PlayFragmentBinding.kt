package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The classic play fragment's layout outside coaching: the root and its two overlays (the other
 * views are only checked to exist when it is inflated).
 */
class PlayFragmentBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val firstOverlay: View,
    @JvmField val secondOverlay: View,
) : RootBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
