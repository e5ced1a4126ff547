package com.ralrevio.connector.capabilities;

/**
 * Interface for retrieving tyre pressure data.
 */
public interface TyrePressure {

    /**
     * The interface fixes no unit for getPressure.
     */
    public interface Data extends Capability.Data {
        
        /**
         * @return the pressure
         */
        public double getPressure();
    }
    
    /**
     * Receives the same Data type that getTyrePressureData returns for the latest reading.
     */
    public interface Listener {
        
        /**
         * Fired when tyre pressure data is received.
         */
        public void onTyrePressureData(Data tyrePressureData);
    }

    /**
     * Get the last received tyre pressure data from this sensor as a
     * {@link TyrePressure.Data}.
     * 
     * @return the {@link TyrePressure.Data}
     */
    public TyrePressure.Data getTyrePressureData();
    
    /**
     * Adds a listener to be notified of tyre pressure sensor events.
     * @param listener the listener
     */
    public void addListener(TyrePressure.Listener listener);

    /**
     * Remove a previously added listener.
     * @param listener the listener
     */
    public void removeListener(TyrePressure.Listener listener);
}
