package unnamed

import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The views of the classic training's timer panel (layout fragment_timer) that TimerFragment
 * and its host read: the pause and action buttons, the progress bar, the icon and the five texts.
 */
class TimerBinding(
    @JvmField val rootView: FrameLayout,
    @JvmField val actionPause: ImageButton,
    @JvmField val progressBar: ProgressBar,
    @JvmField val actionButton: ImageButton,
    @JvmField val icon: ImageView,
    @JvmField val primaryText: TextView,
    @JvmField val secondaryText: TextView,
    @JvmField val tertiaryText: TextView,
    @JvmField val quaternaryText: TextView,
    @JvmField val quinaryText: TextView,
)
