package unnamed;

/**
 * A unit of work the lifecycle observers hand each event to: run does the work, release lets go
 * of what it holds.
 */
public interface TaskItem {
    void run();

    void release();
}
