/*
 * Runnable that starts constraint tracking for one running item, which it looks up by key through
 * the dispatcher's manager and processor.
 */
package unnamed;

public final class CacheStoreTask implements Runnable {
    public final ConstraintDispatcher this$0;
    public final String $key;

    public CacheStoreTask(ConstraintDispatcher dispatcher, String str) {
        this.this$0 = dispatcher;
        this.$key = str;
    }

    @Override
    public final void run() {
        ItemState2 itemState2C = this.this$0.manager.processor.findRunning(this.$key);
        // Nothing is tracked when no running item matches the key, or when the item has no
        // constraints.
        if (itemState2C == null || !itemState2C.hasConstraints()) {
            return;
        }
        // Both maps are updated under the dispatcher's lock, so they change together. The job
        // returned by Trackers.listen is stored under the same id as the spec.
        synchronized (this.this$0.lock) {
            this.this$0.specsById.put(IdKeys.of(itemState2C), itemState2C);
            ConstraintDispatcher dispatcher = this.this$0;
            TerminalChainNode terminalChainNodeA = Trackers.listen(dispatcher.tracker, itemState2C, dispatcher.taskExecutor.dispatcher(), this.this$0);
            this.this$0.jobsById.put(IdKeys.of(itemState2C), terminalChainNodeA);
        }
    }
}
