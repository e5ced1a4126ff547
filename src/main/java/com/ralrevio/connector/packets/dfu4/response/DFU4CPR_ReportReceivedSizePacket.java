/*
 * Response to the report-received-size request, carrying the size the device reports as received,
 * which is decoded only on success; the request is the bare op code.
 */
package com.ralrevio.connector.packets.dfu4.response;

import com.ralrevio.common.codecs.Decode;

/**
 * @see DFU4CPR_Packet
 */
public class DFU4CPR_ReportReceivedSizePacket extends DFU4CPR_Packet {

  private final long mReportedImageSize;

  public DFU4CPR_ReportReceivedSizePacket(byte[] bytes) {
    super(Type.DFU4CPR_ReportReceivedSizePacket, bytes);

    // Only a success code makes the four size bytes at offsets 2 to 5 get read; otherwise -1 marks
    // the size as absent.
    if (successfull())
      mReportedImageSize = Decode.uint32(bytes[DFU4CP_RESPONSE_PARAMS_OFFSET + 0],
          bytes[DFU4CP_RESPONSE_PARAMS_OFFSET + 1], bytes[DFU4CP_RESPONSE_PARAMS_OFFSET + 2],
          bytes[DFU4CP_RESPONSE_PARAMS_OFFSET + 3]);
    else
      mReportedImageSize = -1;
  }

  public static byte encodeRequest() {
    return DFU4CP_OpCode.REPORT_RECEIVED_SIZE.getCode();
  }

  public long getReportedImageSize() {
    return mReportedImageSize;
  }

  @Override
  public String toString() {
    return "DFU4CPR_ReportReceivedSizePacket [mReportedImageSize=" + mReportedImageSize + ", getRspCode()=" + getRspCode() + "]";
  }

}
