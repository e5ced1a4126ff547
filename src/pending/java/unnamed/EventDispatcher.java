package unnamed;

/**
 * Delivers a finished image result to its target.
 */
public final class EventDispatcher implements ResultDispatcher {
    public final ImageTarget target;

    public final ImageProvider provider;

    /**
     * Builds a new dispatcher for every target and provider pair.
     */
    public static final class DispatcherFactory implements ResultDispatcher.Factory {
        @Override
        public final ResultDispatcher create(ImageTarget imageTarget, ImageProvider imageProvider) {
            return new EventDispatcher(imageTarget, imageProvider);
        }
    }

    public EventDispatcher(ImageTarget imageTarget, ImageProvider imageProvider) {
        this.target = imageTarget;
        this.provider = imageProvider;
    }

    @Override
    public final void dispatch() {
        // Success passes the image to onSuccess and ErrorResult passes the error to onError. Any
        // other provider type goes to Unreachable.fail.
        ImageProvider imageProvider = this.provider;
        boolean z = imageProvider instanceof SuccessImageResult;
        ResultTarget resultTarget = this.target;
        if (z) {
            resultTarget.onSuccess(((SuccessImageResult) imageProvider).image);
        } else if (imageProvider instanceof ErrorResult) {
            resultTarget.onError(((ErrorResult) imageProvider).error);
        } else {
            Unreachable.fail();
        }
    }
}
