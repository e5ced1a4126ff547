/*
 * Click handler that flips the rank fragment's expanded state, saves the new state to preferences,
 * then sets the title's drawable padding.
 */
package unnamed

import android.view.View
import com.jalrilia.trainingapps.helper.activity.play.RankFragment

class RankClickListener(
    private val fragment: RankFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val fragment = fragment
        fragment.toggleExpanded()
        val context = fragment.getContext()
        // The toggle runs first, so the stored value is the new state; with no context attached,
        // the toggle still happens but nothing is saved.
        if (context != null) {
            AppPreferences.getPreferences(context)
                .edit()
                .putBoolean(PreferenceKeys.RANK_PANEL, fragment.expanded)
                .commit()
        }
        val currentCadenceText = fragment.binding.titleView
        // The padding value is in pixels.
        currentCadenceText.setCompoundDrawablePadding(5)
    }
}
