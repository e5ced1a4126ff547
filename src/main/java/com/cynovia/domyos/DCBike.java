/*
 * Indoor bike equipment, made for the FTMS indoor-bike machine type bit.
 */
package com.cynovia.domyos;

import unnamed.DevicePeripheral;

public class DCBike extends DCEquipment {
    public DCBike(DevicePeripheral peripheral) {
        super(peripheral);
    }
}
