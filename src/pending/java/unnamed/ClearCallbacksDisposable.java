/*
 * Disposing drops the three callback references on the ChartState it was built with, so that state
 * no longer holds them.
 */
package unnamed;

public final class ClearCallbacksDisposable implements Disposable2 {
    public final ChartState owner;

    public ClearCallbacksDisposable(ChartState chartState) {
        this.owner = chartState;
    }

    @Override // unnamed.Disposable2
    public final void dispose() {
        ChartState chartState = this.owner;
        chartState.primaryCallback = null;
        chartState.secondaryCallback = null;
        chartState.tertiaryCallback = null;
    }
}
