package unnamed;

/**
 * A Runnable whose work is given by runTask.
 */
public abstract class BaseTask implements Runnable {
    public abstract void runTask();

    @Override
    public void run() {
        runTask();
    }
}
