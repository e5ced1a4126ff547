/*
 * Builds a new HTTP client on every get(). It pulls a config and a cache directory from the two
 * providers and attaches a HeaderInterceptor carrying six named headers, followed by the config's
 * own interceptor. It then gives the builder a disk cache in that directory.
 */
package unnamed;

import java.io.File;
import java.util.Set;

import kotlin.Pair;

/** Provides Zendesk HTTP client with default headers + disk cache. */
public final class ZendeskHttpClientProvider implements ResultProvider {
  public final ResultProvider<ZendeskClientConfig> configProvider;
  public final ResultProvider<File> fileProvider;

  public ZendeskHttpClientProvider(
      ZendeskModule zendeskModule,
      ResultProvider<ZendeskClientConfig> configProvider,
      ResultProvider<File> fileProvider) {
    this.configProvider = configProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public final Object get() {
    ZendeskClientConfig config = configProvider.get();
    File cacheDir = fileProvider.get();

    // A provider that returns null makes get() throw here, before the builder is created.
    config.getClass();
    cacheDir.getClass();

    ZendeskHttpClient.Builder builder = new ZendeskHttpClient.Builder();

    // Three header values are built from the constant 1 (Accept, Content-Type and the client
    // header) and three from config (Accept-Language, User-Agent and the client version header).
    Pair acceptHeader =
        new Pair<String, AcceptHeaderValue>(
            "Accept",
            new AcceptHeaderValue(1, null));

    Pair contentTypeHeader =
        new Pair<String, ContentTypeHeaderValue>(
            "Content-Type",
            new ContentTypeHeaderValue(1, null));

    Pair localeHeader =
        new Pair<String, AcceptLanguageHeaderValue>(
            "Accept-Language",
            new AcceptLanguageHeaderValue(config, null));

    Pair userAgentHeader =
        new Pair<String, UserAgentHeaderValue>(
            "User-Agent",
            new UserAgentHeaderValue(config, null));

    Pair zendeskClientHeader =
        new Pair<String, ClientHeaderValue>(
            "X-Zendesk-Client",
            new ClientHeaderValue(1, null));

    Pair zendeskClientVersionHeader =
        new Pair<String, ClientVersionHeaderValue>(
            "X-Zendesk-Client-Version",
            new ClientVersionHeaderValue(config, null));

    Pair[] headerArray = new Pair[6];
    headerArray[0] = acceptHeader;
    headerArray[1] = contentTypeHeader;
    headerArray[2] = localeHeader;
    headerArray[3] = userAgentHeader;
    headerArray[4] = zendeskClientHeader;
    headerArray[5] = zendeskClientVersionHeader;

    Set headers = kotlin.collections.a.U(headerArray);

    // The header interceptor comes first and config.interceptor second.
    HttpInterceptor[] interceptors =
        new HttpInterceptor[] {new HeaderInterceptor(headers), config.interceptor};

    // The loop bound of 2 equals the array length, so both interceptors are added, in array order.
    for (int i = 0; i < 2; i++) {
      HttpInterceptor interceptor = interceptors[i];
      builder.addInterceptor(interceptor);
    }

    // 20 MB disk cache
    builder.cache = new DiskCache(cacheDir, 20971520L);
    return new ZendeskHttpClient(builder);
  }
}
