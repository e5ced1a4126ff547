package com.ralrevio.connector.capabilities;

import android.util.SparseArray;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;

/**
 * Interface for retrieving XMotion data.
 */
public interface XMotion extends Capability {

    public enum DeviceOrientation {
        /**
         * Each code must be unique. The lookup is keyed by code, so a duplicate would replace the
         * earlier constant.
         */
        FaceDown(0x06), FaceUp(0x05), NotAvailable(0x00), RightDown(0x04), RightUp(0x03), TopDown(
                0x02), TopUp(0x01);

        /**
         * Keyed by int, so lookups avoid boxing. Enum constants are created before this static
         * field is initialized, so values() is fully populated when the block below runs.
         */
        private static final SparseArray<DeviceOrientation> CODE_LOOKUP = new SparseArray<DeviceOrientation>();

        static {
            for (DeviceOrientation enumVal : DeviceOrientation.values()) {
                CODE_LOOKUP.put(enumVal.getCode(), enumVal);
            }
        }

        private final int code;

        private DeviceOrientation(int code) {
            this.code = code;
        }

        /**
         * Returns null for any code not listed here, not NotAvailable, so callers must handle
         * null.
         */
        public static DeviceOrientation fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * The accumulated totals are local and persist until resetXMotionData clears them, which fires
     * onXMotionDataReset.
     */
    public interface Data extends Capability.Data {

        /**
         * @return the accumulatedCorrectPositionTime
         */
        public TimePeriod getAccumCorrectPosTime();

        /**
         * @return the accumulatedIncorrectPositionTime
         */
        public TimePeriod getAccumIncorrectPosTime();

        /**
         * @return the accumulatedMotionCount
         */
        public long getAccumMotionCount();

        /**
         * @return the accumulatedMovingTime
         */
        public TimePeriod getAccumMovingTime();

        /**
         * @return the deviceOrientation
         */
        public DeviceOrientation getDeviceOrientation();

        /**
         * @return the lastMotionDeviceTime
         */
        public TimeInstant getLastMotionDeviceTime();
    }

    public interface Listener {

        /**
         * Fired when XMotion data is received.
         */
        public void onXMotionData(Data xmotionData);

        /**
         * Fired when the XMotion data has been reset.
         */
        public void onXMotionDataReset();
    }

    /**
     * Get the last received x-motion data from this sensor as a {@link XMotion.Data}.
     * 
     * @return {@link XMotion.Data}
     */
    public XMotion.Data getXMotionData();

    /**
     * Resets all the local accumulated XMotion data collected so far by this sensor.
     */
    public void resetXMotionData();

    /**
     * Adds a listener to be notified of XMotion sensor events.
     * 
     * @param listener the listener
     */
    public void addListener(XMotion.Listener listener);

    /**
     * Remove a previously added listener.
     * 
     * @param listener the listener
     */
    public void removeListener(XMotion.Listener listener);

}
