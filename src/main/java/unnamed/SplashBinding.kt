package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of the training's loading screen (layout activity_training_splashscreen), in the order
 * TrainingSplashscreenActivity looks them up; the root is also the layout kept out of the system bars.
 */
class SplashBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val progressText: TextView,
    @JvmField val thumbnail: ImageView,
    @JvmField val splashLayout: ConstraintLayout,
    @JvmField val videoTitle: TextView,
    @JvmField val shadeTop: View,
    @JvmField val shadeBottom: View,
)
