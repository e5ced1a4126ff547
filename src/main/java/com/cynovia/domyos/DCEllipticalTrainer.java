package com.cynovia.domyos;

import com.cynovia.domyos.commands.DCGetInfoValueCommand;
import com.cynovia.domyos.commands.elliptical.DCElConsole5GetInfoValueCommand;

import unnamed.DevicePeripheral;

public class DCEllipticalTrainer extends DCEquipment {
    /**
     * Flips between 0 and 1 on each live-value request of an inclined elliptical console, which
     * alternates between its two request variants.
     */
    public static float commandCount;

    public DCEllipticalTrainer(DevicePeripheral peripheral) {
        super(peripheral);
    }

    @Override
    protected DCGetInfoValueCommand newGetInfoValueCommand() {
        return isInclinedElliptical ? new DCElConsole5GetInfoValueCommand() : null;
    }
}
