package unnamed

import android.view.View
import com.jalrilia.trainingapps.helper.activity.play.RankFragment

class RankClickListener(
    private val fragment: RankFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val fragment = fragment
        fragment.toggleDisplay()
        val context = fragment.getContext()
        if (context != null) {
            // commit writes synchronously. Nothing is saved once the fragment has no context.
            appPreferences(context)
                .edit()
                .putBoolean(PreferenceKeys.DISPLAY_TOGGLED, fragment.isDisplayToggled)
                .commit()
        }
        val currentCadenceText = fragment.binding.currentCadenceText
        // The padding value is in pixels.
        currentCadenceText.setCompoundDrawablePadding(5)
    }
}
