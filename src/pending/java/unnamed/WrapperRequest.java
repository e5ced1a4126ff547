/*
 * RequestHandler that adds nothing beyond ServiceBase's behaviour for the given options.
 */
package unnamed;

public final class WrapperRequest extends ServiceBase implements RequestHandler {
    public WrapperRequest(RequestOptions options) {
        super(options);
    }
}
