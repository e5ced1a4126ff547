package com.ralrevio.connector.packets.dfu4.response;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.dfu4.DFU4CP_Packet;

/**
 * Used by the DFU4 Firmware Control BTLE characteristic to receive responses.
 * 
 * DFU4 Control Point Response packet contains <next4 op code><next4 rsp code>[<request specific data>] where request specific data may not be present.
 * 
 * @see DFU4CP_Packet
 */
public abstract class DFU4CPR_Packet extends DFU4CP_Packet {

  private static final String TAG = DFU4CPR_Packet.class.getSimpleName();

  private static final Logger LOG = new Logger(TAG);

  protected static final int DFU4CP_RESPONSE_TO_OPCODE_OFFSET = 0;
  /**
   * Response layout: byte 0 is the op code being answered, byte 1 the response code, and any
   * request-specific data starts at byte 2.
   */
  protected static final int DFU4CP_RESPONSE_CODE_OFFSET = DFU4CP_RESPONSE_TO_OPCODE_OFFSET + 1;
  protected static final int DFU4CP_RESPONSE_PARAMS_OFFSET = DFU4CP_RESPONSE_CODE_OFFSET + 1;

  /**
   * DFU4CPR response code.
   */
  public static enum DFU4CPR_RspCode {

    /** CRC Error. */
    CRC_ERROR(0x05),
    /** Invalid state. */
    INVALID_STATE(0x02),
    /** Request is not supported. */
    NOT_SUPPORTED(0x03),
    /** NULL. */
    NULL(0x00),
    /** Operation failed. */
    OPERATION_FAILED(0x06),
    /** Firmware size exceeds limit. */
    SIZE_EXCEEDS_LIMIT(0x04),
    /** Success. */
    SUCCESS(0x01),
    /** Unspecified error. */
    UNSPECIFIED_ERROR(0xFF),;

    /**
     * values() returns a new array on every call, so it is cached once for fromCode to scan.
     */
    private static final DFU4CPR_RspCode[] VALUES = DFU4CPR_RspCode.values();

    private final byte code;

    private DFU4CPR_RspCode(int code) {
      this.code = (byte) code;
    }

    /**
     * Never returns null: any byte with no listed code, including 0xFF itself, maps to
     * UNSPECIFIED_ERROR, so unknown codes cannot be told apart from 0xFF.
     */
    public static DFU4CPR_RspCode fromCode(byte b) {
      for (DFU4CPR_RspCode rspCode : VALUES)
        if (rspCode.getCode() == b)
          return rspCode;
      return UNSPECIFIED_ERROR;
    }

    public byte getCode() {
      return code;
    }

  }

  /**
   * The response code in the packet.
   */
  private final DFU4CPR_RspCode rspCode;

  public DFU4CPR_Packet(Type type, byte[] bytes) {
    super(type);

    // bytes must hold at least two bytes, or this index throws ArrayIndexOutOfBoundsException.
    rspCode = DFU4CPR_RspCode.fromCode(bytes[DFU4CP_RESPONSE_CODE_OFFSET]);
  }

  /**
   * Picks the subclass from the op code in byte 0 and passes it the whole array. Other op codes
   * are logged and give null, so callers must check for null.
   */
  public static DFU4CPR_Packet create(byte[] bytes) {
    DFU4CP_OpCode rspOpCode = DFU4CP_OpCode.fromCode(bytes[DFU4CP_RESPONSE_TO_OPCODE_OFFSET]);
    switch (rspOpCode) {
    case START_DFU:
      return new DFU4CPR_StartDfuPacket(bytes);
    case INIT_DFU_PARAMS:
      return new DFU4CPR_InitDfuParamsPacket(bytes);
    case RECEIVE_FIRMWARE_IMAGE:
      return new DFU4CPR_RecieveFirmwareImagePacket(bytes);
    case VALIDATE_FIRMWARE:
      return new DFU4CPR_ValidateFirmwarePacket(bytes);
    case REPORT_RECEIVED_SIZE:
      return new DFU4CPR_ReportReceivedSizePacket(bytes);
    default:
      LOG.e("create unexpected FCPR op code", rspOpCode);
      return null;
    }
  }

  public DFU4CPR_RspCode getRspCode() {
    return rspCode;
  }

  /**
   * @return true if the rsp code is SUCCESS.
   */
  public boolean successfull() {
    return rspCode == DFU4CPR_RspCode.SUCCESS;
  }

}
