package com.adjust.sdk;

/**
 * Stand-in for the Adjust SDK's log levels (see {@link Adjust}).
 */
public enum LogLevel {
    VERBOSE, INFO, SUPRESS
}
