/*
 * NamedEntity fixed to the androidx.credentials quota-exceeded error type string.
 */
package unnamed;

public final class QuotaExceededException extends NamedEntity {
    public QuotaExceededException() {
        super("androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR");
    }
}
