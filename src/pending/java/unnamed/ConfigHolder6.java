/*
 * Holds the settings taken from a Builder. The no-argument constructor uses a fresh Builder, whose
 * settings come from InboundRequestBuilder(0).
 */
package unnamed;

public final class ConfigHolder6 {
    public final InboundRequestBuilder settings;

    public ConfigHolder6(Builder builder)
    {
        this.settings = builder.settings;
    }

    public ConfigHolder6()
    {
        this(new ConfigHolder6.Builder());
    }

    public final static class Builder {
        public InboundRequestBuilder settings;

        public Builder() {
            settings = new InboundRequestBuilder(0);
        }
    }

}
