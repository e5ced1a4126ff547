package unnamed;

/**
 * The outcome handed to a PairResultListener with its two elements.
 */
public interface PairOutcome {
}
