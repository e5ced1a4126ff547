package com.ralrevio.connector.packets.dtcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dtcp.response.DTCPR_Packet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Data Transfer Control Point packets passed to the DTCP characteristic.
 * 
 * @see Packet
 * @see DTCPR_Packet - DTCPR
 * @see DTCP_PacketResponsePacket - DTCPN
 */
public abstract class DTCP_Packet extends Packet {

  /**
   * The op codes are plain ints so they can serve as switch labels. The SOURCE-retention
   * annotation adds no runtime check on values.
   */
  private static final String TAG = "DTCP_Packet";


  /** Codes denoting the packet type. */
  public static class DTCP_OpCode {

    /** 0x00: NULL. */
    public static final int NULL = 0x00;
    /** 0x01: A response to an operation. */
    public static final int RESPONSE = 0x01;
    /** 0x02: Packet response. */
    public static final int PACKET_RESPONSE = 0x02;
    /** 0x03: Initialize data transfer. */
    public static final int INIT_DATA_TRANSFER = 0x03;
    /** 0x05: Data packet. */
    public static final int DATA_PACKET = 0x05;
    /** 0x07: End data transfer. */
    public static final int END_TRANSFER = 0x07;
    /** 0x0A: Hash of the config file. */
    public static final int CONFIG_HASH = 0x0A;
    /** 0x0B: Configuration elements update. */
    public static final int ELEMENTS_UPDATE = 0x0B;
    /** 0x0C: Delete configuration files. */
    public static final int CONFIG_DELETE = 0x0C;
    /** 0x0D: Page update. */
    public static final int PAGE_UPDATE = 0x0D;

    /** 0xFF: Unknown. */
    static final public int UNKNOWN = 0xFF;

    /**
     * Possible values for op code.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DTCP_OpCodeEnum {
    }

  }


  /**
   * Constructor.
   * 
   * @param type
   */
  public DTCP_Packet(Type type) {
    super(type);
  }

  /**
   * Create an instance of the specific DTCP_PacketXXX class dependent on the <next8 op code>.
   * 
   * @param decoder
   * @return {@link DTCP_Packet} decoded from data packet
   */
  public static DTCP_Packet create(Decoder decoder) {
    // The op code is read first and only the remaining bytes are passed on. Subclass offsets
    // therefore count from the byte after the op code.
    int op = decoder.uint8();
    byte[] params = decoder.copyRemaining();
    switch (op) {
    case DTCP_OpCode.PACKET_RESPONSE:
      return new DTCP_PacketResponsePacket(params);
    case DTCP_OpCode.RESPONSE:
      // The bytes passed here begin with the op code that the response answers, not with RESPONSE.
      return DTCPR_Packet.create(params);
    default:
      // Unknown op codes are logged and give null, so callers must check the result.
      Log.e(TAG, "create unexpected DCP op code", op);
      return null;
    }
  }

}
