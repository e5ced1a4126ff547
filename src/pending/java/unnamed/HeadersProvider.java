/*
 * Builds a fresh Headers object on every get(): a LocaleConfig from the injected provider, six
 * header names paired with value lambdas, and two interceptors registered on a builder.
 */
package unnamed;

import java.util.Set;

import kotlin.Pair;

public final class HeadersProvider implements ResultProvider {
    /**
     * Supplies the LocaleConfig read at the start of each get().
     */
    public final JaaProvider authProvider;

    public HeadersProvider(Dependency dependency, JaaProvider authProvider) {
        this.authProvider = authProvider;
    }

    @Override
    public final Object get() {
        // Read once per call because it feeds both the Accept-Language value and the second
        // interceptor.
        final LocaleConfig localeConfig = (LocaleConfig) this.authProvider.get();
        final Headers.Builder builder = new Headers.Builder();
        Pair[] pairs = new Pair[]{
                new Pair<>("Accept", new JsonContentTypeLambda2(1, null)),
                new Pair<>("Content-Type", new ContentTypeLambda(1, null)),
                new Pair<>("Accept-Language", new ValueSuspendLambda(localeConfig, null)),
                new Pair<>("User-Agent", new UserAgentLambda(1, null)),
                new Pair<>("X-Zendesk-Client", new ZendeskClientLambda(1, null)),
                new Pair<>("X-Zendesk-Client-Version", new ZendeskVersionLambda(1, null))};
        Set headers = kotlin.collections.a.U(pairs);
        RequestInterceptor[] requestInterceptorArr = {new HeadersInterceptor(headers), localeConfig.dateFormatter};
        // The bound 2 matches the array's length, so a new interceptor must also change it.
        for (int i = 0; i < 2; i++) {
            builder.add(requestInterceptorArr[i]);
        }
        return new Headers(builder);
    }
}
