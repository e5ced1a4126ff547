/*
 * Holds a shared tagged logger for messages from the verification utilities.
 */
package unnamed;

public final class VerificationUtils {
    public static final TagLogger logger = new TagLogger("PhoneskyVerificationUtils");
}
