package unnamed

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The controls of the resistance panel (layout fragment_resistance, view resistanceControls). */
class ResistanceControlsBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val valueText: TextView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val rampProgressBar: ProgressBar,
    @JvmField val resistanceLayout: ConstraintLayout,
    @JvmField val decreaseButton: ImageButton,
    @JvmField val resistanceText: TextView,
    @JvmField val increaseButton: ImageButton,
    @JvmField val levelLayout: ConstraintLayout,
    @JvmField val levelOrWattText: TextView,
    @JvmField val defaultResistanceLayout: ConstraintLayout,
    @JvmField val slopeDownButton: ImageButton,
    @JvmField val slopeUpButton: ImageButton,
    @JvmField val sceneImageView: ImageView,
    @JvmField val rampPositionProgress: ProgressBar,
    @JvmField val slopeControls: SlopeControlsBinding,
    @JvmField val equipmentIcon: ImageView,
)
