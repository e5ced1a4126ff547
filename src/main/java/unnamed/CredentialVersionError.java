package unnamed;

/**
 * A named entity whose type string is the credentials version-error type.
 */
public final class CredentialVersionError extends NamedEntity {
    public CredentialVersionError() {
        super("androidx.credentials.TYPE_VERSION_ERROR");
    }
}
