/*
 * Turns trainer-control calls into FE-C acknowledged data messages, sent through the abstract
 * sendAcknowledgedData, and keeps the last value each setter sent in one lock-guarded MustLock
 * object so the getters can report it. Several FE-C pages carry more than one setting. So a setter
 * for one field reads the cached companion value under the lock and sends it again, passing null
 * where that companion was never set. Cached state and mode change only after a send reports
 * success. Incoming general data packets from trainer equipment register the Kickr capability.
 */
package com.ralrevio.connector.conn.characteristics.fec;

import com.ralrevio.common.datatypes.Circle;
import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.Speed;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.log.ToString;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.Kickr;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.fec.FECEncoder;
import com.ralrevio.connector.packets.fec.FECGeneralDataPacket;
import com.ralrevio.connector.packets.fec.FECUserConfigurationPacket;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Concrete subclasses supply the transport by implementing sendAcknowledgedData; every setter here
 * depends on it.
 */
public abstract class FECKickrHelper extends CharacteristicHelper implements Kickr {

    private final static Logger L = new Logger("FECKickrHelper");

    /** Trainer state guarded by its own monitor; Integer.MIN_VALUE marks a value that was never set. */
    public static class MustLock {
        Kickr.BikeTrainerMode mode;
        int stdLevel = Integer.MIN_VALUE;
        int ergPowerWatts = Integer.MIN_VALUE;
        /**
         * Float fields reuse the int sentinel; -2147483648 is a power of two, so it converts to
         * float exactly and the later comparisons against Integer.MIN_VALUE still match.
         */
        float resResistance = Integer.MIN_VALUE;
        float simGrade = Integer.MIN_VALUE;
        float simRollCoef = Integer.MIN_VALUE;
        float simWeightKg = Integer.MIN_VALUE;
        float simWindCoef = Integer.MIN_VALUE;
        float simWindSpeedMps = Integer.MIN_VALUE;
        float wheelCircMm = Integer.MIN_VALUE;
    }

    /**
     * The single monitor for every read and write of trainer state, so a getter never sees a
     * half-applied multi-field update.
     */
    private final FECKickrHelper.MustLock mustLock = new FECKickrHelper.MustLock();

    /**
     * Copy-on-write set: adding a listener twice keeps one entry, and iteration works on a
     * snapshot even while listeners are added or removed.
     */
    private final CopyOnWriteArraySet<Kickr.Listener> mListeners = new CopyOnWriteArraySet<Kickr.Listener>();

    /**
     * Returns whether the send succeeded; each caller here passes its own method name as the first
     * argument and caches state only on true.
     */
    public abstract boolean sendAcknowledgedData(Object commandOrResponse, byte[] data);

    @Override
    public boolean sendSetStandardMode(int stdLevel) {
        // The level is scaled by kickrLevelToPercent before encoding, so level 5 goes out as 50.
        // Unlike the sim setters, the send runs outside the lock.
        boolean sentOK = sendAcknowledgedData("sendSetStandardMode", FECEncoder.encodeBasicResistance48(kickrLevelToPercent(stdLevel)));
        L.ve(sentOK, "sendSetStandardMode", stdLevel, ToString.ok(sentOK));
        if (sentOK) {
            // A failed send leaves the previous mode and level untouched.
            synchronized (mustLock) {
                mustLock.mode = Kickr.BikeTrainerMode.STANDARD;
                mustLock.stdLevel = stdLevel;
            }
        }
        return sentOK;
    }

    @Override
    public int getStandardModeLevel() {
        synchronized (mustLock) {
            // Stays Integer.MIN_VALUE until a standard-mode send has succeeded.
            return (mustLock.stdLevel);
        }
    }

    @Override
    public boolean sendSetErgMode(int ergPowerWatts) {
        boolean sentOK = sendAcknowledgedData("sendSetErgMode", FECEncoder.encodeTargetPower49(ergPowerWatts));
        L.ve(sentOK, "sendSetErgMode", ergPowerWatts, ToString.ok(sentOK));
        if (sentOK) {
            synchronized (mustLock) {
                mustLock.mode = Kickr.BikeTrainerMode.ERG;
                mustLock.ergPowerWatts = ergPowerWatts;
            }
        }
        return sentOK;
    }

    @Override
    public int getErgModePower() {
        synchronized (mustLock) {
            return (mustLock.ergPowerWatts);
        }
    }

    @Override
    public boolean sendSetResistanceMode(float percentResistance) {
        // The fraction is scaled by 100, so 0.25 is encoded as 25; standard mode instead
        // multiplies its level by 10.
        boolean sentOK = sendAcknowledgedData("sendSetResistanceMode", FECEncoder.encodeBasicResistance48(percentResistance * 100));
        L.ve(sentOK, "sendSetResistanceMode", percentResistance, ToString.ok(sentOK));
        if (sentOK) {
            synchronized (mustLock) {
                mustLock.mode = Kickr.BikeTrainerMode.RESISTANCE;
                mustLock.resResistance = percentResistance;
            }
        }
        return sentOK;
    }

