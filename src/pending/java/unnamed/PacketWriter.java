/*
 * Holds a PacketBuffer along with read flags, a Timestamp2 and three long markers that start at
 * -9223372036854775807. writeSentinel loads the Constants.SENTINEL bytes into the buffer, sets
 * done, and calls resetPeek on the given source.
 */
package unnamed;

public final class PacketWriter {

    public final PacketBuffer buffer;

    public boolean done;

    public boolean firstRead;
    public boolean lastRead;
    public final Timestamp2 timestamp;
    public long firstValue = -9223372036854775807L;
    public long lastValue = -9223372036854775807L;
    public long duration = -9223372036854775807L;

    public PacketWriter() {
        PacketBuffer packetBuffer = new PacketBuffer();
        this.buffer = packetBuffer;
        this.timestamp = new Timestamp2(0L);
    }

    public final void writeSentinel(ByteSource dataInput) {
        byte[] bytes = Constants.SENTINEL;
        PacketBuffer packetBuffer = this.buffer;
        packetBuffer.getClass();
        packetBuffer.reset(bytes.length, bytes);
        this.done = true;
        dataInput.resetPeek();
    }
}
