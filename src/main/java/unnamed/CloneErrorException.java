/*
 * Error type bound to the credentials data-clone-error type string.
 */
package unnamed;

public final class CloneErrorException extends NamedEntity {
    public CloneErrorException() {
        super("androidx.credentials.TYPE_DATA_CLONE_ERROR");
    }
}
