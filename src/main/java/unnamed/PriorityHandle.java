package unnamed;

/**
 * A handle with a priority: start marks it, count reports its priority.
 */
public interface PriorityHandle {
    void start();

    int count();
}
