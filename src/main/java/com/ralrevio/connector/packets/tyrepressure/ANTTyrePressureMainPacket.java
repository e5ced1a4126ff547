/*
 * Decodes the tyre pressure packet whose id ANTTyrePressurePacket.create has already consumed. It
 * turns a location/alarm byte and a signed millibar reading into a location code, an alarm level
 * and a pressure in N/m². create reads the bytes, maps the two nibbles and converts the pressure.
 * Any exception along the way is logged and yields null.
 */
package com.ralrevio.connector.packets.tyrepressure;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.datatypes.Pressure;
import com.ralrevio.common.log.Log;
import com.ralrevio.connector.capabilities.TyrePressure;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.crux.sensor.CruxSensorLocation;
import com.ralrevio.crux.sensor.CruxTyrePressureAlarmState;

import unnamed.DoubleAppender;

public class ANTTyrePressureMainPacket extends ANTTyrePressurePacket implements TyrePressure.Data {

    private static final String TAG = "ANTTyrePressureMainPacket";

    /**
     * Holds 4, 12 or 255; 255 means the location nibble was not recognised.
     */
    private final int mLocation;

    private final int mAlarm;

    /**
     * Holds -1 when the raw reading was negative.
     */
    private final double mPressure_N_m2;

    public ANTTyrePressureMainPacket(int location, int alarm, double pressure_N_m2) {
        super(Type.ANTTyrePressureMainPacket);
        mLocation = location;
        mAlarm = alarm;
        mPressure_N_m2 = pressure_N_m2;
    }

    /**
     * Reads 7 bytes: the location/alarm byte, four discarded bytes and a signed 16-bit pressure.
     */
    public static ANTTyrePressureMainPacket create(Decoder decoder) {
        try {
            int sensor_location_alarm    = decoder.uint8();

            // Skip four bytes not used here
            decoder.uint8();
            decoder.uint8();
            decoder.uint8();
            decoder.uint8();
            int pressure_millibar      = decoder.sint16();

            int location = 255;
            int alarm;

            // The high nibble selects the alarm and the low nibble the location. Example: byte
            // 0x21 gives alarm 2 and location 4, while any high nibble of 3 or more becomes alarm
            // 3.
            int s = sensor_location_alarm >> 4;
            switch(sensor_location_alarm & 0x0F) {
                case 0x01: location = 4; break;
                case 0x02: location = 12; break;
            }
            switch(s) {
                case 0: alarm = 0; break;
                case 1: alarm = 1; break;
                case 2: alarm = 2;  break;
                default: alarm = 3;  break;
            }

            // A negative raw value is stored as -1 and is not converted.
            double pressure_N_m2 = (pressure_millibar < 0) ? -1 : Pressure.millibar_to_NpM2(pressure_millibar);

            return new ANTTyrePressureMainPacket(location, alarm, pressure_N_m2);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }

        return null;
    }

    @Override
    public double getPressure() {
        return mPressure_N_m2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("ANTTyrePressureMainPacket [");

        sb.append(CruxSensorLocation.toString(mLocation)).append(" ");

        sb.append(CruxTyrePressureAlarmState.toString(mAlarm)).append(" ");

        return DoubleAppender.appendDoubleAndText(sb, mPressure_N_m2, ']');
    }
}
