/*
 * Receives two PairElement values together with their PairOutcome through one callback.
 */
package unnamed;

public interface PairResultListener {
    void onResult(PairElement first, PairElement second, PairOutcome outcome);
}
