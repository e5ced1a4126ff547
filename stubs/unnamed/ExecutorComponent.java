/*
 * Stand-in for ML Kit's executor component (its component runtime is not served on Maven
 * Central): the component that hands ML Kit's tasks to the executor it was made with.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorComponent {
    public final Executor executor;

    public ExecutorComponent(Executor executor) {
        this.executor = executor;
    }
}
