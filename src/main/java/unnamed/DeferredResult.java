/*
 * Action that hands its stored input to the ToggleFeature only when apply is called; it always
 * reports that it can run and is complete, and cancel does nothing.
 */
package unnamed;

public final class DeferredResult implements ActionProvider2.Action {
    public final ToggleFeature source;
    public final Object input;

    public DeferredResult(ToggleFeature source, Object input) {
        this.source = source;
        this.input = input;
    }

    @Override
    public final boolean canRun(RunContext context) {
        return true;
    }

    @Override
    public final ActionProvider2.Result apply() {
        return source.evaluate(input);
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final boolean isComplete() {
        return true;
    }
}
