/*
 * Cancellable task whose compute runs the owner's cache writer and returns null; cancelling sets
 * the writer's canceled flag.
 */
package unnamed;

public final class SyncTaskRunner extends CancellableFuture {
    public final CacheDownloadTask owner;

    public SyncTaskRunner(CacheDownloadTask cacheDownloadTask) {
        this.owner = cacheDownloadTask;
    }

    @Override
    public final void onCancel() {
        this.owner.cacheWriter.canceled = true;
    }

    @Override
    public final Object compute() throws Exception {
        this.owner.cacheWriter.write();
        return null;
    }
}
