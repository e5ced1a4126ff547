/*
 * Provider that builds an ApiClient from three other providers. Each get() pulls the base URL,
 * HTTP client and converter factory, null-checks all three and sets them on a fresh builder. The
 * module passed to the constructor is not kept.
 */
package unnamed;

public final class ConfigBuilderFactory implements ResultProvider {
    public final ResultProvider<String> baseUrl;
    public final ResultProvider<HttpClient> client;
    public final ResultProvider<ResponseConverter.Factory> converterFactory;

    public ConfigBuilderFactory(ApiModule5 apiModuleTryOn, ResultProvider<String> baseUrl, ResultProvider<HttpClient> client, ResultProvider<ResponseConverter.Factory> converterFactory) {
        this.baseUrl = baseUrl;
        this.client = client;
        this.converterFactory = converterFactory;
    }

    @Override
    public final Object get() {
        // The values are fetched again and a new builder is made on every call, so each get() runs
        // build() anew.
        String baseUrl = this.baseUrl.get();
        HttpClient client = this.client.get();
        ResponseConverter.Factory converterFactory = this.converterFactory.get();
        baseUrl.getClass();
        client.getClass();
        converterFactory.getClass();
        ApiClient.Builder builder = new ApiClient.Builder();
        builder.baseUrl(baseUrl);
        builder.httpClient = client;
        builder.addConverterFactory(converterFactory);
        return builder.build();
    }
}
