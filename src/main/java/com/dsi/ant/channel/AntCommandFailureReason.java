package com.dsi.ant.channel;

/**
 * Why a command sent to an ANT channel failed.
 */
public enum AntCommandFailureReason {
    UNKNOWN,
    CHANNEL_RESPONSE,
    INVALID_REQUEST,
    CHANNEL_DOES_NOT_EXIST,
    TRANSFER_IN_PROGRESS,
    TRANSFER_FAILED,
    BACKGROUND_SCAN_IN_USE,
    CHANNEL_RELEASING,
    CANCELLED,
    IO_ERROR
}
