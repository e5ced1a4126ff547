package com.ralrevio.connector.packets.dtcp;

import com.ralrevio.common.util.Convert;

/**
 * DataTransferControlPoint packet response - <next8 op code (2)><next8 sequence>.
 * 
 * @see DTCP_Packet
 */
public class DTCP_PacketResponsePacket extends DTCP_Packet {

  private final int sequence;

  /**
   * Constructor.
   * 
   * @param bytes
   */
  public DTCP_PacketResponsePacket(byte[] bytes) {
    super(Type.DTCP_PacketResponsePacket);

    // The op code was already stripped by DTCP_Packet.create, so byte 0 is the sequence. An empty
    // array throws here.
    sequence = Convert.decode1Byte(bytes[0]);
  }

  /**
   * @return the packets sequence number
   */
  public int getSequence() {
    return sequence;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DTCP_PacketResponsePacket");
    sb.append(" [sequence=");
    sb.append(sequence);
    sb.append("]");
    return sb.toString();
  }

}
