package unnamed;

/**
 * One named measurement flag made by a FlagFactory. The flag service of Play services is not
 * reachable from here, so a flag answers its default value.
 */
public final class FlagValue {
    public final FlagFactory factory;
    public final String name;
    public final Object defaultValue;

    public FlagValue(FlagFactory factory, String name, Object defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final Object get() {
        return this.defaultValue;
    }
}
