/*
 * Implements a Coil transition that plays no animation and simply delivers the finished image
 * result to its target. The nested factory builds one dispatcher for each target and result pair,
 * and transition() then chooses the target callback by result type.
 */
package unnamed;

import coil3.request.ErrorResult;
import coil3.request.ImageResult;
import coil3.request.SuccessResult;
import coil3.target.Target;
import coil3.transition.Transition;
import coil3.transition.TransitionTarget;

public final class EventDispatcher implements Transition {
    public final TransitionTarget target;

    /**
     * Result of the image request; transition handles SuccessResult and ErrorResult and sends
     * anything else to Unreachable.fail.
     */
    public final ImageResult provider;

    /**
     * Connects this class to Coil as a Transition.Factory; it holds no state of its own.
     */
    public static final class DispatcherFactory implements Transition.Factory {
        @Override
        public final Transition create(TransitionTarget imageTarget, ImageResult imageProvider) {
            return new EventDispatcher(imageTarget, imageProvider);
        }
    }

    public EventDispatcher(TransitionTarget imageTarget, ImageResult imageProvider) {
        this.target = imageTarget;
        this.provider = imageProvider;
    }

    @Override
    public final void transition() {
        // Success passes the image to onSuccess and ErrorResult passes its error image to onError. Any
        // other provider type goes to Unreachable.fail.
        ImageResult imageProvider = this.provider;
        boolean z = imageProvider instanceof SuccessResult;
        // The TransitionTarget is used here only through its Target callbacks.
        Target resultTarget = this.target;
        if (z) {
            resultTarget.onSuccess(((SuccessResult) imageProvider).getImage());
        } else if (imageProvider instanceof ErrorResult) {
            resultTarget.onError(((ErrorResult) imageProvider).getImage());
        } else {
            Unreachable.fail();
        }
    }
}
