/*
 * Runnable that wraps the owner, timestamp and message in an mp5 and hands it to owner.o.b.a; the
 * owner's fields are read when run() is called, not when the task is built.
 */
package unnamed;

public final class PostTask implements Runnable {
    public final op5 owner;
    public final long timestamp;
    public final String message;

    public PostTask(op5 reporter, long timestamp, String message) {
        this.owner = reporter;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public final void run() {
        op5 owner = this.owner;
        owner.o.b
                .a(new mp5(owner, timestamp, message));
    }
}
