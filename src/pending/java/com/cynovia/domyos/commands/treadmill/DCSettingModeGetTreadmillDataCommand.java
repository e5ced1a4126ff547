/*
 * Inherits the treadmill data request and parsing, and reports compatibility mode 1.
 */
package com.cynovia.domyos.commands.treadmill;

public class DCSettingModeGetTreadmillDataCommand extends DCGetTreadmillDataCommand {
    @Override
    public int getCompatibilityModes() {
        return 1;
    }
}
