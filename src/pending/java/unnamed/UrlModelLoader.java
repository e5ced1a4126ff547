/*
 * Glide model loader for java.net.URL models. It wraps each URL in a RemoteUrl and delegates to
 * the registered RemoteUrl-to-InputStream loader, which the nested factory looks up in the
 * registry.
 */
package unnamed;
import com.bumptech.glide.load.model.ResourceLoader;

import java.io.InputStream;
import java.net.URL;

public final class UrlModelLoader implements ResourceLoader {
    public final ResourceLoader<RemoteUrl, InputStream> delegate;

    public UrlModelLoader(ResourceLoader<RemoteUrl, InputStream> urlLoader) {
        this.delegate = urlLoader;
    }

    @Override
    public final ResourceLoader.LoadRequest buildLoadData(Object obj, int width, int height, DecodeOptions options) {
        URL url = (URL) obj;
        RemoteUrl remoteUrl = new RemoteUrl(url);
        // Width, height and options are passed to the delegate unchanged.
        return this.delegate.buildLoadData(remoteUrl, width, height, options);
    }

    @Override
    public final boolean handles(Object obj) {
        // Claims every model. A model that is not a URL fails here with ClassCastException instead
        // of returning false.
        URL url = (URL) obj;
        return true;
    }

    public static final class UrlLoaderFactory implements ResourceLoaderFactory<URL, InputStream> {
        @Override
        public final ResourceLoader<URL, InputStream> build(LoaderRegistry multiFactory) {
            return new UrlModelLoader(multiFactory.findLoader(RemoteUrl.class, InputStream.class));
        }
    }
}
