/*
 * Posts a ChartUpdateTask for the given fragment onto its activity's UI thread.
 */
package unnamed

import com.jalrilia.trainingapps.helper.fragment.PlayFragment

class PlayFragmentUiUpdate(val fragment: PlayFragment) {
    suspend operator fun invoke() {
        fragment.requireActivity().runOnUiThread((ChartUpdateTask(fragment)))
    }
}
