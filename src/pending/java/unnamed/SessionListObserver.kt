/*
 * Fills the session fragment's recycler view with a ranking adapter each time the observed value
 * changes to something non-null.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager

class SessionListObserver(private val fragment: SessionFragment) : ValueObserver<Any?> {
    
    override fun onChanged(result: Any?) {
        // A null result is ignored and the current list is left as it is.
        result?.let {
            fragment.binding.recyclerView.apply {
                // A new layout manager and a new adapter are set on every non-null change.
                layoutManager = LinearLayoutManager(fragment.requireContext())
                
                // playData must already hold a PlayData, and the host activity must be a
                // TrainingActivity. Otherwise the force-unwrap or the casts throw.
                val adapter = RankingAdapter(
                    mode = (fragment.requireActivity() as TrainingActivity).trainingMode,
                    result = fragment.viewModel.playData.value!! as PlayData,
                    context = fragment.requireContext(),
                    displaySetupDoneFrom = RemoteDisplayManager.isEnabled,
                    isAvatarActivated = FeatureFlags.isAvatarActivated((fragment.requireActivity() as TrainingActivity).jalriliaContext, null)
                )
                
                this.adapter = adapter
                // Tells the view that changes to its content do not change its own size.
                setHasFixedSize(true)
            }
        }
    }
}
