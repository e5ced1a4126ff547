/*
 * Runnable that turns an event name and its arguments into a JSON array packet of type 2 and hands
 * it to the shared EngineTransport2: sent at once when connected, otherwise queued in its send
 * buffer. When an ack callback is given, it is registered under the socket's next id first.
 */
package unnamed;

import org.json.JSONArray;

public final class EmitPacketTask implements Runnable {
  public final EngineTransport2 socket;
  public final String event;
  public final Object[] args;
  public final AckCallback ackCallback;

  public EmitPacketTask(EngineTransport2 socket, String event, Object[] args, AckCallback ackCallback) {
    this.socket = socket;
    this.event = event;
    this.args = args;
    this.ackCallback = ackCallback;
  }

  @Override
  public final void run() {
    // The event name is always the first element, followed by each argument in order; a null args
    // array yields a one-element array.
    final JSONArray data = new JSONArray();
    data.put(this.event);

    if(args != null) {
      for(Object arg: args) {
        data.put(arg);
      }
    }

    Packet<JSONArray> packet = new Packet<>(2, data);

    if(this.ackCallback != null) {
      EngineTransport2.logger.fine(String.format("emitting packet with ack id %d", Integer.valueOf(this.socket.ids)));
      this.socket.acks.put(this.socket.ids, ackCallback);
      // Reads then increments ids, so the stored callback and the packet share one id; with ids 5
      // the ack is stored at 5, the packet is tagged 5 and ids becomes 6.
      packet.id = this.socket.ids++;
    }

    if(this.socket.connected) {
      this.socket.sendPacket(packet);
    } else {
      this.socket.sendBuffer.add(packet);
    }
  }
}
