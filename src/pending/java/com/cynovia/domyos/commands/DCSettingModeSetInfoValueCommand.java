/*
 * Reuses everything inherited from DCSetInfoValueCommand and only reports compatibility mode 1
 * instead of the parent's value.
 */
package com.cynovia.domyos.commands;

/**
 * Changes a parameter value.
 *
 */
public class DCSettingModeSetInfoValueCommand extends DCSetInfoValueCommand
{

    //--------------------------------------------------------------------------------------------//
    // Command Configuration
    //--------------------------------------------------------------------------------------------//

    @Override
    public int getCompatibilityModes()
    {
        return 1;
    }

}
