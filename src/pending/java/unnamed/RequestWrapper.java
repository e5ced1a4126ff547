package unnamed;

/**
 * Adds no behaviour beyond passing the connection to BaseBuilder2.
 */
public final class RequestWrapper extends BaseBuilder2 implements Editable2 {
    public RequestWrapper(
            Connection2 httpUrlConnection2) {
        super(httpUrlConnection2);
    }
}
