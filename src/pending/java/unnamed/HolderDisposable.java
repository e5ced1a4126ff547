/*
 * Stops a comment section's poller by clearing its active flag and then detaching it; a repeated
 * dispose finds no poller and only clears the field again.
 */
package unnamed;

public final class HolderDisposable implements Disposable2 {
    public final CommentSection holder;

    public HolderDisposable(CommentSection holder) {
        this.holder = holder;
    }

    @Override
    public final void dispose() {
        CommentSection section = this.holder;
        Poller poller = section.poller;
        if (poller != null) {
            poller.active = false;
        }
        section.poller = null;
    }
}
