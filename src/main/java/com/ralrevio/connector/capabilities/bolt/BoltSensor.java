package com.ralrevio.connector.capabilities.bolt;

import android.util.SparseArray;

import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.conn.connections.params.ANTSensorType;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult;

import java.util.List;
import java.util.Map;
import unnamed.ErrorReporter;


/**
 * <p>This class is used to perform sensor discovery and management on a Bolt device.</p>
 *
 * <b>Normal usage:</b>
 * <ul>
 * <li>{@link #addListener(Listener)} to receive notifications.</li>
 * <li>{@link #sendGetAllSensorStatus()}</li>
 * <li>{@link #sendGetSensorManagerStatus()}</li>
 * <li>If desired, start a discovery to discover new sensors using {@link #sendStartDiscovery()}</li>
 * <li>If desired, pair sensors using {@link #sendPairSensor(int)}</li>
 * </ul>
 */
public interface BoltSensor extends Capability {

    /**
     * see {@link BoltSensor.Listener#onPairSensorRsp(int, com.ralrevio.connector.capabilities.bolt.BoltSensor.BPairResult)}
     */
    public enum BPairResult {
        /** The specified sensor can not be found. */
        NOT_FOUND(1),
        
        /** The specified sensor has been paired */
        OK(0),
        
        ;
        
        /**
         * Declared before the static block so it is non-null when the block fills it.
         */
        private static SparseArray<BPairResult> CODE_LOOKUP = new SparseArray<>();
        
        static {
            // Builds the code lookup once. Codes must be unique.
            for (BPairResult value : BPairResult.values()) {
                int code = value.getCode();
                
                if (CODE_LOOKUP.indexOfKey(code) >= 0) {
                    // On a duplicate the loop stops. This constant and every later one are left
                    // out, and fromCode returns null for them.
                    ErrorReporter.fail("Non unique code");
                    break;
                }
                
                CODE_LOOKUP.put(code, value);
            }
        }
        
        public static final BPairResult[] VALUES = BPairResult.values();
        
        /**
         * @return the BPairResult for the integer code which the protocol sends
         */
        public static BPairResult fromCode(int code) {
            // Returns null for any code other than 0 and 1.
            return CODE_LOOKUP.get(code);
        }
        
        /**
         * Kept as an int, unlike the byte codes of the other result enums, so the full int value
         * is compared.
         */
        private final int code;

        private BPairResult(int code) {
            this.code = code;
        }
        
        /**
         * Get the int used in the protocol.
         * Use fromCode to get the BPairResult value.
         * @return the int used in the protocol.
         */
        public int getCode() {
            return code;
        }
        
    }

    /**
     * Notifies the status of the sensor manager (state + discovering)
     */
    public interface BSensorManagerStatus {

        /**
         * ANT and BTLE report their state and discovery separately. One can be discovering while
         * the other is not.
         */
        HardwareConnectorEnums.HardwareConnectorState getAntState();

        HardwareConnectorEnums.HardwareConnectorState getBtleState();

        boolean isAntDiscovering();

        boolean isBtleDiscovering();
    }

    /**
     * <p>Notifies the connection and streaming status of a single sensor. Supports both ANT and BTLE connected
     * sensors.</p>
     *
     * <p>Sensors can either be paired or not paired. Users can choose to pair them using
     * {@link BoltSensor#sendPairSensor(int)}</p>
     *
     * <p>Once notified of a sensor either by a {@link Listener#onSensorStatus(BSensorStatus)} or
     * a {@link Listener#onSensorStatusRemoved(BSensorStatus)}
     * the corresponding {@link #getSensors()} and {@link #getSensorStatus(int)} methods can then be used manually
     * retrieve/filter the required sensor info.</p>
     *
     * The isAvailable() can be used to determine the current connection status and the
     * list of BANTSensorId or BBTLESensorId to get the
     * sensor device number / mac address and the related sensor type.
     */
    public interface BSensorStatus {
        HardwareConnectorEnums.SensorConnectionState getConnectionState();

        String getFirmwareVersion();

        String getHardwareVersion();

