/*
 * Builds one Api named "Auth.PROXY_API" when the class initialises. It pairs a new ClientFactory
 * with a new client key, and every caller shares the resulting proxyApi instance.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class AuthProxyApi
{
    public static final Api<ClientOptions> proxyApi;
    
    static {
        final Api.ClientKey clientKey = new Api.ClientKey<>();
        final ClientFactory clientFactory = new ClientFactory();
        proxyApi = new Api<>("Auth.PROXY_API", clientFactory, clientKey);
    }
}
