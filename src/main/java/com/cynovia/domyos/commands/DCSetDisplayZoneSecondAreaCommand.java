package com.cynovia.domyos.commands;

import com.cynovia.domyos.DCCommand;

/**
 * Writes the console's second display area; a newer one replaces any still waiting in the queue.
 */
public abstract class DCSetDisplayZoneSecondAreaCommand extends DCCommand {
}
