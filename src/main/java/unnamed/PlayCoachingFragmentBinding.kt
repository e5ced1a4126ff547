package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

/** The classic play fragment's coaching layout: only its root is kept. */
class PlayCoachingFragmentBinding(@JvmField val rootView: ConstraintLayout) : RootBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
