/*
 * Rower equipment, made when the FTMS service data carries the rower bit.
 */
package com.cynovia.domyos;

import unnamed.DevicePeripheral;

public class DCRower extends DCEquipment {
    public DCRower(DevicePeripheral peripheral) {
        super(peripheral);
    }
}
