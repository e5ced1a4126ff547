/*
 * Response to the validate-firmware request, keeping only the response code from byte 1; the
 * request is the op code byte alone.
 */
package com.ralrevio.connector.packets.dfu4.response;

/**
 * @see DFU4CPR_Packet
 */
public class DFU4CPR_ValidateFirmwarePacket extends DFU4CPR_Packet {

  public DFU4CPR_ValidateFirmwarePacket(byte[] bytes) {
    super(Type.DFU4CPR_ValidateFirmwarePacket, bytes);
  }

  public static byte encodeRequest() {
    return DFU4CP_OpCode.VALIDATE_FIRMWARE.getCode();
  }

  @Override
  public String toString() {
    return "DFU4CPR_ValidateFirmwarePacket [getRspCode()=" + getRspCode() + "]";
  }

}
