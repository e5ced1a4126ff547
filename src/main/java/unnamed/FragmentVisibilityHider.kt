/*
 * Runnable that hides one fragment view: mode 0 sets the ChartsFragment overlay to GONE, any other
 * mode sets the SignageTrainingFragment thumbnail INVISIBLE, so a fragment of the wrong type for
 * the mode throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import com.jalrilia.trainingapps.helper.activity.play.ChartsFragment
import com.jalrilia.trainingapps.helper.activity.play.SignageTrainingFragment

class FragmentVisibilityHider(val fragment: Fragment, val mode: Int) : Runnable {
    override fun run() {
        if(mode==0) (fragment as ChartsFragment).binding.overlay.visibility = View.GONE
        else (fragment as SignageTrainingFragment).binding.thumbImage.visibility = View.INVISIBLE
    }
}
