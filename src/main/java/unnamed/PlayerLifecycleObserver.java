/*
 * Ties a training player to the Android lifecycle of its owner. On resume it starts playback only
 * when the play state recorded at construction is STARTED, and on pause it pauses. The player is
 * read from the view model at each event, so a null player at that moment makes the event a no-op.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {
    public final TrainingPlaybackViewModel viewModel;
    /**
     * Fixed at construction; later changes in playback do not update it, so resume decisions
     * always use this value.
     */
    public final PlayState playState;

    public PlayerLifecycleObserver(TrainingPlaybackViewModel trainingPlaybackViewModel, PlayState playState) {
        this.viewModel = trainingPlaybackViewModel;
        this.playState = playState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event loaderCallbacks) {
        PlayerState2 playerState;
        PlayerState2 playerState2;
        int ordinal = loaderCallbacks.ordinal();
        TrainingPlaybackViewModel trainingPlaybackViewModel = this.viewModel;
        // Ordinals follow the declaration order of Lifecycle.Event, so 2 is ON_RESUME and 3 is
        // ON_PAUSE; every other event returns without action.
        switch (ordinal) {
            case 2:
                if (this.playState == PlayState.STARTED && (playerState2 = trainingPlaybackViewModel.player) != null) {
                    playerState2.play();
                    return;
                }
                return;
            case 3:
                if ((playerState = trainingPlaybackViewModel.player) != null) {
                    playerState.pause();
                }
                return;
            default:
                return;
        }
    }
}
