/*
 * Converts between a Calendar and the device's clock format, for set requests and for decoding
 * replies. That format is a count of seconds from the epoch given by OFFSET_MS_1970_2001, plus a
 * time zone offset in seconds.
 */
package com.ralrevio.connector.packets.dcp.response;

import com.ralrevio.common.util.Convert;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dcp.DCP_Packet;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * DCPR_DatePacket
 * <ul>
 *   <li>DCP_OpCode.SET_DATE / DCP_OpCode.GET_DATE
 * </ul>
 */
public class DCPR_DatePacket extends DCPR_Packet {

    /**
     * Milliseconds between the Java epoch and the device's epoch. They are subtracted when
     * encoding and added back when decoding.
     */
    public static final long OFFSET_MS_1970_2001 = 978307200000L;

    public static byte[] encodeGetRequest() {
        return new byte[]{DCP_Packet.DCP_OpCode.GET_DATE.getCode()};
    }

    public static byte[] encodeSetRequest(Calendar date) {
        final long dateMsFrom2001 = (date.getTimeInMillis() - OFFSET_MS_1970_2001);
        final long dateS = dateMsFrom2001 / 1000;

        // getOffset at the given instant includes daylight saving, so a zone at UTC+2 during
        // summer time sends 7200 seconds.
        final long timeZoneOffsetS = date.getTimeZone().getOffset(date.getTimeInMillis()) / 1000;

        // The layout is the op code, a zero byte, then the seconds and the zone offset as 32-bit
        // values, low byte first. For example, 7200 (0x1C20) becomes 0x20, 0x1C, 0x00, 0x00, and
        // -3600 becomes 0xF0, 0xF1, 0xFF, 0xFF.
        return new byte[]{
                DCP_Packet.DCP_OpCode.SET_DATE.getCode(),
                0x00,
                (byte) (0xFF & dateS),
                (byte) (0xFF & (dateS >> 8)),
                (byte) (0xFF & (dateS >> 16)),
                (byte) (0xFF & (dateS >> 24)),
                (byte) (0xFF & timeZoneOffsetS),
                (byte) (0xFF & (timeZoneOffsetS >> 8)),
                (byte) (0xFF & (timeZoneOffsetS >> 16)),
                (byte) (0xFF & (timeZoneOffsetS >> 24)),
        };
    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    private final Calendar date;

    public DCPR_DatePacket(byte[] bytes, DCPR_RspCode rspCode) {
        super(Packet.Type.DCPR_DatePacket, rspCode);

        if (successfull()) {
            // In the reply, the seconds sit in bytes[3..6] and the offset in bytes[7..10]. Both
            // are scaled to milliseconds as long values.
            final long dateMsFrom2001 = Convert.decode4Bytes(bytes[3], bytes[4], bytes[5], bytes[6]) * 1000L;
            final long timeZoneOffsetMs = Convert.decode4Bytes(bytes[7], bytes[8], bytes[9], bytes[10]) * 1000L;

            final TimeZone timeZone = new SimpleTimeZone(0, TimeZone.getDefault().getID());
            // The device's total offset, daylight saving included, is applied to a zone without daylight saving rules.
            timeZone.setRawOffset((int) timeZoneOffsetMs);

            date = Calendar.getInstance(timeZone);
            // The stored instant is absolute; the zone only decides how Calendar fields such as
            // the hour read it.
            date.setTimeInMillis(dateMsFrom2001 + OFFSET_MS_1970_2001);

        } else {
            date = null;
        }
    }

    public Calendar getDate() {
        return date;
    }

    @Override
    public String toString() {
        return "DCPR_DatePacket [date=" + date + ", getRspCode()=" + getRspCode() + "]";
    }

}
