/*
 * Throws an IllegalStateException whose message is the argument's toString().
 */
package unnamed;

public final class IllegalStateThrower3 {
    public static void throwIllegalState(Object obj) {
        throw new IllegalStateException(obj.toString());
    }
}
