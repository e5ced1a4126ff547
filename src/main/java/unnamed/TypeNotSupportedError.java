/*
 * Marks the credentials type-not-supported error by passing a fixed identifier string to its
 * parent constructor.
 */
package unnamed;

public final class TypeNotSupportedError extends NamedEntity {
    public TypeNotSupportedError() {
        super("androidx.credentials.TYPE_NOT_SUPPORTED_ERROR");
    }
}
