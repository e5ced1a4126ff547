package unnamed;

/**
 * Builds a DeepLink; b holds the uri and must be set before a() is called.
 */
public final class UriDeepLinkBuilder {
    public String b;
    public final androidx.navigation.NavDeepLink.Builder a = new androidx.navigation.NavDeepLink.Builder();

    public final androidx.navigation.NavDeepLink a() {
        String uri = this.b;
        if (uri != null) {
            androidx.navigation.NavDeepLink.Builder builder = a;
            if (uri != null) {
                builder.setUriPattern(uri);
            }
            return builder.build();
        }
        // Reached only when no uri was set.
        CoroutineErrors.throwIllegalArgument("The NavDeepLink must have an uri, action, and/or mimeType.");
        return null;
    }
}
