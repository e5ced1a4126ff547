package unnamed;

public final class ConfigurableHolder extends BaseBuilder2  implements Editable2 {

    // not meant to be called
    public ConfigurableHolder() {
        super(null);
        throw null;
    }

    public ConfigurableHolder(Connection2 message) {
        super(message);
    }
}
