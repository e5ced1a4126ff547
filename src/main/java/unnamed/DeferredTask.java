package unnamed;

/**
 * Work held back until it is run; DeferredRunnable and DeferredActionOrSize call execute.
 */
public interface DeferredTask {
    void execute();
}
