package com.dsi.ant.channel;

/**
 * The installed ANT radio service lacks a feature the call needs.
 */
public class UnsupportedFeatureException extends Exception {
    public UnsupportedFeatureException(String message) {
        super(message);
    }
}
