package unnamed;

/**
 * A listener a ListenerRegistry holds until it is removed.
 */
public interface PendingContinuation {
}
