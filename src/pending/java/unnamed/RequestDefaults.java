/*
 * Holds the default request options: the method "GET", the protocol h0f.b, and no body supplier.
 */
package unnamed;

public final class RequestDefaults {
    public static final ContextKey.Option<String> METHOD_OPTION = new ContextKey.Option<>("GET");
    public static final ContextKey.Option<h0f> PROTOCOL_OPTION = new ContextKey.Option<>(h0f.b);
    public static final ContextKey.Option<Supplier> BODY_OPTION = new ContextKey.Option<>(null);
}
