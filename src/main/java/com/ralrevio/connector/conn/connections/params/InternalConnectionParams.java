/*
 * Base for params of INTERNAL-network sensors. It adds a samplePeriod that is read from and
 * written to JSON under the key "samplePeriod" and that, unlike the GPS fields, can be changed
 * after construction through setSamplePeriod.
 */
package com.ralrevio.connector.conn.connections.params;

import com.ralrevio.connector.HardwareConnectorTypes;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class InternalConnectionParams extends ConnectionParams {

    private int samplePeriod;

    public InternalConnectionParams(JSONObject obj) throws JSONException {
        super(obj);
        // getInt throws JSONException when samplePeriod is missing, so JSON without that key
        // cannot be loaded.
        samplePeriod = obj.getInt("samplePeriod");
    }

    public int getSamplePeriod() {
        return samplePeriod;
    }

    public void setSamplePeriod(int samplePeriod) {
        this.samplePeriod = samplePeriod;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject obj = super.toJson();
        obj.put("samplePeriod", samplePeriod);
        return obj;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" samplePeriod=").append(samplePeriod);
        return sb.toString();
    }

    /**
     * The network type is fixed to INTERNAL; subclasses choose only the sensor type, name and
     * period.
     */
    public InternalConnectionParams(HardwareConnectorTypes.SensorType sensorType, String name, int samplePeriod) {
        super(HardwareConnectorTypes.NetworkType.INTERNAL, sensorType, name);
        this.samplePeriod = samplePeriod;
    }

    @Override
    public int getAntId() {
        return -1;
    }

}
