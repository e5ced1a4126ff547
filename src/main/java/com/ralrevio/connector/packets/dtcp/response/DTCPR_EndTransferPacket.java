package com.ralrevio.connector.packets.dtcp.response;

/**
 * DTCPR response to end transfer. The request is <next8 op code><next16 crc16>.
 * 
 * @see DTCPR_Packet
 */
public class DTCPR_EndTransferPacket extends DTCPR_Packet {

  public DTCPR_EndTransferPacket(byte[] bytes, DTCPR_RspCode rspCode) {
    super(Type.DTCPR_EndTransferPacket, rspCode);
  }

  /**
   * @param crc16
   * @return the byte array to send.
   */
  public static byte[] encodeRequest(int crc16) {

    // The CRC goes low byte first and bits above 16 are dropped, so crc16 0x1234 encodes as {0x07,
    // 0x34, 0x12}.
    return new byte[] {
        DTCP_OpCode.END_TRANSFER,
        (byte) crc16,
        (byte) (crc16 >> 8)
    };
  }

  @Override
  public String toString() {
    return "DTCPR_EndTransferPacket [getRspCode()=" + getRspCode() + "]";
  }

}
