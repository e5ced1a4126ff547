/*
 * An exception whose NamedEntity name is the fixed androidx.credentials in-use-attribute error
 * type.
 */
package unnamed;

public final class InUseAttributeCredentialException extends NamedEntity {
    public InUseAttributeCredentialException() {
        super("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR");
    }
}