    @Override
    public float getResistanceModeResistance() {
        synchronized (mustLock) {
            return (mustLock.resResistance);
        }
    }

    @Override
    public boolean sendSetSimMode(float percentGrade, float normalizedRollingResistance, float normalizedWindResistance) {
        // The whole sequence runs under the lock, so no other setter can interleave between the
        // track-resistance send and the wind send. The nested lock in sendSetSimModeWindResistance
        // is reentrant.
        synchronized (mustLock) {
            Double simGradeM = (double) percentGrade;
            boolean sentOK = sendAcknowledgedData("sendSetSimMode", FECEncoder.encodeTrackResistance51(simGradeM,
                    (double) normalizedRollingResistance));
            L.ve(sentOK, "sendSetSimMode", simGradeM, normalizedRollingResistance, ToString.ok(sentOK));
            if (sentOK) {
                mustLock.mode = Kickr.BikeTrainerMode.SIM;
                mustLock.simGrade = percentGrade;
                mustLock.simRollCoef = normalizedRollingResistance;
                // The result becomes the wind send's result. If that send fails, the method
                // returns false even though grade, rolling coefficient and SIM mode are already
                // cached.
                sentOK = sendSetSimModeWindResistance(normalizedWindResistance);
            }
            return sentOK;
        }
    }

    @Override
    public float getSimModeGrade() {
        synchronized (mustLock) {
            return (mustLock.simGrade);
        }
    }

    @Override
    public boolean sendSetSimModeGrade(float percentGrade) {
        synchronized (mustLock) {
            // Page 51 carries both grade and rolling resistance, so the cached coefficient is
            // resent with the new grade. For example, after sendSetSimMode(2, 0.004f, 0.5f),
            // sendSetSimModeGrade(5) sends grade 5 with 0.004.
            Double simRollCoefD = mustLock.simRollCoef != Integer.MIN_VALUE ? (double) mustLock.simRollCoef : null;
            boolean sentOK = sendAcknowledgedData("sendSetSimModeGrade", FECEncoder.encodeTrackResistance51((double) percentGrade, simRollCoefD));
            L.ve(sentOK, "sendSetSimModeGrade", percentGrade, simRollCoefD, ToString.ok(sentOK));
            if (sentOK) {
                mustLock.mode = Kickr.BikeTrainerMode.SIM;
                mustLock.simGrade = percentGrade;
            }
            return sentOK;
        }
    }

    @Override
    public float getSimModeRollingResistanceCoefficient() {
        synchronized (mustLock) {
            return (mustLock.simRollCoef);
        }
    }

    @Override
    public boolean sendSetSimModeRollingResistance(float normalizedRollingResistance) {
        synchronized (mustLock) {
            // Mirror of sendSetSimModeGrade: the cached grade travels with the new coefficient, or
            // null if no grade was ever sent.
            Double simGradeM = mustLock.simGrade != Integer.MIN_VALUE ? (double) mustLock.simGrade : null;
            boolean sentOK = sendAcknowledgedData("sendSetSimModeRollingResistance", FECEncoder.encodeTrackResistance51(simGradeM,
                    (double) normalizedRollingResistance));
            L.ve(sentOK, "sendSetSimModeRollingResistance", simGradeM, normalizedRollingResistance, ToString.ok(sentOK));
            if (sentOK) {
                mustLock.mode = Kickr.BikeTrainerMode.SIM;
                mustLock.simRollCoef = normalizedRollingResistance;
            }
            return sentOK;
        }
    }

    @Override
    public float getSimModeWeight() {
        synchronized (mustLock) {
            return (mustLock.simWeightKg);
        }
    }

    @Override
    public boolean sendSetSimModeWeight(float weightKg) {
        // Passing null for the wheel lets sendFECUserConfigurationPacket fill in the cached
        // circumference, so setting weight does not drop it.
        return sendFECUserConfigurationPacket((double) weightKg,null);
    }

    @Override
    public float getSimModeWindResistanceCoefficient() {
        synchronized (mustLock) {
            return (mustLock.simWindCoef);
        }
    }

    @Override
    public boolean sendSetSimModeWindResistance(float normalizedWindResistance) {
        synchronized (mustLock) {
            // Wind speed is cached in m/s but encoded in km/h. A missing speed becomes null rather
            // than the sentinel.
            Double simWindSpeedKphD = mustLock.simWindSpeedMps != Integer.MIN_VALUE ? Speed.mps_to_kph(mustLock.simWindSpeedMps) : null;
            boolean sentOK = sendAcknowledgedData("sendSetSimModeWindResistance", FECEncoder.encodeWindResistance50((double) normalizedWindResistance, simWindSpeedKphD, null));
            L.ve(sentOK, "sendSetSimModeWindResistance", normalizedWindResistance, ToString.ok(sentOK));
            if (sentOK) {
                mustLock.mode = Kickr.BikeTrainerMode.SIM;
                mustLock.simWindCoef = normalizedWindResistance;
            }
            return sentOK;
        }
    }

