/*
 * Turns barometric pressure readings into timestamped snapshots holding the pressure, a standard
 * elevation and, once calibrated, a calibrated elevation. Readings come in through processPacket,
 * which converts DWE_Packet pressure from pascals to millibars, or directly through
 * onPressureChanged, which range-checks them. The latest snapshot and the calibration pressure
 * both live in the private lock object and are only touched under synchronized(lock). A
 * calibrateElevation call sets the calibration pressure, which affects only readings that arrive
 * after it; earlier snapshots keep their old calibrated elevation.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.ElevationHelper;
import com.ralrevio.common.datatypes.Pressure;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.PressureCapability;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dwe.DWE_Packet;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class BaromHelper extends CharacteristicHelper implements PressureCapability {

    private static final Logger logger = new Logger("BaromHelper");

    /**
     * Holds the latest snapshot and the calibration pressure; both are read and written only while
     * synchronized on this object.
     */
    private final MustLock lock = new MustLock();

    /**
     * A copy-on-write set, so listeners can be added or removed while a notification loop runs
     * without a ConcurrentModificationException, and adding the same listener twice keeps a single
     * entry.
     */
    final Set<Listener> mListeners = new CopyOnWriteArraySet<>();

    public BaromHelper(Observer observer) {
        super(observer);
    }

    /**
     * Listeners are called on the caller's thread, from onPressureChanged while the lock is held,
     * so lock.data already holds the data passed in.
     */
    private void notifyPressureData(Data data) {
        logger.v("notifyPressureData", data);
        for (Listener listener : mListeners) {
            listener.onPressureData(data);
        }
    }

    // PressureCapability

    @Override
    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void clearListeners() {
        mListeners.clear();
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    /**
     * Returns null until the first accepted reading.
     */
    @Override
    public Data getPressureData() {
        synchronized (lock) {
            return lock.data;
        }
    }

    /**
     * Calibrates against the most recent reading: its pressure and the given elevation go to
     * ElevationHelper.calcStandardPressure, and the result becomes the reference for later
     * calibrated elevations. Returns false and changes nothing if no reading has arrived yet.
     */
    @Override
    public boolean calibrateElevation(Distance currentElevation) {
        logger.i("calibrateElevation currentElevation=", currentElevation);

        Data data = getPressureData();

        if (data != null) {
            synchronized (lock) {
                Pressure standardPressure = data.getPressure();
                Pressure calibPressure = ElevationHelper.calcStandardPressure(standardPressure,
                        currentElevation);
                lock.calibPressure = calibPressure;
                logger.i("calibrateElevation new calibPressure=", calibPressure);
                return true;
            }
        } else {
            logger.w("calibrateElevation cannot calibrate at this time");
            return false;
        }
    }

    /**
     * Works like the one-argument form but uses the supplied pressure instead of the latest
     * reading, so it works before any data arrives and always returns true.
     */
    @Override
    public boolean calibrateElevation(Distance currentElevation, Pressure atPressure) {
        logger.i("calibrateElevation elevation=", currentElevation, "pressure=", atPressure);

        synchronized (lock) {
            Pressure standardPressure = ElevationHelper
                    .calcStandardPressure(atPressure, currentElevation);
            lock.calibPressure = standardPressure;
            logger.i("calibrateElevation new calibPressure=", standardPressure);
            return true;
        }

    }

    /**
     * Notifies the pressure changed.
     *
     * @param pressureMillibars pressure in millibars
     * @param time system time in nanoseconds
     */
    public void onPressureChanged(double pressureMillibars, long time) {
        // Readings below 466 or above 1128 millibars are logged and dropped, and the bounds
        // themselves are accepted; nothing is stored or notified, so the previous snapshot stays
        // current.
        if ((pressureMillibars > 1128) || (pressureMillibars < 466)) {
            logger.e("onPressureChanged invalid pressureMillibar", pressureMillibars);
            return;
        }

        Pressure pressure = Pressure.fromMillibar(pressureMillibars);

        synchronized (lock) {
            Distance standardElevation = ElevationHelper.calcElevationFromPressure(pressure);

            Pressure calibPressure = lock.calibPressure;
            // Without a calibration the calibrated elevation stays null in the snapshot.
            Distance calibElevation = calibPressure != null ?
                    ElevationHelper.calcElevationFromPressure(pressure, calibPressure) : null;
            // The snapshot carries two clocks: wall time from TimeInstant.nowMs() and the
            // caller-supplied nanosecond time.
            lock.data = new PressureCapabilityData(TimeInstant.nowMs(), pressure, standardElevation,
                    calibElevation, time);
            // Registration runs on every accepted reading, not just the first.
            registerCapability(Capability.CapabilityType.PressureCapability);
            notifyPressureData(lock.data);
        }
    }

    // CharacteristicHelper

    @Override
    public void processPacket(Packet packet) {
        switch (packet.getType()) {
            case DWE_Packet:
                // The packet reports pressure in pascals (N/m²); for example, 101325 Pa converts
                // to 1013.25 mbar, inside the accepted range. A null means the packet carried no
                // pressure and it is skipped. Packet types other than DWE_Packet are ignored.
                Double pressurePa = ((DWE_Packet) (packet)).getPressure();
                if (pressurePa != null) {
                    double pressureMillibar = Pressure.NpM2_to_millibar(pressurePa);
                    onPressureChanged(pressureMillibar, System.nanoTime());
                }
                break;
        }
    }

    private static class MustLock {
        PressureCapability.Data data;
        Pressure calibPressure;
    }

    /**
     * An immutable snapshot built once per accepted reading; toString leaves out the nanosecond
     * time.
     */
    public static class PressureCapabilityData extends CapabilityData
            implements PressureCapability.Data {
        private final Pressure pressure;
        private final Distance stdElev;
        private final Distance calibElev;
        private final long timeNs;

        public PressureCapabilityData(long timeMs, Pressure pressure, Distance standardElevation,
                                      Distance calibElevation, long timeNs) {
            super(timeMs);
            this.pressure = pressure;
            this.stdElev = standardElevation;
            this.calibElev = calibElevation;
            this.timeNs = timeNs;
        }

        @Override
        public Distance getCalibratedElevation() {
            return calibElev;
        }

        @Override
        public Pressure getPressure() {
            return pressure;
        }

        @Override
        public Distance getStandardElevation() {
            return stdElev;
        }

        @Override
        public long getTimeNs() {
            return timeNs;
        }

        @Override
        public String toString() {
            return "PressureCapabilityData [pressure=" + pressure + ", stdElev=" + stdElev
                    + ", calibElev=" + calibElev + "]";
        }
    }
}
