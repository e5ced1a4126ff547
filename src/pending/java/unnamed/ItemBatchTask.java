/*
 * Block that loads all items from the owner's source and passes each one to the owner's handler
 * with the argument 1. It returns null when done.
 */
package unnamed;

public final class ItemBatchTask implements SynchronizedRunner.Block {
    public final TaskOwner owner;

    public ItemBatchTask(TaskOwner taskOwner) {
        this.owner = taskOwner;
    }

    @Override
    public final Object execute() {
        TaskOwner taskOwner = this.owner;
        for (BatchItem item : taskOwner.source.loadItems()) {
            taskOwner.handler.handle(item, 1);
        }
        return null;
    }
}
