// Stand-in for com.dsi.ant.message.Rssi of the ANT Android API, which is not on Maven Central:
// the signal strength of a received message, as carried in its extended data.
package com.dsi.ant.message;

public class Rssi {

    public enum RssiMeasurementType {
        AGC,
        DBM,
        UNKNOWN
    }

    private final RssiMeasurementType measurementType;

    private final int rssiValue;

    public Rssi(RssiMeasurementType measurementType, int rssiValue) {
        this.measurementType = measurementType;
        this.rssiValue = rssiValue;
    }

    public RssiMeasurementType getMeasurementType() {
        return measurementType;
    }

    public int getRssiValue() {
        return rssiValue;
    }

    @Override
    public String toString() {
        return "Rssi [" + measurementType + " " + rssiValue + "]";
    }
}
