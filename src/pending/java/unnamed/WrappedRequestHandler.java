package unnamed;

/**
 * Adds no behavior of its own. The builder goes to BaseBuilder2 unchanged.
 */
public final class WrappedRequestHandler extends BaseBuilder2 implements Editable2 {
    public WrappedRequestHandler(Connection2 builder) {
        super(builder);
    }
}
