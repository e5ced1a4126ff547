/*
 * Response to the init-DFU-params request, picked by DFU4CPR_Packet.create when byte 0 holds that
 * op code.
 */
package com.ralrevio.connector.packets.dfu4.response;

/**
 * @see DFU4CPR_Packet
 */
public class DFU4CPR_InitDfuParamsPacket extends DFU4CPR_Packet {

  public DFU4CPR_InitDfuParamsPacket(byte[] bytes) {
    super(Type.DFU4CPR_InitDfuParamsPacket, bytes);
  }

  /**
   * The request is two bytes, with the op code first and the MTU second.
   */
  public static byte[] encodeRequest(byte mtu) {
    return new byte[] {
        DFU4CP_OpCode.INIT_DFU_PARAMS.getCode(),
        mtu
    };
  }

  @Override
  public String toString() {
    return "DFU4CPR_InitDfuParamsPacket [getRspCode()=" + getRspCode() + "]";
  }

}
