package unnamed

import android.view.View
import com.jalrilia.trainingapps.helper.fragment.freeride.FreeRideFragment

/**
 * The free ride screen's "less" buttons: [which] 0 is the interactive resistance's button (one
 * step down), 1 the slope's (one percent down, committed as a new period by startTimers). Written
 * from its callers.
 */
class DecreaseClickListener(val fragment: FreeRideFragment, val which: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (which == 0) {
            fragment.changeResistance(-1f)
        } else {
            fragment.currentSlope -= 1f
            fragment.updateSlopeDisplay()
            fragment.startTimers()
        }
    }
}
