/*
 * Static helpers that always throw, either an argument error or a state error, with the given
 * message.
 */
package unnamed;

public final class Preconditions5 {

    public static final void failArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void failState(String str) {
        throw new IllegalStateException(str);
    }
}
