/*
 * OkHttp interceptor that signs each outgoing request by rewriting its URL. It appends app
 * identity, nonce, language and locale query parameters, then computes an HMAC-SHA1 over the app
 * key, timestamp and nonce with the configured secret. It adds the hex signature and the
 * timestamp, and forwards the rebuilt request down the chain. The fields are set once in the
 * constructor and shared by all calls.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SignatureInterceptor implements okhttp3.Interceptor {
    public final String applicationVersion;
    public final String appToken;
    public final String appKey;
    public final String locale;
    public final String secret;

    public SignatureInterceptor(String applicationVersion, String appToken, String appKey, String locale, String secret) {
        this.applicationVersion = applicationVersion;
        this.appToken = appToken;
        this.appKey = appKey;
        this.locale = locale;
        this.secret = secret;
    }

    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
        okhttp3.Request request = realChain.request();
        okhttp3.HttpUrl url = request.url();
        // The nonce is a decimal string from 0 to 99999 and is not zero-padded, e.g. "42".
        String nonce = String.valueOf(new SecureRandom().nextInt(100000));
        String timestamp = String.valueOf(System.currentTimeMillis());
        okhttp3.HttpUrl.Builder builder = url.newBuilder();
        builder.addQueryParameter("application_version", applicationVersion);
        builder.addQueryParameter("appToken", appToken);
        String appKey = this.appKey;
        builder.addQueryParameter("appKey", appKey);
        builder.addQueryParameter("nonce", nonce);
        // _lang comes from the device default locale at call time, while _locale is the configured
        // value.
        builder.addQueryParameter("_lang", Locale.getDefault().getLanguage());
        builder.addQueryParameter("_locale", locale);
        // Plain concatenation with no separator, so key "k", timestamp "17" and nonce "5" sign
        // "k175".
        String signingInput = appKey + timestamp + nonce;
        String secret = this.secret;
        DecimalFormat decimalFormat = AppUtils.decimalFormat;
        String signature = "";
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(), "HmacSHA1"));
            byte[] digest = mac.doFinal(signingInput.getBytes());
            // Lower-case hex encoding of the HMAC digest
            for (int i = 0; i < digest.length; i++) {
                // Adding 256 forces three hex digits, so substring(1) keeps a zero-padded pair:
                // byte 0x0A gives 266, then "10a", then "0a".
                signature = signature + Integer.toString((digest[i] & 0xff) + 256, 16).substring(1);
            }
        } catch (NoSuchAlgorithmException | InvalidKeyException exception) {
            exception.getMessage();
        }
        builder.addQueryParameter("signature", signature);
        builder.addQueryParameter("timestamp", timestamp);
        okhttp3.HttpUrl httpUrl = builder.build();
        okhttp3.Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.url(httpUrl);
        return realChain.proceed(requestBuilder.build());
    }
}
