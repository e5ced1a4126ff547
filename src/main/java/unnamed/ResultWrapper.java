/*
 * Immutable holder for a single TextResource, exposed through getResult.
 */
package unnamed;

public class ResultWrapper {
    public final TextResource result;

    public ResultWrapper(TextResource result) {
        this.result = result;
    }

    public TextResource getResult() {
        return result;
    }
}
