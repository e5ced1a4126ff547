/*
 * While holding the target's monitor, stores the supplier itself in target.providers if
 * target.values is still null, and otherwise adds the supplier's current value to target.values.
 */
package unnamed;

public final class DeferredAddTask implements Runnable {
    public final LazySetProvider target;
    public final LazyStore supplier;

    public DeferredAddTask(LazySetProvider target, LazyStore supplier) {
        this.target = target;
        this.supplier = supplier;
    }

    @Override
    public final void run() {
        synchronized (this.target) {
            if (this.target.values == null) {
                this.target.providers.add(this.supplier);
            } else {
                this.target.values.add(this.supplier.get());
            }
        }
    }
}
