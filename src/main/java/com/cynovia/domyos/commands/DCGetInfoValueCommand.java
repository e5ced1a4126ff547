package com.cynovia.domyos.commands;

import com.cynovia.domyos.DCCommand;

/**
 * Reads the console's live values (speed, power, cadence...). Each console family has its own
 * request and reply layout; at most one such command waits in the queue.
 */
public abstract class DCGetInfoValueCommand extends DCCommand {
}
