package unnamed;

/**
 * Supplies actions that run within a context and yield a result.
 */
public interface ActionProvider2 {

    /** A step that may run in a context, yields its result once and can be cancelled. */
    interface Action {
        boolean canRun(RunContext context);

        Result apply();

        void cancel();

        boolean isComplete();
    }

    /** What an action yields. */
    interface Result {
    }
}
