package com.sydato.sdk.lib;

/**
 * The camera could not be set up for tracking, for example when it offers no usable preview size.
 */
public class CameraSetupException extends Exception {
    public CameraSetupException(String message) {
        super(message);
    }
}
