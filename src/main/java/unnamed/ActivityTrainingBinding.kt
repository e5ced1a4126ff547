package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.jalrilia.training.R

/**
 * The views of the classic training's screen (layout activity_training) that the play activity
 * keeps: the root, the training fragment's container and the top bar it pads out of the system bars.
 */
class ActivityTrainingBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val container_main: FragmentContainerView,
) {
    val topNavigation: ConstraintLayout
        get() = ViewFinder.findChildViewById(R.id.top_navigation, rootView)
}
