package com.cynovia.domyos;

import unnamed.DevicePeripheral;

public class DCEllipticalTrainer extends DCEquipment {
    public DCEllipticalTrainer(DevicePeripheral peripheral) {
        super(peripheral);
    }
}
