package unnamed;

import coil3.request.NullRequestDataException;

import kotlin.jvm.functions.Function1;

public final class FallbackResolver {
    public static final FailedResult resolveFallback(ViewScope scope, Throwable throwable) {
        CanvasRenderable fallbackFallback;
        // For null request data the order is fallback, default fallback, error, then default
        // error. Other failures try only error, then default error. The result can still be null.
        if (throwable instanceof NullRequestDataException) {
            Function1 primary = scope.fallbackFactory;
            ViewScope.Defaults defaults = scope.defaults;
            fallbackFallback = (CanvasRenderable) primary.invoke(scope);
            if (fallbackFallback == null) {
                fallbackFallback = (CanvasRenderable) defaults.fallbackFactory.invoke(scope);
            }

            if (fallbackFallback == null) {
                fallbackFallback = (CanvasRenderable) scope.errorFactory.invoke(scope);
                if (fallbackFallback == null) {
                    fallbackFallback = (CanvasRenderable) defaults.errorFactory.invoke(scope);
                }
            }
        }
        else {
            fallbackFallback = (CanvasRenderable) scope.errorFactory.invoke(scope);
            if (fallbackFallback == null) {
                fallbackFallback = (CanvasRenderable) scope.defaults.errorFactory.invoke(scope);
            }
        }

        return new FailedResult(fallbackFallback, scope, throwable);
    }
}
