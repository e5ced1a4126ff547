package com.cynovia.domyos;

import unnamed.DevicePeripheral;

public class DCTreadmill extends DCEquipment {
    /**
     * Set when the machine reports that it was stopped by its safety key.
     */
    public boolean safetyMotorKey;

    public DCTreadmill(DevicePeripheral peripheral) {
        super(peripheral);
    }
}
