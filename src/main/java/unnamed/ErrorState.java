package unnamed;

/**
 * Error state of a screen, as its callers set it: NONE clears the error, LOADING marks a retry in
 * progress.
 */
public enum ErrorState {
    NONE,
    LOADING
}
