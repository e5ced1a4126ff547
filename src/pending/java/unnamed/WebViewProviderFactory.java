/*
 * Adapter from a WebView provider factory boundary object to ProviderFactory. Feature names pass
 * straight through, while the statics and converter objects are wrapped by ProxyFactory.newProxy
 * into the named boundary interfaces.
 */
package unnamed;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class WebViewProviderFactory implements ProviderFactory {
    public final WebViewProviderFactoryBoundaryInterface boundary;

    public WebViewProviderFactory(WebViewProviderFactoryBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    @Override
    public final String[] getSupportedFeatures() {
        return boundary.getSupportedFeatures();
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        // Each call asks the boundary again and builds a new proxy, so results are not cached.
        return ProxyFactory.newProxy(StaticsBoundaryInterface.class, boundary.getStatics());
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return ProxyFactory.newProxy(WebkitToCompatConverterBoundaryInterface.class, boundary.getWebkitToCompatConverter());
    }
}
