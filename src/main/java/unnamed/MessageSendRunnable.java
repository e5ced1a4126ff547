/*
 * Sends a flag message with value 1 and then an empty message over the owner's channel, doing
 * nothing when that channel is not open.
 */
package unnamed;

public final class MessageSendRunnable implements Runnable {
   public final MessageOwner owner;

   public MessageSendRunnable(MessageOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      MessageChannel channel = this.owner.channel;
      if (channel.open) {
         FlagMessage message = new FlagMessage();
         message.value = 1;
         channel.send(message);
         channel.send(new EmptyMessage());
      }

   }
}
