package unnamed;

public final class SharedComposableHolder {
    /**
     * Created once when the class loads and shared by every reader instead of being rebuilt.
     */
    public static final ComposableContent4 composable = new ComposableContent4(new ComposableBody(), false, 337650658);
}
