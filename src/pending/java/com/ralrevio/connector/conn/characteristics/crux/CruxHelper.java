package com.ralrevio.connector.conn.characteristics.crux;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.crux.sensor.CruxSensor;

/**
 * Base class for Crux helpers.<br>
 * <p>
 * CruxHelpers interact directly with the CruxSensor.
 */
public abstract class CruxHelper extends CharacteristicHelper {

    @NonNull
    public final CruxSensor mCruxSensor;

    /**
     * The sensor is fixed for the helper's lifetime, so getCruxSensor never returns null.
     */
    public CruxHelper(@NonNull CruxSensor cruxSensor, @NonNull CharacteristicHelper.Observer observer) {
        super(observer);
        mCruxSensor = cruxSensor;
    }

    @NonNull
    public CruxSensor getCruxSensor() {
        return mCruxSensor;
    }

    /**
     * Notify derived helpers of a crux event - must be overridden to be useful.
     *
     * @param sensorId    id of the sensor the event is for
     * @param eventCode   event code for that sensor
     * @param eventObject a specific object based on the event code
     */
    public void onCruxEvent(int sensorId, int eventCode, @Nullable Object eventObject) {

    }

}
