/*
 * Defers one PairResultListener call. The constructor captures the listener, two PairElement
 * values and a PairOutcome, and run passes them to onResult in the fixed order first, second,
 * outcome, on whatever thread runs it.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {

    public final PairOutcome configField;
    public final PairElement firstField;
    public final PairResultListener googleField;
    public final PairElement secondField;

    public DelegatingRunnable(PairResultListener pairResultListener, PairElement pairItem, PairElement pairItem2, PairOutcome pairConfig) {
        this.googleField = pairResultListener;
        this.firstField = pairItem;
        this.secondField = pairItem2;
        this.configField = pairConfig;
    }

    @Override
    public final void run() {
        this.googleField.onResult(this.firstField, this.secondField, this.configField);
    }

}
