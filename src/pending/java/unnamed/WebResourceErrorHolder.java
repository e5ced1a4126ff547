/*
 * Encoder subclass built with 0 that holds a platform WebResourceError and a
 * WebResourceErrorBoundaryInterface in public fields, both null until assigned.
 */
package unnamed;

import android.webkit.WebResourceError;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;

public final class WebResourceErrorHolder extends AbstractEncoder {
    public WebResourceError resourceError;
    public WebResourceErrorBoundaryInterface errorBoundary;

    public WebResourceErrorHolder() {
        super(0);
    }
}
