/*
 * Throws Guava's VerifyException when expression is false. The message is built by lenientFormat
 * from template and the single argument, and only on failure.
 */
package unnamed;

import com.google.common.base.Strings;
import com.google.common.base.VerifyException;

public final class Preconditions8 {
    public static void verify(
            String template,
            Object arg,
            boolean expression) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(template, arg));
        }
    }
}
