package com.obsavel.sdk.exceptions;

/**
 * Thrown when trainer data or a command parameter cannot be used.
 */
public class InvalidDataException extends Exception {
    public InvalidDataException(String message) {
        super(message);
    }
}
