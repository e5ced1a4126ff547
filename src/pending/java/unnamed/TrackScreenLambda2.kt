/*
 * Records the challenge screen view, then launches a fetch of the active challenge in the view
 * model's scope without waiting for it.
 */
package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag

class TrackScreenLambda2(
	val tracker: AnalyticsTracker2,
	val context: Context,
	val viewModel: ChallengeViewModelBase,
) {
	operator fun invoke() {
		tracker.trackScreen(context, ScreenTag.CHALLENGE)

		CoroutineLauncher3.launch(
			scope = ViewModelScopes.getViewModelScope(viewModel),
			block = FetchActiveChallengeLambda(viewModel),
		)
	}
}
