/*
 * Transition listener that runs its task when a transition ends. onFinish delegates to onEnd, so
 * each end or finish callback runs the task again. Reset, start, clear and pause do nothing.
 */
package unnamed;

public final class RunnableListener implements SceneTransition.Listener {
    public final Runnable task;

    public RunnableListener(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onStart(SceneTransition transition) {
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final void onPause(SceneTransition transition) {
    }

    @Override
    public final void onEnd(SceneTransition transition) {
        this.task.run();
    }

    @Override
    public final void onFinish(SceneTransition transition) {
        onEnd(transition);
    }

    @Override
    public final void onCancel(SceneTransition transition) {
        throw null;
    }
}
