/*
 * One SecureRandom instance shared through a static final field.
 */
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomHolder {
    public static final SecureRandom secureRandom = new SecureRandom();
}
