package unnamed

import android.widget.FrameLayout
import android.widget.TextView

/** The resistance panel (layout fragment_resistance): its controls and the current slope's text. */
class ResistanceBinding(
    @JvmField val root: FrameLayout,
    @JvmField val controls: ResistanceControlsBinding,
    @JvmField val currentSlopeText: TextView,
)
