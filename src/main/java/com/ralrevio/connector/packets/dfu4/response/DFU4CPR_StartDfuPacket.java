/*
 * Response to the start-DFU request, keeping only the response code from byte 1; the request is
 * the op code then the request code byte.
 */
package com.ralrevio.connector.packets.dfu4.response;

/**
 * @see DFU4CPR_Packet
 */
public class DFU4CPR_StartDfuPacket extends DFU4CPR_Packet {

  public DFU4CPR_StartDfuPacket(byte[] bytes) {
    super(Type.DFU4CPR_StartDfuPacket, bytes);
  }

  public static byte[] encodeRequest(DFU4CP_ReqCode dfuReqCode) {
    return new byte[] {
        DFU4CP_OpCode.START_DFU.getCode(),
        dfuReqCode.getCode()
    };
  }

  @Override
  public String toString() {
    return "DFU4CPR_StartDfuPacket [getRspCode()=" + getRspCode() + "]";
  }

}
