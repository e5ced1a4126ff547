/*
 * A NamedEntity whose name is fixed to the credentials data-error type string.
 */
package unnamed;

public final class DataError extends NamedEntity {
    public DataError() {
        super("androidx.credentials.TYPE_DATA_ERROR");
    }
}
