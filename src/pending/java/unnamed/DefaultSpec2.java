package unnamed;

public final class DefaultSpec2 {
    /**
     * Created once when the class loads and shared by all users.
     */
    public static final lx3 spec = new lx3(new t94(), false, -117676662);
}
