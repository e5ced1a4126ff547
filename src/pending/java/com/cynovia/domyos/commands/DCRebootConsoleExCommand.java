/*
 * Reuses DCRebootConsoleCommand, overriding only getCompatibilityModes to return 3.
 */
package com.cynovia.domyos.commands;

public class DCRebootConsoleExCommand extends DCRebootConsoleCommand {
    @Override
    public int getCompatibilityModes() {
        return 3;
    }
}
