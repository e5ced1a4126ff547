package unnamed;

public final class SharedHolder3 {
    public static AppStore sharedInstance;
}
