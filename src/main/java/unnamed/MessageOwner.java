package unnamed;

/**
 * Holds the channel MessageSendRunnable sends on.
 */
public final class MessageOwner {
    public final MessageChannel channel;

    public MessageOwner(MessageChannel channel) {
        this.channel = channel;
    }
}
