/*
 * Lifecycle observer that acts only on ON_DESTROY: with a training mode set it sends a STOP
 * play-state notification for the mode's type, otherwise it cancels a pending start.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class DestroyObserver implements TrainingCallback2 {
    public final Context context;
    public final TrainingViewModel2 viewModel;

    public DestroyObserver(TrainingViewModel2 viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void dispatchCallback(LifecycleOwner3 owner, LifecycleOwner2.LoaderCallbacks event) {
        if (event == LifecycleOwner2.LoaderCallbacks.ON_DESTROY) {
            Context context = this.context;
            context.getClass();
            // The STOP notification and cancelStart are exclusive: the early return skips
            // cancelling when a training mode exists.
            if (this.viewModel.trainingMode != null) {
                DeviceInfo3 type = this.viewModel.trainingModeType;
                // A training mode without a mode type throws NullPointerException here.
                type.getClass();
                NotificationHelper audioController = this.viewModel.audioController;
                PlayState playState = PlayState.STOP;
                audioController.getClass();
                NotificationHelper.notifyPlayState(context, type, playState);
                Unit unit = Unit.INSTANCE;
                return;
            }
            this.viewModel.cancelStart();
        }
    }
}
