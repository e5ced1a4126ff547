/*
 * Error entity whose type name is the fixed androidx.credentials TYPE_NOT_READABLE_ERROR string.
 */
package unnamed;

public final class CredentialNotReadableError extends NamedEntity {
    public CredentialNotReadableError() {
        super("androidx.credentials.TYPE_NOT_READABLE_ERROR");
    }
}
