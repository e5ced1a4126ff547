package unnamed;

public final class ComposableHolder {
    /**
     * Created once at class initialization and shared by every user.
     */
    public static final ComposableContent4 content = new ComposableContent4(new ComposableBody(0), false, -1252034234);
}
