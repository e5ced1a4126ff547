/*
 * On each lifecycle ON_START event, checks whether notifications may be posted. It then tells the
 * notification helper to start or stop the training notification, or cancels the pending start in
 * the view model. Other lifecycle events are ignored. The view model supplies the context,
 * training mode type, mode string and notification helper used for the dispatch.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import kotlin.Unit;

public final class NotificationPermissionObserver implements TrainingCallback2 {

    public final Context context;
    public final TrainingViewModel2 owner;

    public NotificationPermissionObserver(TrainingViewModel2 owner, Context context) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void dispatchCallback(LifecycleOwner3 source, LifecycleOwner2.LoaderCallbacks event) {
        if (event == LifecycleOwner2.LoaderCallbacks.ON_START) {
            // Below API 33 the result is always GRANTED. From 33 on, any nonzero result of the
            // POST_NOTIFICATIONS check yields NOT_GRANTED.
            FlowItem isPermissionGranted = Build.VERSION.SDK_INT >= 33
                    && ColorResolver.checkPermission(this.context, "android.permission.POST_NOTIFICATIONS") != 0
                    ? FlowItem.NOT_GRANTED : FlowItem.GRANTED;

            final TrainingViewModel2 owner = this.owner;
            final NotificationHelper centralizedLogger = owner.audioController;
            final DeviceInfo3 type = owner.trainingModeType;
            String trainingMode = owner.trainingMode;
            Context ownerContext = owner.context;

            if (isPermissionGranted == FlowItem.GRANTED) {
                // With a null training mode, both branches call cancelStart instead of
                // dispatching, whatever the permission.
                if (trainingMode != null) {
                    type.getClass();
                    final PlayState intent = PlayState.STARTED;
                    centralizedLogger.getClass();
                    NotificationHelper.dispatch(ownerContext, type, intent);
                    Unit result = Unit.INSTANCE;
                } else {
                    owner.cancelStart();
                }
            } else {
                ownerContext.getClass();
                if (trainingMode != null) {
                    type.getClass();
                    // Without permission, the same dispatch is sent with STOP rather than STARTED.
                    final PlayState intent = PlayState.STOP;
                    centralizedLogger.getClass();
                    NotificationHelper.dispatch(ownerContext, type, intent);
                    Unit result = Unit.INSTANCE;
                } else {
                    owner.cancelStart();
                }
            }
        }

    }
}
