/*
 * Credential error whose type is the androidx TYPE_NOT_FOUND_ERROR string.
 */
package unnamed;

public final class TypeNotFoundException extends CredentialErrorBase {
    public TypeNotFoundException() {
        super("androidx.credentials.TYPE_NOT_FOUND_ERROR");
    }
}
