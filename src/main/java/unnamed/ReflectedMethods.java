/*
 * Immutable holder for three reflective Method handles, kept in the order given to the
 * constructor.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethods {
    public final Method primaryMethod;
    public final Method secondaryMethod;
    public final Method tertiaryMethod;

    public ReflectedMethods(Method first, Method second, Method third) {
        primaryMethod = first;
        secondaryMethod = second;
        tertiaryMethod = third;
    }
}
