/*
 * Response to the receive-firmware-image request; only the response code from byte 1 is kept, and
 * the request is the bare op code.
 */
package com.ralrevio.connector.packets.dfu4.response;

/**
 * @see DFU4CPR_Packet
 */
public class DFU4CPR_RecieveFirmwareImagePacket extends DFU4CPR_Packet {

  public DFU4CPR_RecieveFirmwareImagePacket(byte[] bytes) {
    super(Type.DFU4CPR_RecieveFirmwareImagePacket, bytes);
  }

  public static byte encodeRequest() {
    return DFU4CP_OpCode.RECEIVE_FIRMWARE_IMAGE.getCode();
  }

  @Override
  public String toString() {
    return "DFU4CPR_RecieveFirmwareImagePacket [getRspCode()=" + getRspCode() + "]";
  }

}
