package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The binding of one of the classic play fragment's two layouts (PlayFragmentBinding,
 * PlayCoachingFragmentBinding): the fragment only needs its root.
 */
interface RootBinding : ViewBinding {
    override fun getRoot(): ConstraintLayout
}
