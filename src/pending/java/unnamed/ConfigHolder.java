package unnamed;

public final class ConfigHolder
{
    public static final ComposableContent4 defaultConfig;

    static
    {
        final ConfigContent factory = new ConfigContent();
        // Built once when the class is initialised and shared by every caller.
        defaultConfig = new ComposableContent4(factory, false, -138577390);
    }
}
