/*
 * Bridges map readiness to a waiting continuation. A ready map starts the camera animation, while
 * a missing map or a cancel resumes the continuation with a CancellationException failure.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Result;

public final class AnimationCallback implements CameraPositionHolder.Callback {
    public final PendingContinuation cameraCallbackTarget;
    public final CameraPositionHolder mapAnimator;
    public final CameraMove continuation;
    public final int duration;

    public AnimationCallback(PendingContinuation pendingContinuation, CameraPositionHolder cameraPositionHolder, CameraMove cameraMove, int i) {
        this.cameraCallbackTarget = pendingContinuation;
        this.mapAnimator = cameraPositionHolder;
        this.continuation = cameraMove;
        this.duration = i;
    }

    @Override
    public final void onMapReady(GoogleMapWrapper googleMapWrapper) {
        if (googleMapWrapper != null) {
            // CameraPositionHolder.animate receives cameraCallbackTarget together with the move
            // and the duration.
            CameraPositionHolder.animate(this.mapAnimator, googleMapWrapper, this.continuation, this.duration, this.cameraCallbackTarget);
        } else {
            CancellationException cancellationException = new CancellationException("internal error; no GoogleMap available");
            // The continuation is resumed before PlaylistLoader.fail is called, so the waiter is
            // released whatever that call does.
            this.cameraCallbackTarget.resumeWith(new Result.Failure(cancellationException));
            PlaylistLoader.fail("internal error; no GoogleMap available to animate position");
        }
    }

    @Override
    public final void onCancel() {
        // Cancellation resumes with a failure instead of a value, so the awaiting side receives a
        // CancellationException.
        CancellationException cancellationException = new CancellationException("Animation cancelled");
        Result.Failure b = new Result.Failure(cancellationException);
        this.cameraCallbackTarget.resumeWith(b);
    }
}
