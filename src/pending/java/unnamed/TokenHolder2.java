/*
 * Holds an AuthStore together with a token and a refresh token, both null until assigned. The two
 * default holders are static, so all instances share them.
 */
package unnamed;

public final class TokenHolder2 {
    public final AuthStore store;
    public String token;
    public String refreshToken;
    public static final DefaultLoaderHolder defaultLoader = new DefaultLoaderHolder();
    public static final DefaultSerializerHolder defaultSerializer = new DefaultSerializerHolder();

    public TokenHolder2(AuthStore store) {
        this.store = store;
        token = null;
        refreshToken = null;
    }
}