        List<BANTSensorId> getBANTSensorIds();

        List<BBTLESensorId> getBBTLESensorIds();

        ProductType getProductType();

        int getRssi();

        /**
         * The id passed to sendPairSensor, sendForgetSensor and getSensorStatus for this sensor.
         */
        int getSensorId();

        String getSerialNumber();

        /**
         * Connection status, reported independently of isPaired.
         */
        boolean isAvailable();

        boolean isPaired();
    }

    public interface BANTSensorId {

        ANTSensorType getANTSensorType();

        int getDeviceNumber();
    }

    public interface BBTLESensorId {

        String getAdvertisingName();

        String getMachAddress();
    }

    /**
     * Forget responses reuse BPairResult. NOT_FOUND there means the sensor to forget could not be
     * found.
     */
    public interface Listener {
        /**
         * Called when Bolt responds for a forget sensor request
         *
         * @param sensorId The sensor id used in the corresponding async sendForgetSensor(sensorId) call.
         * @param result The result from a forget request
         */
        public void onForgetSensorRsp(int sensorId, BPairResult result);

        /**
         * Called when Bolt responds for a pair sensor request
         *
         * @param sensorId The sensor id used in the corresponding async sendPairSensor(sensorId) call.
         * @param result The result from a pair request
         */
        public void onPairSensorRsp(int sensorId, BPairResult result);

        /**
         * Called when Bolt sends a status update for the sensor manager.
         *
         * @param status
         */
        public void onSensorManagerStatus(BSensorManagerStatus status);

        /**
         * After this or onSensorStatusRemoved, getSensors and getSensorStatus can be read for the
         * current sensor data.
         */
        public void onSensorStatus(BSensorStatus status);

        public void onSensorStatusRemoved(BSensorStatus status);

        /**
         * Called when the bolt responds to a start discovery request.
         *
         * @param discoveryResult The result of the sensor discovery request
         */
        public void onStartDiscoveryRsp(DiscoveryResult discoveryResult);

        /**
         * Notifies discovery has been stopped on the Bolt.
         */
        public void onStopDiscoveryRsp();
    }

    public void addListener(BoltSensor.Listener listener);

    public void removeListener(BoltSensor.Listener listener);

    /**
     * Performs sensor discovery on the Bolt.
     *
     * If this method returns true, then we should receive a response in {@link Listener#onStartDiscoveryRsp(DiscoveryResult)}
     *
     * @return true if request to start sensor discovery on Bolt was successful
     */
    public boolean sendStartDiscovery();

    /**
     * Stop sensor discovery on the Bolt.
     *
     * If this method returns true, then we will receive a response in {@link Listener#onStopDiscoveryRsp()}
     *
     * @return true if send stop sensor discovery request to Bolt was successful
     */
    public boolean sendStopDiscovery();

    /**
     * Causes the Bolt to pair a specified sensor.
     * @param sensorId The sensor id to be paired
     *
     * @return true if send pair sensor notification was successful or false for invalid params or if bolt not available.
     * @see {@link Listener#onPairSensorRsp(int sensorId, BPairResult result)}
     */
    public boolean sendPairSensor(int sensorId);

    /**
     * Causes the Bolt to forget a sensor.
     *
     * @return true if send forget sensor notification was sent for valid params and bolt is available
     */
    public boolean sendForgetSensor(int sensorId);

    /**
     * Requests the Bolt to send its current sensor manager details and status
     *
     * @return true if send notification was successful and Bolt is available
     * @see Listener#onSensorManagerStatus(BSensorManagerStatus)
     */
    public boolean sendGetSensorManagerStatus();

    /**
     * Requests the Bolt to send all its current sensor discovery data.
     *
     * @return true if send request notification was successful and bolt is available
     */
    public boolean sendGetAllSensorStatus();

    /**
     * @param sensorId
     * @return the status of the sensor with the given sensorId
     */
    public BSensorStatus getSensorStatus(int sensorId);

    /**
     * @return map containing all currently discovered sensors
     */
    public Map<Integer, BSensorStatus> getSensors();

    public BSensorManagerStatus getSensorManagerStatus();

}
