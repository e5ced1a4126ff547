/*
 * Builds a P primitive from a serialized B key and reports both classes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyPrimitiveFactory<B, P> {
    P createPrimitive(SerializedKey<B> key) throws GeneralSecurityException;

    Class<B> getInputClass();

    Class<P> getPrimitiveClass();
}
