package com.cynovia.domyos.commands;

import com.cynovia.domyos.DCCommand;

/**
 * Writes the console's main display zone; a newer one replaces any still waiting in the queue.
 */
public abstract class DCSetDisplayZoneCommand extends DCCommand {
}
