/*
 * While the player state reports STARTED, sends Adjust events chosen by app flavor; if not yet
 * subscribed, it also sends an extra event and launches a collection loop in the view model's
 * scope. The flag must hold a PlayerState3, or the cast throws.
 */
package unnamed

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

fun subscriptionTracker(
    viewModel: TrainingViewModel2,
    flag: upe<*>,
    subscribed: ValueHolder<Boolean>,
) {
    val videoController = viewModel.videoController
    if ((flag.value as PlayerState3).playState == PlayState.STARTED) {
        if (!subscribed.value) {
            if (videoController.flavor == AppFlavor.TUNTURI_MOBILE) {
                Adjust.trackEvent(AdjustEvent("7dnano"))
            } else {
                Adjust.trackEvent(AdjustEvent("nn57vs"))
            }
            CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, CollectLoopLambda(viewModel, null), 3)
        }
        if (videoController.flavor == AppFlavor.TUNTURI_MOBILE) {
            Adjust.trackEvent(AdjustEvent("t1hpgv"))
        } else {
            Adjust.trackEvent(AdjustEvent("paqtzw"))
        }
    }
}
