package unnamed;

/**
 * Builds a DeepLink; uriPattern holds the uri and must be set before build() is called.
 */
public final class UriDeepLinkBuilder {
    public String uriPattern;
    public final androidx.navigation.NavDeepLink.Builder builder = new androidx.navigation.NavDeepLink.Builder();

    public final androidx.navigation.NavDeepLink build() {
        String uri = this.uriPattern;
        if (uri != null) {
            androidx.navigation.NavDeepLink.Builder builder = this.builder;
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
