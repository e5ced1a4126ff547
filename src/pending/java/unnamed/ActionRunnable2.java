/*
 * A Runnable that reads the entry's request action and then completes the entry's callback with
 * null.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final ActionQueue.Entry mItem;

    public ActionRunnable2(ActionQueue.Entry item) {
        this.mItem = item;
    }

    @Override
    public final void run() {
        ActionQueue.Entry item = this.mItem;
        // The returned action is discarded; only the call itself happens.
        item.request.getAction();
        item.callback.complete(null);
    }
}