    @Override
    public float getSimModeWindSpeed() {
        synchronized (mustLock) {
            // Returns m/s, the unit the setter received, not the km/h that was encoded.
            return (mustLock.simWindSpeedMps);
        }
    }

    @Override
    public boolean sendSetSimModeWindSpeed(float windSpeedMps) {
        synchronized (mustLock) {
            Double simWindCoefD =  mustLock.simWindCoef != Integer.MIN_VALUE ? (double) mustLock.simWindCoef : null;
            boolean sentOK = sendAcknowledgedData("sendSetSimModeWindSpeed", FECEncoder.encodeWindResistance50(simWindCoefD,
                    Speed.mps_to_kph(windSpeedMps), null));
            L.ve(sentOK, "sendSetSimModeWindSpeed", windSpeedMps, ToString.ok(sentOK));
            if (sentOK) {
                mustLock.mode = Kickr.BikeTrainerMode.SIM;
                mustLock.simWindSpeedMps = windSpeedMps;
            }
            return sentOK;
        }
    }

    @Override
    public Kickr.BikeTrainerMode getBikeTrainerMode() {
        synchronized (mustLock) {
            return (mustLock.mode);
        }
    }

    @Override
    public boolean sendGetBikeTrainerMode() {
        // Sends nothing and always returns false; the mode is only known from the local cache via
        // getBikeTrainerMode.
        L.w("sendGetBikeTrainerMode not supported yet");
        return false;
    }

    @Override
    public float getWheelCircumference() {
        synchronized (mustLock) {
            return (mustLock.wheelCircMm);
        }
    }

    @Override
    public boolean sendSetWheelCircumference(float circumferenceMm) {
        return sendFECUserConfigurationPacket(null,(double) circumferenceMm);
    }
    
    /**
     * Weight and wheel size share one page, so a null argument is replaced by its cached value
     * when one exists. For example, sendSetSimModeWeight(75) after a 2096 mm wheel was set sends
     * both 75 kg and that wheel.
     */
    private boolean sendFECUserConfigurationPacket(Double simWeightKg, Double circumferenceMm) {
        synchronized (mustLock) {
            if (simWeightKg == null && (mustLock.simWeightKg != Integer.MIN_VALUE)) {
                simWeightKg = (double) mustLock.simWeightKg;
            }
            if (circumferenceMm == null && (mustLock.wheelCircMm != Integer.MIN_VALUE)) {
                circumferenceMm = (double) mustLock.wheelCircMm;
            }
            // Holds the wheel diameter in metres, derived from the circumference: 2096 mm gives
            // about 0.667 m.
            Double circumferenceM = circumferenceMm != null ? Circle.fromCircumference(Distance.fromMm(circumferenceMm)).getDiameterM() : null;
            boolean sentOK = sendAcknowledgedData("sendSetWheelCircumference", FECUserConfigurationPacket.encode(simWeightKg,
                    null, null,
                    circumferenceM, null));
            L.ve(sentOK, "sendFECUserConfigurationPacket", "weight (kg)= "+simWeightKg, "bike wheel diam (m)="+circumferenceM,ToString.ok(sentOK));
            // Both values are cached, including one taken from the cache. Mode is not changed,
            // because this page is not a mode command.
            if (sentOK) {
                if (circumferenceMm != null) {
                    mustLock.wheelCircMm = circumferenceMm.floatValue();
                }
                if (simWeightKg != null) {
                    mustLock.simWeightKg = simWeightKg.floatValue();
                }
            }
            return sentOK;
        }
    }
    
    public FECKickrHelper(CharacteristicHelper.Observer observer) {
        super(observer);
    }

    @Override
    public void addListener(Kickr.Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(Kickr.Listener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void clearListeners() {
        mListeners.clear();
    }

    /**
     * Maps a level to the percentage encodeBasicResistance48 receives, e.g. 3 becomes 30; no range
     * check is applied.
     */
    private static int kickrLevelToPercent(int level) {
        return (level * 10);
    }

    @Override
    public void processPacket(Packet packet) {
        Packet.Type packetType = packet.getType();

        switch (packetType) {
        // Only general data packets are handled; every other packet type falls through the switch
        // and is ignored.
        case FECGeneralDataPacket:
            FECGeneralDataPacket generalDataPacket = (FECGeneralDataPacket) packet;
            if (generalDataPacket.getFECEquipmentType().isTrainer()) {
                // Runs for every matching packet, not only the first one received.
                registerCapability(Capability.CapabilityType.Kickr);
            }
            break;
        }
    }
}
