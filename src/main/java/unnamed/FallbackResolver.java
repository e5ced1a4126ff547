/*
 * Builds a Coil ErrorResult for a failed image request. It picks the image to show from the
 * request's own factories, trying each before the matching one in the request defaults.
 */
package unnamed;

import coil3.Image;
import coil3.request.ErrorResult;
import coil3.request.ImageRequest;
import coil3.request.NullRequestDataException;

import kotlin.jvm.functions.Function1;

public final class FallbackResolver {
    public static final ErrorResult resolveFallback(ImageRequest scope, Throwable throwable) {
        Image fallbackFallback;
        // A missing-data failure tries the fallback factories first, request then defaults, and
        // uses the error factories only when both fallbacks return null.
        if (throwable instanceof NullRequestDataException) {
            Function1 primary = scope.getFallbackFactory();
            ImageRequest.Defaults defaults = scope.getDefaults();
            fallbackFallback = (Image) primary.invoke(scope);
            if (fallbackFallback == null) {
                fallbackFallback = defaults.getFallbackFactory().invoke(scope);
            }

            if (fallbackFallback == null) {
                fallbackFallback = scope.getErrorFactory().invoke(scope);
                if (fallbackFallback == null) {
                    fallbackFallback = defaults.getErrorFactory().invoke(scope);
                }
            }
        }
        else {
            // Any other failure never consults a fallback factory; the image can still end up null
            // if both error factories return null.
            fallbackFallback = scope.getErrorFactory().invoke(scope);
            if (fallbackFallback == null) {
                fallbackFallback = scope.getDefaults().getErrorFactory().invoke(scope);
            }
        }

        // The result carries the original throwable next to whichever image was chosen, null
        // included.
        return new ErrorResult(fallbackFallback, scope, throwable);
    }
}
