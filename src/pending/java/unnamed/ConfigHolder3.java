/*
 * Immutable holder whose state is copied from a Builder. The no-argument constructor uses a fresh
 * Builder, whose state defaults to new AvatarImageState(0).
 */
package unnamed;

public final class ConfigHolder3 {
    public final AvatarImageState state;

    public ConfigHolder3() {
        this(new Builder());
    }

    public ConfigHolder3(Builder builder) {
        this.state = builder.state;
    }

    public static final class Builder {
        public AvatarImageState state = new AvatarImageState(0);

        public Builder() {
        }
    }
}
