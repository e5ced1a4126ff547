package com.ralrevio.connector.packets.dtcp.response;

import android.util.SparseArray;

import com.ralrevio.common.log.Log;
import com.ralrevio.connector.packets.dtcp.DTCP_Packet;

/**
 * Base class for packets sent being sent TO the android device from the Data Transfer Control Point characteristic.
 * 
 * @see DTCP_Packet
 * @see DTCPR_ConfigHashPacket
 * @see DTCPR_InitDataTransferPacket
 * @see DTCPR_EndTransferPacket
 */
public abstract class DTCPR_Packet extends DTCP_Packet {

  private static final String TAG = DTCPR_Packet.class.getSimpleName();

  /**
   * Codes denoting packet response Codes.
   */
  public static enum DTCPR_RspCode {

    /** 0x00: reserved. */
    RESERVED(0x00),
    /** 0x01: success. */
    SUCCESS(0x01),
    /** 0x02: unspecified error. */
    UNSPECIFIED_ERROR(0x02),
    /** 0x03: Init data transfer failed. */
    INIT_DATA_TRANSFER_FAILED(0x03),
    /** 0x04: Wrong state. */
    WRONG_STATE(0x04),
    /** 0x05: Opcode not supported. */
    OPCODE_NOT_SUPPORTED(0x05),
    /** 0x06: Not ready for file transfer. */
    NOT_READY(0x06),
    /** 0x07: enable debug failed. */
    ENABLE_DEBUG_FAILED(0x07),;

    /**
     * Keys are the byte codes widened to int. fromCode's byte argument widens the same way, so
     * each lookup hits the key it was stored under, even for negative bytes.
     */
    private static final SparseArray<DTCPR_RspCode> CODE_LOOKUP = new SparseArray<>();

    static {
      for (DTCPR_RspCode code : DTCPR_RspCode.values()) {
        CODE_LOOKUP.put(code.getCode(), code);
      }
    }

    private final byte code;

    private DTCPR_RspCode(int code) {
      this.code = (byte) code;
    }

    public static DTCPR_RspCode fromCode(byte b) {
      DTCPR_RspCode rspCode = CODE_LOOKUP.get(b);
      // Never returns null: an unlisted byte maps to UNSPECIFIED_ERROR, the same value as a real
      // 0x02.
      return (rspCode == null) ? UNSPECIFIED_ERROR : rspCode;
    }

    public byte getCode() {
      return code;
    }

  }

  /**
   * These offsets count within the bytes left after DTCP_Packet.create strips the RESPONSE op
   * code.
   */
  private static final int RESPONSE_TO_OPCODE_OFFSET = 0;

  private static final int RESPONSE_ERROR_OFFSET = RESPONSE_TO_OPCODE_OFFSET + 1;

  /*
   * The response code in the packet.
   */
  private final DTCPR_RspCode rspCode;

  /**
   * Constructor for DTCP response packet.
   * 
   * @param type
   * @param rspCode
   */
  public DTCPR_Packet(Type type, DTCPR_RspCode rspCode) {
    // Takes a response code already decoded by create, so subclasses need not re-read it from the
    // bytes.
    super(type);

    this.rspCode = rspCode;
  }

  /**
   * Creates the response packet matching the op code the response is for.
   * 
   * @param bytes
   * @return the packet, or null for an unexpected op code
   */
  public static DTCPR_Packet create(byte[] bytes) {
    // The signed byte widens to int. Every case value is below 0x80, so it matches unchanged.
    // bytes needs at least two entries or this throws.
    int opCode = bytes[RESPONSE_TO_OPCODE_OFFSET];
    DTCPR_RspCode rspCode = DTCPR_RspCode.fromCode(bytes[RESPONSE_ERROR_OFFSET]);

    // The response code is decoded before the switch, so it is computed even when the op code is
    // unknown and null is returned.
    switch (opCode) {
    case DTCP_OpCode.INIT_DATA_TRANSFER:
      return new DTCPR_InitDataTransferPacket(bytes, rspCode);
    case DTCP_OpCode.END_TRANSFER:
      return new DTCPR_EndTransferPacket(bytes, rspCode);
    case DTCP_OpCode.CONFIG_HASH:
      return new DTCPR_ConfigHashPacket(bytes, rspCode);
    default:
      Log.e(TAG, "create unexpected DTCP op code", opCode);
      return null;
    }
  }

  /**
   * @return {@link DTCPR_RspCode}
   */
  public DTCPR_RspCode getRspCode() {
    return rspCode;
  }

  public boolean successful() {
    return (rspCode == DTCPR_RspCode.SUCCESS);
  }

}
