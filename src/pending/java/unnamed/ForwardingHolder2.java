package unnamed;

/**
 * Adds no behaviour of its own. The settings go straight to ServiceBase.
 */
public final class ForwardingHolder2 extends ServiceBase implements ResponseListener {
    public ForwardingHolder2(ServiceSettings settings) {
        super(settings);
    }
}
