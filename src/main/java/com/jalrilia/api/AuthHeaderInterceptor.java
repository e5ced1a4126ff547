package com.jalrilia.api;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.BaseContext;
import unnamed.ButtonStyle;
import unnamed.JalriliaCredentials;

/**
 * Identifies the app to its backend on every request: the application token and key of the
 * environment the client talks to (production's for PRODUCTION, the development set for any
 * other), the app's version, the platform and the device's language.
 */
public final class AuthHeaderInterceptor implements Interceptor {
    public final BaseContext config;
    public final ButtonStyle environment;

    public AuthHeaderInterceptor(BaseContext config, ButtonStyle environment) {
        this.config = config;
        this.environment = environment;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        JalriliaCredentials credentials = config.credentials;
        boolean production = environment == ButtonStyle.PRODUCTION;
        Request.Builder request = chain.request().newBuilder()
                .header("X-Application-Token", production ? credentials.getProdApplicationToken() : credentials.getDevApplicationToken())
                .header("X-Application-Key", production ? credentials.getProdApplicationKey() : credentials.getDevApplicationKey())
                .header("X-Platform", config.osName)
                .header("Accept-Language", Locale.getDefault().getLanguage());
        if (config.appVersion != null) {
            request.header("X-Application-Version", config.appVersion);
        }
        return chain.proceed(request.build());
    }
}
