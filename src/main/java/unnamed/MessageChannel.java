package unnamed;

/**
 * A channel that takes messages while open; each kind of channel decides how a message goes out.
 */
public abstract class MessageChannel {
    public boolean open;

    public abstract void send(Object message);
}
