/*
 * A RequestHandler that adds nothing to ServiceBase; it only passes its config to the superclass.
 */
package unnamed;

public final class BufferedAdapter extends ServiceBase implements RequestHandler {
    public BufferedAdapter(ServiceConfig config) {
        super(config);
    }
}
