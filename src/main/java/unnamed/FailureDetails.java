package unnamed;

/**
 * What ResultCallback7.onFailure receives beside the event.
 */
public final class FailureDetails {
}
