package com.ralrevio.connector.packets.dtcp.response;

import com.ralrevio.connector.data.BTLEDataStream;

/**
 * DTCPR response to init data transfer. The request is <next8 op code><next8 1><next16 byte count><next16 crc16><next8 2>.
 * 
 * @see DTCPR_Packet
 * @see BTLEDataStream#computeCRC16(byte[])
 */
public class DTCPR_InitDataTransferPacket extends DTCPR_Packet {

  public DTCPR_InitDataTransferPacket(byte[] bytes, DTCPR_RspCode rspCode) {
    super(Type.DTCPR_InitDataTransferPacket, rspCode);
  }

  /**
   * Encodes the packet.
   * 
   * @param data bytes of data to send.
   * @return the byte array to send to the characteristic.
   */
  public static byte[] encodeRequest(byte[] data) {

    // The CRC covers the whole data array, which must not be null.
    int crc16 = BTLEDataStream.computeCRC16(data);

    // Fields are little-endian: the length is truncated to 16 bits, so 300 bytes send 0x2C, 0x01
    // and lengths over 65535 wrap. The CRC follows, low byte first, with the fixed 1 and 2 bytes
    // around them as in the layout above.
    return new byte[] {
        DTCP_OpCode.INIT_DATA_TRANSFER,
        1,
        (byte) ((data.length & 0xFF)),
        (byte) ((data.length >> 8 & 0xFF)),
        (byte) crc16,
        (byte) (crc16 >> 8),
        2
    };
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DTCPR_InitDataTransferPacket");
    sb.append(" [getRspCode()=");
    sb.append(getRspCode());
    sb.append("]");
    return sb.toString();
  }

}
