/*
 * Throws an IllegalStateException whose message joins a prefix and four values; as a listener,
 * invoke only casts the event to Event2.
 */
package unnamed;

public final class ExceptionHelper2 implements Observable2.Listener {
    public static void throwIllegalState(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        String exceptionMessage = new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString();

        throw new IllegalStateException(exceptionMessage.toString());
    }

    @Override
    public void invoke(Object obj) {
        ((Event2) obj).getClass();
    }
}
