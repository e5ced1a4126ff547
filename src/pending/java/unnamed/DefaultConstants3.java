package unnamed;

public final class DefaultConstants3 {
    /**
     * Always 0; set in the static block that also loads SchemaRegistry3.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the instance makes sure the registry class is initialized.
        SchemaRegistry3 registry = SchemaRegistry3.INSTANCE;
    }
}
