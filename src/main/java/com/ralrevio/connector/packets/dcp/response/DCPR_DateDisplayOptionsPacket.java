/*
 * Encodes get and set requests for how the display shows date and time, and decodes the reply into
 * four settings: date format, time format, first day of the week and watch face style. Each
 * setting is a small enum that maps its constant to a one-byte code and back through a lookup
 * table built when the enum loads. Decoding turns each reply byte into its enum constant, and any
 * byte that is missing or has no matching constant becomes null.
 */
package com.ralrevio.connector.packets.dcp.response;

import android.util.SparseArray;

import com.ralrevio.common.codecs.Decode;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dcp.DCP_Packet;

/**
 * DCPR_DateDisplayOptionsPacket
 * <ul>
 *   <li>DCP_OpCode.SET_DATE_DISPLAY_OPTIONS / DCP_OpCode.GET_DATE_DISPLAY_OPTIONS
 * </ul>
 */
public class DCPR_DateDisplayOptionsPacket extends DCPR_Packet {

    public static byte[] encodeGetRequest() {
        return new byte[]{DCP_Packet.DCP_OpCode.GET_DATE_DISPLAY_OPTIONS.getCode()};
    }

    /**
     * Sends the op code followed by the four codes in this fixed order, which is the same order
     * the constructor reads from bytes[2] to bytes[5]. Passing null for any argument throws
     * NullPointerException.
     */
    public static byte[] encodeSetRequest(DisplayDateFormat dateFormat, DisplayTimeFormat timeFormat, DisplayDayOfWeek startDayOfWeek, DisplayWatchFaceStyle watchfaceStyle) {
        return new byte[]{DCP_Packet.DCP_OpCode.SET_DATE_DISPLAY_OPTIONS.getCode(), dateFormat.getCode(), timeFormat.getCode(), startDayOfWeek.getCode(), watchfaceStyle.getCode()};
    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    private static final String TAG = "DCPR_DateDisplayOptionsPacket";
    private static final Logger L = new Logger(TAG);

    private final DisplayDateFormat dateFormat;
    private final DisplayTimeFormat timeFormat;
    private final DisplayDayOfWeek startDayOfWeek;
    private final DisplayWatchFaceStyle watchfaceStyle;

    public DCPR_DateDisplayOptionsPacket(byte[] bytes, DCPR_RspCode rspCode) {
        super(Packet.Type.DCPR_DateDisplayOptionsPacket, rspCode);

        if (successfull()) {
            // -1 matches no constant in any of the four enums, so a setting whose byte was never
            // read decodes to null.
            int dateFormatInt = -1;
            int timeFormatInt = -1;
            int startDayOfWeekInt = -1;
            int watchfaceStyleInt = -1;

            try {
                dateFormatInt = Decode.uint8(bytes[2]);
                timeFormatInt = Decode.uint8(bytes[3]);
                startDayOfWeekInt = Decode.uint8(bytes[4]);
                watchfaceStyleInt = Decode.uint8(bytes[5]);
            } catch (ArrayIndexOutOfBoundsException e) {
                L.e(e.getMessage());
            }

            // fromCode also returns null for a byte that has no constant, for example 4 for the
            // date format.
            dateFormat = DisplayDateFormat.fromCode(dateFormatInt);
            timeFormat = DisplayTimeFormat.fromCode(timeFormatInt);
            startDayOfWeek = DisplayDayOfWeek.fromCode(startDayOfWeekInt);
            watchfaceStyle = DisplayWatchFaceStyle.fromCode(watchfaceStyleInt);
        } else {
            // On failure every getter returns null, so callers must check the response code or
            // test for null.
            dateFormat = null;
            timeFormat = null;
            startDayOfWeek = null;
            watchfaceStyle = null;
        }
    }

    public DisplayDateFormat getDateFormat() {
        return dateFormat;
    }

    public DisplayDayOfWeek getStartDayOfWeek() {
        return startDayOfWeek;
    }

    public DisplayTimeFormat getTimeFormat() {
        return timeFormat;
    }

    public DisplayWatchFaceStyle getWatchfaceStyle() {
        return watchfaceStyle;
    }

    @Override
    public String toString() {
        return "DCPR_DateDisplayOptionsPacket [dateFormat=" + dateFormat + ", startDayOfWeek=" + startDayOfWeek + ", timeFormat=" + timeFormat + ", watchfaceStyle=" + watchfaceStyle + ", getRspCode()=" + getRspCode() + "]";
    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    public enum DisplayDateFormat {
        // @formatter:off
        DD_MM_YYYY(0x02),
        DD_MM_YYYY_2(0x03),
        MM_DD_YYYY(0x01),
        YYYY_MM_DD(0x00);
        // @formatter:on

        private static final SparseArray<DisplayDateFormat> CODE_LOOKUP = new SparseArray<>();

        static {
            // Runs after every constant has been created, so values() is complete and fromCode(2)
            // then gives DD_MM_YYYY.
            for (DisplayDateFormat v : values()) CODE_LOOKUP.put(v.getCode(), v);
        }

        public static DisplayDateFormat fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        private final byte code;

        DisplayDateFormat(int code) {
            this.code = (byte) code;
        }

        public byte getCode() {
            return code;
        }
    }

    public enum DisplayTimeFormat {
        // @formatter:off
        TWELVE_HOUR(0x00),
        TWENTY_FOUR_HOUR(0x01);
        // @formatter:on

        private static final SparseArray<DisplayTimeFormat> CODE_LOOKUP = new SparseArray<>();

        static {
            // Each code is stored under its own value, so fromCode(1) gives TWENTY_FOUR_HOUR and
            // any code other than 0 or 1 gives null.
            for (DisplayTimeFormat v : values()) CODE_LOOKUP.put(v.getCode(), v);
        }

        public static DisplayTimeFormat fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        private final byte code;

        DisplayTimeFormat(int code) {
            this.code = (byte) code;
        }

        public byte getCode() {
            return code;
        }
    }

    public enum DisplayDayOfWeek {
        // @formatter:off
        FRIDAY(0x05),
        MONDAY(0x01),
        SATURDAY(0x06),
        SUNDAY(0x00),
        THURSDAY(0x04),
        TUESDAY(0x02),
        WEDNESDAY(0x03);
        // @formatter:on

        private static final SparseArray<DisplayDayOfWeek> CODE_LOOKUP = new SparseArray<>();

        static {
            // Codes run from 0 for SUNDAY to 6 for SATURDAY, independent of the alphabetical
            // declaration order, so the wire value must come from getCode and not from ordinal.
            for (DisplayDayOfWeek v : values()) CODE_LOOKUP.put(v.getCode(), v);
        }

        public static DisplayDayOfWeek fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        private final byte code;

        DisplayDayOfWeek(int code) {
            this.code = (byte) code;
        }

        public byte getCode() {
            return code;
        }
    }

    public enum DisplayWatchFaceStyle {
        // @formatter:off
        ANALOG(0x01),
        DIGITAL(0x00),
        TRADITIONAL(0x02);
        // @formatter:on

        private static final SparseArray<DisplayWatchFaceStyle> CODE_LOOKUP = new SparseArray<>();

        static {
            // Maps 0, 1 and 2 to DIGITAL, ANALOG and TRADITIONAL, and any other code to null.
            for (DisplayWatchFaceStyle v : values()) CODE_LOOKUP.put(v.getCode(), v);
        }

        public static DisplayWatchFaceStyle fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        private final byte code;

        DisplayWatchFaceStyle(int code) {
            this.code = (byte) code;
        }

        public byte getCode() {
            return code;
        }
    }
}
