/*
 * Builds a new RestClient on every get() from three injected providers. The endpoint string
 * becomes the base URL, the ConfigurationProvider is assigned to the builder's httpClient, and the
 * interceptor provider is added as a factory. All three providers are queried before any null
 * check, and the module argument is accepted but not stored.
 */
package unnamed;

import java.util.Objects;

public final class ApiClientProvider implements InstanceProvider {
    public final InstanceProvider<String> endpoint;
    public final InstanceProvider<ConfigurationProvider> configProvider;
    public final InstanceProvider<HttpAdapters.InterceptorProvider> interceptorProvider;

    public ApiClientProvider(NetworkModule module, InstanceProvider<String> endpoint, InstanceProvider<ConfigurationProvider> configProvider, InstanceProvider<HttpAdapters.InterceptorProvider> interceptorProvider) {
        this.endpoint = endpoint;
        this.configProvider = configProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public final Object get() {
        String endpointUrl = endpoint.get();
        ConfigurationProvider config = configProvider.get();
        HttpAdapters.InterceptorProvider interceptorProvider = this.interceptorProvider.get();

        // A null from any provider throws NullPointerException here, before a builder exists;
        // nothing is cached, so each call yields a separate client.
        Objects.requireNonNull(endpointUrl);
        Objects.requireNonNull(config);
        Objects.requireNonNull(interceptorProvider);

        RestClient.Builder builder = new RestClient.Builder();
        builder.baseUrl(endpointUrl);
        builder.httpClient = config;
        builder.addFactory(interceptorProvider);
        return builder.build();
    }
}
