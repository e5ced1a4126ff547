package unnamed;

/**
 * Builds a DeepLink; b holds the uri and must be set before a() is called.
 */
public final class ave {
    public String b;
    public final DeepLink.Builder a = new DeepLink.Builder();

    public final DeepLink a() {
        String uri = this.b;
        if (uri != null) {
            DeepLink.Builder builder = a;
            if (uri != null) {
                builder.uri = uri;
            }
            return new DeepLink(builder.uri);
        }
        // Reached only when no uri was set.
        CoroutineErrors.throwIllegalArgument("The NavDeepLink must have an uri, action, and/or mimeType.");
        return null;
    }
}
