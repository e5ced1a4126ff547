/*
 * Holds a Settings taken from a Builder; the no-argument constructor uses the builder default, new
 * Settings(false, 0).
 */
package unnamed;

public final class SettingsHolder2 {

    public final Settings settings;

    public SettingsHolder2(Builder builder) {
        this.settings = builder.settings;
    }

    public SettingsHolder2() {
        this(new Builder());
    }

    public static final class Builder {

        public Settings settings = new Settings(false, 0);
    }
}
