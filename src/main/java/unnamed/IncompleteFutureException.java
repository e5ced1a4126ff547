package unnamed;

/**
 * Failure given to a future whose completer was collected before it set a result.
 */
public final class IncompleteFutureException extends Throwable {
    public IncompleteFutureException(String message) {
        super(message);
    }
}
