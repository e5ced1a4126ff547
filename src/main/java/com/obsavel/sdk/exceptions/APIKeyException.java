package com.obsavel.sdk.exceptions;

/**
 * Thrown when the SDK's API key is missing or was rejected by the licence server.
 */
public class APIKeyException extends Exception {
    public APIKeyException(String message) {
        super(message);
    }
}
