package unnamed;

public final class DefaultValidator implements Observable2.Listener {
    @Override
    public void invoke(Object object) {
        Event2 event = (Event2) object;
        event.getClass();
    }

    public static void throwIllegalArgument(Object object) {
        throw new IllegalArgumentException(object.toString());
    }
}
